/*
 * Handles the install-referrer broadcast by splitting its "referrer" extra into key=value pairs
 * and storing each pair through saveUtmParam. All parsing runs inside a try block that prints any
 * exception, so an exception stops the parsing but is not rethrown.
 */
package com.caltatia.pharmacy.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

/*
 *  Stores every key=value pair of the install referrer in the "seven-pref" preferences.
 */

public class UtmReceiver extends CampaignTrackingReceiver {

    /**
     * Each pair is written to the private "seven-pref" file with apply, so a repeated key
     * overwrites the earlier value.
     */
    public void saveUtmParam(Context context, String key, String value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    "seven-pref", Context.MODE_PRIVATE).edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String referString = extras.getString("referrer");
                if (referString != null) {
                    String[] params = referString.split("&");
                    if (params.length > 0) {
                        for (String param : params) {
                            // Only pieces with exactly one "=" and text after it are kept:
                            // "utm_source=x" is saved, "a=b=c" splits into three parts and "a="
                            // into one, so both are skipped; "=b" is saved with an empty key.
                            String[] val = param.split("=");
                            if (val.length == 2) {
                                String key = val[0];
                                String value = val[1];
                                if (key != null) {
                                    /*
                                     *  We can check for utm_source, utm_medium, utm_campaign, utm_term, utm_content,
                                     */
                                    switch (key) {
                                        // Every case only breaks, so any key is saved whatever its
                                        // name.
                                        case ("utm_source"):
                                            break;
                                        case ("utm_medium"):
                                            break;
                                        case ("utm_campaign"):
                                            break;
                                        case ("utm_term"):
                                            break;
                                        case ("utm_content"):
                                            break;
                                    }
                                    // Keys and values are stored exactly as split, with no URL
                                    // decoding.
                                    saveUtmParam(context, key, value);
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Reports whether the device has an active network, and can show a short no-internet toast when it
 * does not.
 */
package com.caltatia.pharmacy.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.appliphile.pharmacy.daneshdaroo.R;

public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context, boolean showMessage) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        // A missing ConnectivityManager or no active network both count as offline, while a
        // network still connecting counts as available.
        boolean netAvailable = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!netAvailable && showMessage) {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
        return netAvailable;
    }
}

/*
 * Lazily created, process-wide single instance; the first call opens the private preferences file,
 * and later calls ignore their Context argument.
 */
package com.caltatia.pharmacy.data;

import android.content.Context;

public class AppPreferences {
    private static AppPreferences instance;

    private AppPreferences(Context context) {
        context.getSharedPreferences("seven-pref", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        if (instance == null)
            instance = new AppPreferences(context);

        return instance;
    }
}

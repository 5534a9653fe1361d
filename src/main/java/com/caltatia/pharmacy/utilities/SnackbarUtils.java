/*
 * Shows long-duration snackbars on a view, optionally with one action button whose label is a
 * string resource id.
 */
package com.caltatia.pharmacy.utilities;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Utility class for showing a snackbar
 */
public class SnackbarUtils {

    public static void showSnackbar(View view, String message) {
        // A null view or a null message is ignored, so no snackbar appears.
        if (view == null || message == null)
            return;
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackbarWithAction(View view, String message, int action, View.OnClickListener listener) {
        if (view == null || message == null)
            return;

        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction(action, listener)
                .show();
    }
}

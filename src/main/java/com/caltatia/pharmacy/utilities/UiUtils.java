/*
 * Groups screen helpers: a dark-theme switch persisted under the "dark-theme" preference that
 * isDarkTheme reads back, margin decorations for cards and chips, right-to-left HTML loading into
 * a WebView, and keyboard dismissal. setDarkTheme applies the preference before changing the night
 * mode, so a later isDarkTheme call sees the new value.
 */
package com.caltatia.pharmacy.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.caltatia.pharmacy.ui.main.MarginItemDecoration;

public class UiUtils {

    /**
     * context must be an AppCompatActivity, because it is cast to one to reach its delegate.
     */
    public static void setDarkTheme(Activity context, boolean isDark) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("dark-theme", isDark);
        editor.apply();

        if (isDark) {
            ((AppCompatActivity) context).getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            // On API 23 and later, dark mode clears every system UI flag, while light mode sets
            // only the light-status-bar flag so the status icons turn dark.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.getWindow().getDecorView().setSystemUiVisibility(0);
            }
        } else {
            ((AppCompatActivity) context).getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    public static MarginItemDecoration createCardLayoutParams() {
        ViewGroup.MarginLayoutParams cardViewParams = new ViewGroup.MarginLayoutParams(0, 0);
        // Margins are left, top, right and bottom, so cards get 16 on the sides and at the bottom
        // but only 4 at the top.
        cardViewParams.setMargins(16, 4, 16, 16);

        return new MarginItemDecoration(cardViewParams);
    }

    public static MarginItemDecoration createChipLayoutParams() {
        ViewGroup.MarginLayoutParams chipViewParams = new ViewGroup.MarginLayoutParams(0, 0);
        chipViewParams.setMargins(10, 8, 10, 8);

        return new MarginItemDecoration(chipViewParams);
    }

    /**
     * Loads the given HTML body right-to-left with the app font and the given stylesheet.
     */
    public static void loadHtmlContent(WebView webView, String htmlContent, String cssUrl) {
        // Relative URLs in this page, including the font file and cssUrl when it is relative,
        // resolve against the app's assets folder through the base URL below; htmlContent is
        // inserted without escaping.
        String html = "<html dir=\"rtl\"> <head> <style>@font-face {font-family: \"iran_sans\";" +
                "src: url(\"iran_sans.ttf\");}" +
                "body {font-family: \"iran_sans\";}</style>" +
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + cssUrl + "\" /> </head>" +
                " <body>" +
                htmlContent +
                " </body> </html>";

        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm;
        imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // This fallback view is not attached to any window.
            view = new View(activity);
        }
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns light theme when the preference has never been written.
     */
    public static boolean isDarkTheme(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean("dark-theme", false);
    }
}

package com.caltatia.pharmacy.utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView subclass that is created with a context carrying a default configuration.
 */

public class LollipopFixedWebView extends WebView {

    /**
     * The wrapped context goes to the WebView; the caller's own context is not passed on.
     */
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(createDefaultConfigContext(context), attrs);
    }

    /**
     * return a context with a default configuration.
     * @param context from the constructor
     * @return the context.createConfigurationContext()
     */
    public static Context createDefaultConfigContext(Context context) {

        // A fresh Configuration holds default values, not the current device settings.
        final Configuration configuration = new Configuration();

        return context.createConfigurationContext(configuration);
    }

}

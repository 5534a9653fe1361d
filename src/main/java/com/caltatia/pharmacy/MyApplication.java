package com.caltatia.pharmacy;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.caltatia.pharmacy.data.model.config.AppConfig;

public class MyApplication extends Application {
    /**
     * Saves the loaded config; null, as after a failed load, is not saved.
     */
    public void setConfig(AppConfig config) {
        if (config != null) saveConfig(config);
    }

    public void saveConfig(AppConfig config) {
        // The config is stored as JSON under "configuration"; apply() writes to disk in the
        // background and reports no failure.
        SharedPreferences prefs = getSharedPreferences("prefname", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(config);
        prefs.edit().putString("configuration", json).apply();
    }

}

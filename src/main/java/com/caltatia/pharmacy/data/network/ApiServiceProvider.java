package com.caltatia.pharmacy.data.network;

import com.caltatia.pharmacy.data.remote.APIService;
import com.caltatia.pharmacy.data.remote.RetrofitFactory;

public class ApiServiceProvider {

    /**
     * Builds the service from a fresh Retrofit instance on every call; the flag is passed through
     * to the factory unchanged.
     */
    public static APIService createApiService(boolean useSharedPreferences, String baseUrl) {
        return RetrofitFactory.createRetrofit(baseUrl, useSharedPreferences).create(APIService.class);
    }

}

package com.caltatia.pharmacy.data.network;

import com.caltatia.pharmacy.data.remote.APIService;
import com.caltatia.pharmacy.data.remote.RetrofitFactory;

public class ApiServiceProvider {

    /**
     * Builds the service on the factory's Retrofit instance of the kind the flag picks; the flag is
     * passed through to the factory unchanged.
     */
    public static APIService createApiService(boolean createSecondaryRetrofit, String baseUrl) {
        return RetrofitFactory.createRetrofit(baseUrl, createSecondaryRetrofit).create(APIService.class);
    }

}

package com.caltatia.pharmacy.data.remote;

import okhttp3.OkHttpClient;

/**
 * Returns a builder so callers can set options before building the client.
 */
public class UnsafeOkHttpClient {

    public static OkHttpClient.Builder createUnsafeClientBuilder() {
        // Certificates and host names are checked by the platform defaults
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.build();
        return builder;
    }

}

/*
 * Creates and caches two Retrofit instances, each with 20-second connect and read timeouts and a
 * lenient Gson converter. The secondary instance serializes and parses only fields marked @Expose.
 */
package com.caltatia.pharmacy.data.remote;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    private static Retrofit defaultRetrofit, secondaryRetrofit;

    /**
     * Each kind of instance is built on its first call and returned on later ones, so server takes
     * effect only on that first call. A new OkHttp builder and Gson are still made on every call.
     */
    public static Retrofit createRetrofit(String server, boolean createSecondaryRetrofit) {
        OkHttpClient.Builder okHttpClientBuilder = UnsafeOkHttpClient.createUnsafeClientBuilder();
        okHttpClientBuilder.readTimeout(20, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(20, TimeUnit.SECONDS);
        GsonBuilder gsonBuilder = new GsonBuilder();

        // Lenient mode lets Gson accept JSON that strict parsing would reject.
        gsonBuilder.setLenient();
        if (createSecondaryRetrofit)
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();

        if (createSecondaryRetrofit) {
            if (secondaryRetrofit == null)
                secondaryRetrofit = new Retrofit.Builder()
                        .baseUrl(server)
                        .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                        .client(okHttpClientBuilder.build())
                        .build();
            return secondaryRetrofit;
        } else {
            if (defaultRetrofit == null)
                defaultRetrofit = new Retrofit.Builder()
                        .baseUrl(server)
                        .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                        .client(okHttpClientBuilder.build())
                        .build();

            return defaultRetrofit;
        }

    }
}

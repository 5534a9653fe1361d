/*
 * Builds Retrofit callbacks that unwrap the server's ResponseBody envelope and report to an
 * ApiCallback. A reply counts as a success only when the HTTP call succeeded, a body exists and
 * its success flag is set; its data is then turned back into JSON and parsed into responseType.
 * Any other reply has its message read from data, as one string or as a list of strings, and goes
 * to onFailure. Network failures and unreadable replies go to onError with a numeric code. The
 * built callback reads the callback and type fields of the builder when it runs, so set both
 * before a response can arrive.
 */
package com.caltatia.pharmacy.data.remote;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.caltatia.pharmacy.data.ApiCallback;
import com.caltatia.pharmacy.data.model.io.ResponseBody;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallbackBuilder<T, D> {

    private ApiCallback<D> callback;
    private Type responseType;

    public Callback<ResponseBody<T>> build() {
        return new Callback<ResponseBody<T>>() {
            @Override
            public void onResponse(Call<ResponseBody<T>> call, Response<ResponseBody<T>> response) {
                Gson gson = new GsonBuilder().create();
                InputStream responseStream;
                ByteArrayOutputStream result = null;
                String responseText="";

                try {
                    // A 2xx response whose body reports no success is handled as a failure.
                    if (response.isSuccessful()&&response.body()!=null && response.body().isSuccess()) {
                        // Re-serialize the generic payload so it can be parsed into the requested type
                        final String responseJson = gson.toJson(response.body().getData());
                        // responseType may be a Class or a TypeToken type; for example, a
                        // List<Product> type yields Product objects.
                        final D responseData = gson.fromJson(responseJson, responseType);

                        callback.onSuccess(responseData, response.body().getMeta());
                    } else {
                        // A 2xx reply with no success flag has no errorBody(); its message is in
                        // the body itself.
                        responseStream = response.errorBody() != null ? response.errorBody().byteStream()
                                : new ByteArrayInputStream(gson.toJson(response.body()).getBytes());
                        result=new ByteArrayOutputStream();

                        int c;

                        // The stream is copied byte by byte, and result.toString() then decodes it
                        // with the platform default charset.
                        while((c= responseStream.read())!=-1){
                            result.write(c);

                        }

                        responseText=result.toString();

                        ResponseBody<String> serverResponse=gson.fromJson(responseText,new TypeToken<ResponseBody<String>>() {
                        }.getType());

                        // This expects data to be a single string. If data is an array the parse
                        // throws, and the catch block retries it as a list.
                        callback.onFailure(serverResponse.getData());


                    }

                } catch (Exception e) {
                    // The error body may carry a list of messages instead of a single one
                    try {
                        // For example, data ["a","b"] gives onFailure("[a, b]"). If there was no
                        // body at all, Gson parses "null" to null, both attempts throw, and
                        // onError(500) follows.
                        ResponseBody<List<String>> serverResponse=gson.fromJson(responseText,new TypeToken<ResponseBody<List<String>>>() {
                        }.getType());

                        callback.onFailure(serverResponse.getData().toString());

                    }catch (Exception e2){
                        FirebaseCrashlytics.getInstance().recordException(e2);
                        callback.onError(500);
                    }

                }


            }

            @Override
            public void onFailure(Call<ResponseBody<T>> call, Throwable t) {

                final int code;

                // 504 marks a timeout, and any other transport failure is reported as 510.
                if (t instanceof SocketTimeoutException) {
                    code = 504;

                } else {
                    code = 510;

                }

                FirebaseCrashlytics.getInstance().recordException(t);
                callback.onError(code);
            }
        };
    }

    public ResponseCallbackBuilder<T, D> setCallback(ApiCallback<D> callback) {
        this.callback = callback;
        return this;
    }


    public ResponseCallbackBuilder<T, D> setResponseType(Type responseType) {
        this.responseType = responseType;
        return this;
    }
}

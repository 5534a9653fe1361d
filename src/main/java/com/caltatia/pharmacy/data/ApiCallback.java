package com.caltatia.pharmacy.data;

import com.caltatia.pharmacy.data.model.io.Meta;

/**
 * Callback for loading data from main or local sources which is processing in background.
 */
public interface ApiCallback<T> {

    /**
     * A numeric code from the remote source; callers prefix it with an operation name.
     */
    void onError(int errorCode);

    /**
     * Meta carries extra response data, such as a total.
     */
    void onSuccess(T data, Meta meta);

    void onFailure(String message);
}

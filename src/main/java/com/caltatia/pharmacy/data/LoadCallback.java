package com.caltatia.pharmacy.data;

/**
 * Callback for loading data from main or local sources which is processing in background.
 */
public interface LoadCallback<T> {

    void onSuccess(T data);

    /**
     * Has no message variant, unlike ApiCallback.
     */
    void onError(int errorCode);
}

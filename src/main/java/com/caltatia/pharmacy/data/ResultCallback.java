package com.caltatia.pharmacy.data;

/**
 * Callback that receives the mapped result of an ApiCallback.
 */
public interface ResultCallback<T> {

    /**
     * Called once with the result on success.
     */
    void onSuccess(T data);

    /**
     * An empty message means no request was made because no user is logged in.
     */
    void onFailure(String message);
}

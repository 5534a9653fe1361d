/*
 * Request states for LiveData observers; withMessage stores its text on the shared constant itself
 * and returns that constant.
 */
package com.caltatia.pharmacy.data;

/**
 * States of a data loading request.
 */
public enum LoadingStatus {
    IDLE,
    PROCESSING,
    COMPLETED,
    ERROR;

    String message;

    public String getMessage() {
        return message;
    }

    public LoadingStatus withMessage(String message) {
        this.message = message;
        return this;
    }
}

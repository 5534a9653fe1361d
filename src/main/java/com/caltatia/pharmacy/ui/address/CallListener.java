package com.caltatia.pharmacy.ui.address;

/**
 * Fired when the user asks to place a call.
 */
public interface CallListener {
    void call();
}

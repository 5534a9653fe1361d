package com.caltatia.pharmacy.ui.address;

/**
 * A callback with no arguments; ProductListAdapter calls it each time it binds a row.
 */
public interface CallListener {
    void call();
}

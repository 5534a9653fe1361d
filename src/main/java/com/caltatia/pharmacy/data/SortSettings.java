/*
 * Serializable type with no fields, so its instances hold no sort state.
 */
package com.caltatia.pharmacy.data;

import java.io.Serializable;

public class SortSettings implements Serializable {

    public SortSettings() {
        SortOrder sortOrder = SortOrder.DATE;
    }

}

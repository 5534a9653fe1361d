/*
 * Serves as the type of the image field that Category reads from JSON.
 */
package com.caltatia.pharmacy.data.database.category;

public class CategoryImage {
    public Integer getImageId() {
        throw null;
    }
}

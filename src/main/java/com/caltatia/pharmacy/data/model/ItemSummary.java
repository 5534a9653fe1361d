/*
 * Common id, title and image-source view that Brand and Category both implement.
 */
package com.caltatia.pharmacy.data.model;

public interface ItemSummary {
    Integer getId();
    String getTitle();
    String getSrc();
}

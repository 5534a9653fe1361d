/*
 * Declares the single write operation for storing a batch of attributes.
 */
package com.caltatia.pharmacy.data.database.attribute;

import java.util.List;

public interface AttributeDao {
    void insert(List<Attribute> attribute);
}

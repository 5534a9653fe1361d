/*
 * Room entity for one bookmark row. It holds only the product id, which is the primary key, so
 * each product is bookmarked at most once.
 */
package com.caltatia.pharmacy.data.database.product;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of table ProductQuantity: one per bookmarked product.
 */
@Entity
public class ProductQuantity {
    @PrimaryKey
    @NonNull
    private Integer id;

    public ProductQuantity(@NonNull Integer id) {
        this.id = id;
    }

    @NonNull
    public Integer getId() {
        return id;
    }
}

package com.caltatia.pharmacy.data.database.product;

/**
 * A category a cart line belongs to; only stored as part of the line.
 */
public class ProductCategory {
}

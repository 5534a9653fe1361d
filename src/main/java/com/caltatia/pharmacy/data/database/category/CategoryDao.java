/*
 * Declares no methods; CategoryDaoImpl is its only shown implementation.
 */
package com.caltatia.pharmacy.data.database.category;

public interface CategoryDao {
}

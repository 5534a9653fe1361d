package com.caltatia.pharmacy.data.database.order;

/**
 * Declares no operations: orders are kept on the server only.
 */
public interface OrderDao {
}

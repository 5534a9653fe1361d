package com.caltatia.pharmacy.data.database.order;

/**
 * Order update payload of the unused updateOrder call.
 */
public class EmptyOrder {
}

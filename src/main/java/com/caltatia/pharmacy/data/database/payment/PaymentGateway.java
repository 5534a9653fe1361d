package com.caltatia.pharmacy.data.database.payment;

/**
 * Payment gateway of the unused getPayments calls; gateways come from the app config.
 */
public class PaymentGateway {
}

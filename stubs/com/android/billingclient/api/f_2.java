// Stands in for Play Billing's table of fixed BillingResults (R8 f_2): g = invalid product type, l = service unavailable.
package com.android.billingclient.api;

public final class f_2 {
    public static final c_2 g = new c_2(5, "Invalid product type.");
    public static final c_2 l = new c_2(2, "Service unavailable.");
}

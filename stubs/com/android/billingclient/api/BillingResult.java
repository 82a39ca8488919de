// Stands in for com.android.billingclient.api.BillingResult (Google Play Billing): a response code and message.
package com.android.billingclient.api;

public class BillingResult {
    /** The response code (R8 name of responseCode); 0 is OK. */
    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}

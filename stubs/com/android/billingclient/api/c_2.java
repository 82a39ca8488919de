// Stands in for the R8 name of com.android.billingclient.api.BillingResult.
package com.android.billingclient.api;

public class c_2 extends BillingResult {
    public c_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}

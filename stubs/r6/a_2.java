// Stands in for Play Billing's query-timeout Runnable (R8 r6.a_2): reports a timeout with no purchases.
package r6;

import com.android.billingclient.api.c_2;

public final class a_2 implements Runnable {
    public final com.android.billingclient.api.a_2 client;
    public final p8.l_2 listener;
    public final int kind;

    public a_2(com.android.billingclient.api.a_2 client, p8.l_2 listener, int kind, Object unused) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.d(new c_2(-3, "Timeout communicating with service."), gb.b_2.o);
    }
}

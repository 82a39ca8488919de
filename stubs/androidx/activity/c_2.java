// Stands in for an R8-merged Runnable group in androidx.activity (c_2): the selector picks the call on its target.
package androidx.activity;

import app.callbacks.DataViewModel;

public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((DataViewModel) target).refreshPurchaseState();
        }
    }
}

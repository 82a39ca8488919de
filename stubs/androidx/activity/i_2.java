// Stands in for androidx.activity.OnBackPressedCallback (R8 name i_2): d = handleOnBackPressed, e = remove.
package androidx.activity;

public abstract class i_2 extends OnBackPressedCallback {
    public i_2(boolean enabled) {
        super(enabled);
    }

    public abstract void d();

    public final void e() {
        remove();
    }

    @Override
    public final void handleOnBackPressed() {
        d();
    }
}

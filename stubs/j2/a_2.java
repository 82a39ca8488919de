// Stands in for androidx.compose.ui.viewbinding.AndroidViewBindingKt (R8 j2.a_2): AndroidViewBinding.
package j2;

import android.view.LayoutInflater;

public final class a_2 {
    private a_2() {
    }

    /** AndroidViewBinding(factory, modifier, update): factory = inflate(inflater, parent, attachToParent). */
    public static void a(yg.q_2 factory, u0.h_2 modifier, yg.l_2 update, i0.h_2 composer, int changed, int defaults) {
        Object binding = composer.remember(() -> factory.Z(LayoutInflater.from(composer.getContext()),
                composer.currentParent(), false));
        android.view.View view;
        try {
            // Reads the root by reflection, not through the ViewBinding interface the real
            // function requires, so a binding without getRoot throws IllegalStateException.
            view = composer.placeView((android.view.View) binding.getClass().getMethod("getRoot").invoke(binding));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (modifier != null) {
            modifier.applyTo(view);
        }
        if (update != null) {
            update.h0(binding);
        }
    }
}

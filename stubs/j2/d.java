// Stands in for androidx.compose.ui.viewinterop.AndroidView_androidKt (R8 j2.d): puts the factory's view in place.
package j2;

public final class d {
    private d() {
    }

    /** AndroidView(factory, modifier, update): the view is made once per place, then updated on every pass. */
    public static void a(yg.l_2 factory, u0.h_2 modifier, yg.l_2 update, i0.h_2 composer, int changed, int defaults) {
        android.view.View view = composer.remember(() -> (android.view.View) factory.h0(composer.getContext()));
        composer.placeView(view);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        if (update != null) {
            update.h0(view);
        }
    }
}

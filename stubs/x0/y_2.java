// Stands in for androidx.compose.ui.focus.FocusRequesterModifierKt (R8 x0.y_2).
package x0;

public final class y_2 {
    private y_2() {
    }

    /** focusRequester(modifier, requester): the requester focuses the view the modifier is applied to. */
    public static u0.h_2 a(u0.h_2 modifier, w_2 requester) {
        return modifier.l0(new u0.h_2() {
            @Override
            public void applyTo(android.view.View view) {
                requester.view = view;
            }
        });
    }
}

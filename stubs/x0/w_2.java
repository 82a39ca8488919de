// Stands in for androidx.compose.ui.focus.FocusRequester (R8 x0.w_2): b() = requestFocus of the view it was given to.
package x0;

public final class w_2 {
    android.view.View view;

    public void b() {
        if (view != null) {
            view.requestFocus();
        }
    }
}

// Stands in for androidx.compose.ui.graphics.GraphicsLayerScope (R8 z0.u_2): c = alpha, r/u = scaleX/scaleY of the view.
package z0;

public final class u_2 {
    final android.view.View view;

    public u_2(android.view.View view) {
        this.view = view;
    }

    public void c(float alpha) {
        view.setAlpha(alpha);
    }

    public void r(float scaleX) {
        view.setScaleX(scaleX);
    }

    public void u(float scaleY) {
        view.setScaleY(scaleY);
    }
}

// Stands in for an R8-merged class holding the Compose PathBuilder (R8 e.p_2): l = the path nodes, kept as float arrays.
package e;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    public final List<Object> l = new ArrayList<>();

    public p_2(int kind) {
    }

    private void node(float... values) {
        // Only numbers are kept, so z, A and B look alike; Compose's PathBuilder stores typed
        // PathNodes.
        l.add(values);
    }

    public void z(float x, float y) {
        node(x, y);
    }

    public void A(float x, float y) {
        node(x, y);
    }

    public void B(float x, float y) {
        node(x, y);
    }

    public void p() {
        node();
    }

    public void F(float x) {
        node(x);
    }

    public void y(float x) {
        node(x);
    }

    public void C(float a, float b, float c, float d) {
        node(a, b, c, d);
    }

    public void D(float a, float b, float c, float d) {
        node(a, b, c, d);
    }

    public void s(float a, float b, float c, float d, float e, float f) {
        node(a, b, c, d, e, f);
    }

    public void q(float a, float b, float c, float d, float e, float f) {
        node(a, b, c, d, e, f);
    }
}

// Stands in for ComposeUiNode.Companion.SetMeasurePolicy (R8 o1.f_2$a_2$c): sets the LinearLayout's orientation and gravity.
package o1;

public final class f_2$a_2$c implements yg.p_2<f_2, m1.b0_2, og.m_2> {
    @Override
    public og.m_2 a0(f_2 node, m1.b0_2 policy) {
        ((w_2) node).view.setOrientation(policy.orientation());
        ((w_2) node).view.setGravity(policy.gravity());
        return og.m_2.a;
    }
}

// Stands in for ComposeUiNode.Companion.SetDensity (R8 o1.f_2$a_2$a): plain views need none.
package o1;

public final class f_2$a_2$a implements yg.p_2<f_2, i2.b_2, og.m_2> {
    @Override
    public og.m_2 a0(f_2 node, i2.b_2 value) {
        return og.m_2.a;
    }
}

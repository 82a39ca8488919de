// Stands in for ComposeUiNode.Companion.SetLayoutDirection (R8 o1.f_2$a_2$b): plain views need none.
package o1;

public final class f_2$a_2$b implements yg.p_2<f_2, i2.j_2, og.m_2> {
    @Override
    public og.m_2 a0(f_2 node, i2.j_2 value) {
        return og.m_2.a;
    }
}

package o1;

/** Stands in for ComposeUiNode.Companion.SetLayoutDirection (R8 o1.f_2$a_2$b): the plain views need no SetLayoutDirection, so it sets nothing. */
public final class f_2$a_2$b implements yg.p_2<f_2, i2.j_2, og.m_2> {
    @Override
    public og.m_2 a0(f_2 node, i2.j_2 value) {
        return og.m_2.a;
    }
}

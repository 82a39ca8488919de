// Stands in for ComposeUiNode.Companion.SetViewConfiguration (R8 o1.f_2$a_2$e): plain views need none.
package o1;

public final class f_2$a_2$e implements yg.p_2<f_2, androidx.compose.ui.platform.e2_2, og.m_2> {
    @Override
    public og.m_2 a0(f_2 node, androidx.compose.ui.platform.e2_2 value) {
        return og.m_2.a;
    }
}

// Stands in for InspectableValueKt's NoInspectorInfo lambda (R8 g1_2$a): l = INSTANCE, does nothing.
package androidx.compose.ui.platform;

public final class g1_2$a implements yg.l_2<Object, og.m_2> {
    public static final g1_2$a l = new g1_2$a();

    @Override
    public og.m_2 h0(Object info) {
        return og.m_2.a;
    }
}

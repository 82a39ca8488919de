// Stands in for androidx.compose.ui.graphics.SolidColor (R8 z0.n0_2).
package z0;

public final class n0_2 extends m_2 {
    public final long value;

    public n0_2(long value) {
        this.value = value;
    }
}

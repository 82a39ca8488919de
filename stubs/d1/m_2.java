// Stands in for androidx.compose.ui.graphics.vector.VectorKt (R8 d1.m_2): a = DefaultFillType.
package d1;

public final class m_2 {
    public static final int a = 0;

    private m_2() {
    }
}

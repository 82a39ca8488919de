// Stand-in for androidx.compose.material.BackdropScaffoldState (R8 name d0.l0_2): f() = currentValue, reveal() turns it to Revealed.
package d0;

public class l0_2 {
    m0_2 value;

    public l0_2(m0_2 initialValue) {
        this.value = initialValue;
    }

    /** conceal(): the backdrop's conceal action (MediaLibraryCoroutine) turns it to Concealed. */
    public final void m() {
        value = m0_2.Concealed;
    }

    public final m0_2 f() {
        return value;
    }

    public final void reveal() {
        value = m0_2.Revealed;
    }
}

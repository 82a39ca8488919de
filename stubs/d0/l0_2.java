// Stand-in for androidx.compose.material.BackdropScaffoldState (R8 name d0.l0_2): f() = currentValue.
package d0;

public class l0_2 {
    m0_2 value;

    public l0_2(m0_2 initialValue) {
        this.value = initialValue;
    }

    public final m0_2 f() {
        return value;
    }
}

// Stands in for androidx.compose.ui.text.style.TextAlign (R8 f2.h_2), boxed: 1 = Left, 3 = Center ...
package f2;

public final class h_2 {
    public final int a;

    public h_2(int value) {
        this.a = value;
    }
}

// Stands in for androidx.compose.ui.layout.LayoutCoordinates (R8 m1.n_2); no layout of its own, so never handed out.
package m1;

public interface n_2 {
    /** getSize */
    long f();
}

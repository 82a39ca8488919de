// Stands in for androidx.compose.ui.unit.LayoutDirection (R8 i2.j_2).
package i2;

public enum j_2 {
    Ltr, Rtl
}

// Stand-in for androidx.compose.material.BackdropValue (R8 name d0.m0_2).
package d0;

public enum m0_2 {
    Concealed,
    Revealed
}

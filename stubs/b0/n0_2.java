// Stand-in for androidx.compose.foundation.text.KeyboardActionScope (R8 name b0.n0_2).
package b0;

public interface n0_2 {
}

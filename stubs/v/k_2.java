// Stand-in for androidx.compose.foundation.layout.BoxScope (R8 name v.k_2).
package v;

public interface k_2 {
}

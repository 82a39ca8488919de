// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (R8 name v.d$k).
package v;

public interface d$k {
}

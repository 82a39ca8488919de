// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (R8 name v.d$j).
package v;

public interface d$j {
}

// Stand-in for androidx.compose.foundation.layout.PaddingValues (R8 name v.j1_2): b() = bottom, c() = top.
package v;

public interface j1_2 {
    float b();

    float c();
}

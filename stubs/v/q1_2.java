// Stand-in for androidx.compose.foundation.layout.RowScope (R8 name v.q1_2); weight leaves the modifier as it is.
package v;

public interface q1_2 extends RowScope {
    static u0.h_2 a(q1_2 scope, u0.h_2 modifier, float weight, boolean fill, int mask, Object marker) {
        return modifier;
    }
}

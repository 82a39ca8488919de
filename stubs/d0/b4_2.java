// Stand-in for androidx.compose.material.SwipeableState (R8 name d0.b4_2): e = the offset state.
package d0;

public class b4_2 {
    public final i0.k2_2<Float> e = new i0.StateValue<>(0f);
}

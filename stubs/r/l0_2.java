// Stand-in for androidx.compose.animation.core.SpringSpec (R8 name r.l0_2).
package r;

public class l0_2 {
    public final float dampingRatio;
    public final float stiffness;

    public l0_2(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}

// Stands in for LayoutNode.Companion.Constructor (R8 o1.w_2$a); the stand-in composer makes the node itself.
package o1;

public final class w_2$a implements yg.a_2<f_2> {
    @Override
    public f_2 F() {
        return null;
    }
}

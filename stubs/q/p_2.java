// Stand-in for the animateContentSize modifier factory (R8 name q.p_2): the size jumps, so the modifier stays as it is.
package q;

public final class p_2 implements yg.q_2<Object, Object, Object, Object> {
    public p_2(Object finishedListener, r.l0_2 animationSpec) {
    }

    @Override
    public Object Z(Object modifier, Object c, Object changed) {
        return modifier;
    }
}

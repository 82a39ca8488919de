// Stands in for androidx.compose.runtime.internal.ComposableLambda (R8 p0.a_2): a composable of 2, 3 or 4 arguments.
package p0;

public interface a_2 extends yg.p_2<Object, Object, Object>, yg.q_2<Object, Object, Object, Object>, yg.r_2<Object, Object, Object, Object, Object> {
}

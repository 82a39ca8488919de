// Stand-in for androidx.compose.animation.AnimatedContentScope (R8 name q.k_2).
package q;

public interface k_2 extends n_2 {
}

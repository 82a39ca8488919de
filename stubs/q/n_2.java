// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (R8 name q.n_2).
package q;

public interface n_2 extends AnimatedVisibilityScope {
}

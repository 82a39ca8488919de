// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its real name, for the Java files importing q.AnimatedVisibilityScope (q.n_2 is one).
package q;

public interface AnimatedVisibilityScope {
}

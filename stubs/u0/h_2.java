// Stands in for androidx.compose.ui.Modifier (R8 u0.h_2).
package u0;

import android.view.View;

/**
 * Stands in for androidx.compose.ui.Modifier (R8 u0.h_2). A stand-in modifier element applies itself to the plain
 * view of the node or widget it is given to ({@link #applyTo}); {@code l0} (then) chains elements.
 */
public interface h_2 {
    int j = 0;

    /** Sets this element's effect on the view (click listener, padding, size, background ...); repeated on every pass. */
    default void applyTo(View view) {
    }

    /** then */
    default h_2 l0(h_2 other) {
        if (other == null || other == a_2.k) {
            return this;
        }
        if (this == a_2.k) {
            return other;
        }
        h_2 outer = this;
        return new h_2() {
            @Override
            public void applyTo(View view) {
                outer.applyTo(view);
                other.applyTo(view);
            }
        };
    }

    /** Modifier.Companion: the empty modifier (k = INSTANCE). */
    final class a_2 implements h_2 {
        public static final a_2 k = new a_2();

        private a_2() {
        }
    }
}

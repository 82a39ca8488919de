/*
 * Implements d0_2 with an f() that does nothing when called.
 */
package app.callbacks;

import i0.d0_2;

public final class EmptyCallback2 implements d0_2 {
    @Override
    public final void f() {
    }
}

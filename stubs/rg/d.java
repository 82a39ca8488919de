// Stand-in for kotlin.coroutines.Continuation (R8 rg.d); tg.i_2 wraps real continuations that reach the Java code.
package rg;

import kotlin.coroutines.Continuation;

public interface d<T> extends Continuation<T> {
}

// Stand-in for kotlin.coroutines.Continuation (R8 rg.d); tg.i_2 wraps real continuations that reach the Java code.
// It is a Continuation<Object> whatever its own argument, as a coroutine (tg.i_2, itself a Continuation<Object>) is cast to rg.d<og.m_2>.
package rg;

import kotlin.coroutines.Continuation;

public interface d<T> extends Continuation<Object> {
}

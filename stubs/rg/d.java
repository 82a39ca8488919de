// Stand-in for kotlin.coroutines.Continuation (R8 rg.d); tg.i_2 wraps real continuations that reach the Java code.
package rg;

import kotlin.coroutines.Continuation;

/** A Continuation&lt;Object&gt; whatever its own argument: a coroutine (tg.i_2, a Continuation&lt;Object&gt;) is cast to rg.d&lt;og.m_2&gt;. */
public interface d<T> extends Continuation<Object> {
}

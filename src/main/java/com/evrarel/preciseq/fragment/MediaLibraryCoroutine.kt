/*
 * Wraps a suspend call to m() on the given l0_2 in a coroutine body; invoke ignores its scope and
 * forwards to loadMediaLibrary.
 */
package com.evrarel.preciseq.fragment

import d0.l0_2

suspend fun loadMediaLibrary(
    mediaLibraryState: l0_2,
) {
    mediaLibraryState.m()
}

/** The coroutine LaunchCoroutineAction3 launches: the body above. */
class MediaLibraryCoroutine(private val mediaLibraryState: l0_2, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadMediaLibrary(mediaLibraryState)
}

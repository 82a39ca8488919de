package com.evrarel.preciseq.fragment

import d0.l0_2

/**
 * Forwards to the state object and adds no dispatching or error handling.
 */
suspend fun loadMediaLibrary(
    mediaLibraryState: l0_2,
) {
    mediaLibraryState.m()
}

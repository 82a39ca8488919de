/*
 * A singleton zero-argument function that does nothing when invoked.
 */
package com.evrarel.preciseq.fragment

object EmptyAction : () -> Unit {
    override operator fun invoke() {}
}

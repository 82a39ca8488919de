package com.evrarel.preciseq.fragment

/**
 * Configuration block that leaves the receiver unchanged.
 */
object ScopeNoOpAction : Function1<t5.h_2.a_2, Unit> {
    /**
     * Ignores p1 and returns Unit, so it fits where a configuration block is required.
     */
    override fun invoke(p1: t5.h_2.a_2) = Unit
}

/*
 * Zero-argument action that passes a new RevealMediaLibraryJob, built around $hostState, to
 * og.a_2.c on $scope each time F runs.
 */
package com.evrarel.preciseq.fragment;

import og.a_2;

public final class LaunchHostAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 $scope;
    public final d0.l0_2 $hostState;

    public LaunchHostAction(ih.y_2 scope, d0.l0_2 hostState) {
        super(0);
        this.$scope = scope;
        this.$hostState = hostState;
    }

    @Override
    public final Object F() {
        a_2.c(this.$scope, null, 0, new RevealMediaLibraryJob(this.$hostState, null), 3);
        return og.m_2.a;
    }
}

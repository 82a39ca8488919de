/*
 * Action whose F sets the held boolean state to false through DialogContent.setShowDialog and
 * returns og.m_2.a.
 */
package com.evrarel.preciseq;

public final class DismissDialogAction extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> visibleState;

    public DismissDialogAction(i0.u0_2<Boolean> mutableState) {
        super(0);
        this.visibleState = mutableState;
    }

    @Override
    public final Object F() {
        DialogContent.setShowDialog(this.visibleState, false);
        return og.m_2.a;
    }
}

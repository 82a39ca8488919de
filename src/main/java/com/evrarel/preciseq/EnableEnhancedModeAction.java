/*
 * No-argument action for turning on enhanced mode. When AppUtil.hasEnhancedModeAccess is false, it
 * first calls g4.i_2.q with the bluetooth manager and the "enhanced_mode" key. In every case it
 * then stores true under that key through gg.b_2.q and sets dialogState to false.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.util.AppUtil;

import i0.u0_2;

public final class EnableEnhancedModeAction extends zg.i_2 implements yg.a_2 {

    public final NewMainActivity activity;

    public final g4.u_2 bluetoothManager;

    public final u0_2<Boolean> dialogState;

    public EnableEnhancedModeAction(final NewMainActivity activity, final g4.u_2 bluetoothManager, final u0_2<Boolean> dialogState) {
        super(0);
        this.activity = activity;
        this.bluetoothManager = bluetoothManager;
        this.dialogState = dialogState;
    }

    @Override
    public final Object F() {
        if (!AppUtil.hasEnhancedModeAccess(this.activity)) {
            g4.i_2.q(this.bluetoothManager, "enhanced_mode", null, null, 6, null);
        }
        // This runs even when access was already present, so repeated invocations keep writing the
        // same true value.
        gg.b_2.q(this.activity, "enhanced_mode", true);
        // Hiding the dialog comes last, after both calls above have returned.
        EnhancedModeStateSetters.setDialogVisible(this.dialogState, false);
        return og.m_2.a;
    }
}

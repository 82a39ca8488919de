/*
 * Closes the enhanced-mode prompt: F passes the key enhanced_mode with false to gg.b_2.q for the
 * captured activity, then clears the captured visibility flag through
 * PeqListContent.setPanelVisible, both on every call.
 */
package com.evrarel.preciseq;

public final class EnhancedModeAction extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity $this_LaunchDspEnhancedModeAction;
    public final i0.u0_2<Boolean> $dialogEnhancedVisible;

    public EnhancedModeAction(NewMainActivity activity, i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$this_LaunchDspEnhancedModeAction = activity;
        this.$dialogEnhancedVisible = mutableState;
    }

    @Override
    public final Object F() {
        gg.b_2.q(this.$this_LaunchDspEnhancedModeAction, "enhanced_mode", false);
        PeqListContent.setPanelVisible(this.$dialogEnhancedVisible, false);
        return og.m_2.a;
    }
}

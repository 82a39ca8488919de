/*
 * Suspend-lambda body that stores the chosen play mode in PlayModeSettings. It then sets modeLabel
 * to the matching entry of the play_mode string array. a0 builds a fresh instance for the given
 * completion and runs k on it immediately; i builds one without running it.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

import settings.PlayModeSettings;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$PlayingControlUI$1$3$1$1$1", f = "ComposeTest2Fragment.kt", l = {},
        m = "invokeSuspend")
public final class PlayModeCoroutine extends tg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;
    public final int mode;
    public final i0.u0_2<String> modeLabel;

    public PlayModeCoroutine(ComposeTest2Fragment fragment2, int mode2, i0.u0_2<String> modeLabel2, rg.d<? super PlayModeCoroutine>
            completion) {
        super(2, (rg.d) completion);
        this.fragment = fragment2;
        this.mode = mode2;
        this.modeLabel = modeLabel2;
    }

    @Override
    public final Object a0(Object p1, Object p2) {
        PlayModeCoroutine coroutine = new PlayModeCoroutine(this.fragment, this.mode, this.modeLabel, (rg.d) p2);
        og.m_2 unit = og.m_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new PlayModeCoroutine(this.fragment, this.mode, this.modeLabel, (rg.d) completion);
    }

    @Override
    public final Object k(Object result) {
        String[] stringArray;
        String resText;
        androidx.compose.ui.platform.u_2.l(result);
        PlayModeSettings playMode = PlayModeSettings.getInstance(this.fragment.requireContext());
        // Mode 3 is stored as the shuffle flag on top of mode 1.
        if (this.mode == 3) {
            playMode.shuffle = true;
            playMode.mode = 1;
        } else {
            playMode.shuffle = false;
            playMode.mode = this.mode;
        }
        // The save comes before the label lookup, so the label is taken from the settings as just
        // written.
        playMode.save();
        i0.u0_2<String> modeLabel = this.modeLabel;
        stringArray = this.fragment.getResources().getStringArray(R.array.play_mode);
        // The settings are fetched again rather than reused from playMode.
        PlayModeSettings playModeSettings = PlayModeSettings.getInstance(this.fragment.requireContext());
        // The index is 3 when shuffle is set, otherwise the stored mode. Mode 3 therefore maps
        // back to entry 3, and mode 2 to entry 2. The array needs at least four entries, and any
        // other mode must be a valid index, or an ArrayIndexOutOfBoundsException is thrown.
        resText = stringArray[playModeSettings.shuffle ? 3 : playModeSettings.mode];
        modeLabel.setValue(resText);
        return og.m_2.a;
    }
}

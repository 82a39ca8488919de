/*
 * One-argument lambda that, given the i0.e0_2 receiver, returns a new ActivityCleanupCallback for
 * the held activity, so calling f() on the result clears the refresh trigger.
 */
package app.callbacks;

import com.evrarel.preciseq.NewMainActivity;

public final class DisposableEffectFactory extends zg.i_2 implements yg.l_2 {
    public final NewMainActivity $this_CompositionLocalProvider;

    public DisposableEffectFactory(NewMainActivity newMainActivity) {
        super(1);
        this.$this_CompositionLocalProvider = newMainActivity;
    }

    @Override
    public final Object h0(Object obj) {
        o7.g_2.k((i0.e0_2) obj, "$this$DisposableEffect");
        NewMainActivity newMainActivity = this.$this_CompositionLocalProvider;
        return new ActivityCleanupCallback(newMainActivity);
    }
}

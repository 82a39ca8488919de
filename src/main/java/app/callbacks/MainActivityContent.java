/*
 * Two-argument callback that forwards its stored activity, modifier, timeFormatter, onAction and
 * both change ints to NewMainActivity.MainScreen, passing the first argument as the composer.
 */
package app.callbacks;

import com.evrarel.preciseq.NewMainActivity;

public final class MainActivityContent extends zg.i_2 implements yg.p_2 {
    public final int $changed;
    public final int $changed1;
    public final yg.l_2<w.i0_2, og.m_2> $onAction;
    public final w.n0_2 modifier;
    public final NewMainActivity activity;
    public final i2.i_2 timeFormatter;

    @Override
    public final Object a0(Object o, Object o1) {
        i0.h_2 composer = (i0.h_2) o;
        ((Number) o1).intValue();
        // $changed is ORed with 1, so bit 0 is always set in the value passed on, while $changed1
        // passes unchanged; the second argument is only unboxed.
        NewMainActivity.MainScreen(this.activity, this.modifier, this.timeFormatter, this.$onAction, composer, this.$changed | 1, this.$changed1);
        return og.m_2.a;
    }

    /**
     * All fields are final and set only here, so every invocation replays the same arguments.
     */
    public MainActivityContent(NewMainActivity newMainActivity, w.n0_2 modifier, i2.i_2 timeFormatter, yg.l_2<? super w.i0_2, og.m_2> onAction, int changed, int changed1) {
        super(2);
        this.activity = newMainActivity;
        this.modifier = modifier;
        this.timeFormatter = timeFormatter;
        this.$onAction = (yg.l_2<w.i0_2, og.m_2>) onAction;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
}

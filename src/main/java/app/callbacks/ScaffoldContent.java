/*
 * Two-argument callback that forwards its stored activity, modifier, content block and change ints
 * to NewMainActivity.IconContent, with the first argument as the composer.
 */
package app.callbacks;

import com.evrarel.preciseq.NewMainActivity;

public final class ScaffoldContent extends zg.i_2 implements yg.p_2 {
    public final yg.q_2<v.s_2, i0.h_2, Integer, og.m_2> $content;
    public final u0.h_2 modifier;
    public final int $$changed;
    public final int $$default;
    public final NewMainActivity activity;

    @Override
    public final Object a0(Object o, Object o1) {
        i0.h_2 composer = (i0.h_2) o;
        ((Number) o1).intValue();
        // $$changed gets bit 0 forced on through | 1, while $$default passes unchanged; the second
        // argument is unboxed and ignored.
        NewMainActivity.IconContent(this.activity, this.modifier, this.$content, composer, this.$$changed | 1, this.$$default);
        return og.m_2.a;
    }

    public ScaffoldContent(NewMainActivity newMainActivity, u0.h_2 modifier, yg.q_2<? super v.s_2, ? super i0.h_2, ? super Integer, og.m_2> content, int changed, int defaults) {
        super(2);
        this.activity = newMainActivity;
        this.modifier = modifier;
        // This unchecked cast only narrows the generic type so it can be stored; generic
        // parameters are not checked at runtime.
        this.$content = (yg.q_2<v.s_2, i0.h_2, Integer, og.m_2>) content;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}

/*
 * Two-argument callback that calls NewMainActivity.SectionTitle with its stored activity and
 * title, passing the first argument as the composer.
 */
package app.callbacks;

import com.evrarel.preciseq.NewMainActivity;

public final class TitleSectionContent extends zg.i_2 implements yg.p_2 {
    public final int $$changed;
    public final String title;
    public final NewMainActivity activity;

    @Override
    public final Object a0(Object o, Object o1) {
        i0.h_2 composer = (i0.h_2) o;
        ((Number) o1).intValue();
        // Bit 0 of $$changed is forced on with | 1; the second argument is only unboxed, so a
        // value that is not a Number fails the cast.
        NewMainActivity.SectionTitle(this.activity, this.title, composer, this.$$changed | 1);
        return og.m_2.a;
    }

    public TitleSectionContent(NewMainActivity newMainActivity, String str, int changed) {
        super(2);
        this.activity = newMainActivity;
        this.title = str;
        this.$$changed = changed;
    }
}

/*
 * Renders one text element showing an app's display name. The name is looked up through
 * AppUtil.getAppName from the stored activity and package name on every pass that is not skipped.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.util.AppUtil;

/**
 * Two-argument function object, from super(2). Its a0 receives the composer and an int flag word
 * and returns og.m_2.a in both branches.
 */
public final class AppNameText extends zg.i_2 implements yg.p_2 {

    public final NewMainActivity activity;

    public final String packageName;

    public AppNameText(final NewMainActivity activity, final String packageName) {
        super(2);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final Object a0(final Object o, final Object o2) {
        final i0.h_2 composer = (i0.h_2) o;
        final int intValue = ((Number) o2).intValue();
        // The lookup is skipped only when (intValue & 0xB) equals 2 and composer.B() is true. For
        // intValue 2, 2 & 0xB is 2 and 2 ^ 2 is 0. For 3 the mask gives 3, and 3 ^ 2 = 1, so the
        // name is fetched and drawn.
        if ((intValue & 0xB ^ 0x2) == 0x0 && composer.B()) {
            composer.e();
        }
        else {
            final String appName = AppUtil.getAppName(this.activity, this.packageName);
            o7.g_2.j(appName, "getAppName(\n            …                        )");
            g0.e3_2.b(appName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}

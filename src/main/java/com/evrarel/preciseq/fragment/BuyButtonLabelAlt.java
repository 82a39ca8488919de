/*
 * Row-scoped composable lambda that passes the localized "buy" string, read from the stored
 * fragment at run time, to d0.k7_2.b.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

import i0.Composer;
import kotlin.Unit;
import v.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BuyButtonLabelAlt extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public final ComposeTest2Fragment fragment;

    public BuyButtonLabelAlt(ComposeTest2Fragment composeTest2Fragment) {
        super(3);
        this.fragment = composeTest2Fragment;
    }

    @Override
    public final Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        // For example, num 16 while skipping leaves the earlier output in place; any other masked
        // value re-reads the string. getString needs the fragment attached to a context.
        if ((((num.intValue() & 81) ^ 16) != 0) || !composer2.getSkipping()) {
            d0.k7_2.b(this.fragment.getString(R.string.buy), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

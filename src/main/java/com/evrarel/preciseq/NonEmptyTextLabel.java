/*
 * Composable label that passes its fixed text to e3_2.b only when the text is non-empty; the text
 * is set once at construction.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import g0.e3_2;
import i0.Composer;

public final class NonEmptyTextLabel extends Lambda implements Function2 {
    public final String text;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        if ((((((Number)p2).intValue() & 0xb) ^ 2) == 0 && composer.isSkipping())) {
            composer.skipToGroupEnd();
        } else if (((text.length() > 0 ? 1 : 0) ^ 1) == 0) {
            // Reached only when (length > 0 ? 1 : 0) ^ 1 is 0. For "abc" that is 1 ^ 1 = 0, so the
            // text is passed on; for "" it is 0 ^ 1 = 1, so nothing is emitted.
            e3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }

        return Unit.INSTANCE;
    }

    public NonEmptyTextLabel(String text) {
        super(2);
        this.text = text;
    }
}

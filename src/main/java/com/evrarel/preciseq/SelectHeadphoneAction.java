/*
 * Callback that passes the route string "select_headphone" to i_2.q, with its stored u_2 instance
 * and fixed extra arguments, on every invocation, then returns Unit.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import g4.u_2;
import g4.i_2;

public final class SelectHeadphoneAction extends Lambda implements Function0 {
    public final u_2 navController;

    @Override
    public final Object invoke() {
        i_2.q(navController, "select_headphone", null, null, 6, null);
        return Unit.INSTANCE;
    }

    public SelectHeadphoneAction(u_2 navController) {
        super(0);
        this.navController = navController;
    }
}

/*
 * No-argument action that navigates the captured controller to the "target_frequency_response"
 * route with no navigation options or extras, then returns Unit.
 */
package com.evrarel.preciseq.fragment;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FrequencyResponseLambda extends Lambda implements Function0 {
    public final NavHostController $navController;

    @Override
    public final Object invoke() {
        // Nothing checks the current destination first, so every invocation issues its own
        // navigate call.
        NavHostController this_$receiver = this.$navController;
        this_$receiver.navigate("target_frequency_response", (NavOptions) null, (Navigator.Extras) null);
        return Unit.INSTANCE;
    }

    public FrequencyResponseLambda(NavHostController $navController) {
        super(0);
        this.$navController = $navController;
    }
}

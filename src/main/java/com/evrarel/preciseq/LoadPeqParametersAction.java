package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;
import functions.Function0;
import lambda.FunctionLambda;

/**
 * Producer that returns the loaded parameters rather than Unit. Every call loads them again from
 * the activity.
 */
public final class LoadPeqParametersAction extends FunctionLambda implements Function0 {
    public final NewMainActivity activity;

    @Override
    public final Object invoke() {
        return PeqParameter.Companion.loadParameters(activity);
    }

    public LoadPeqParametersAction(NewMainActivity activity) {
        super(0);
        this.activity = activity;
    }
}

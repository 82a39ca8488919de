/*
 * Builds eight ComposableLambdaImpl wrappers once, in the static initializer, and exposes them as
 * public static fields. Each one is created with its own fixed integer key and false. Then update
 * gives it the singleton INSTANCE of one of the Function2 lambda classes in this package. The
 * blocks hold no fields, so one wrapper per block can serve every caller.
 */
package com.evrarel.preciseq.fragment;

import p0.ComposableLambdaImpl;

public final class FragmentComposables {
    public static final FragmentComposables INSTANCE = new FragmentComposables();
    /**
     * The fields are not final, but only the static block below assigns them.
     */
    public static ComposableLambdaImpl composableLambda1;
    public static ComposableLambdaImpl composableLambda2;
    public static ComposableLambdaImpl composableLambda3;
    public static ComposableLambdaImpl composableLambda4;
    public static ComposableLambdaImpl composableLambda5;
    public static ComposableLambdaImpl composableLambda6;
    public static ComposableLambdaImpl composableLambda7;
    public static ComposableLambdaImpl composableLambda8;

    static {
        SnackbarContentLambda block = SnackbarContentLambda.INSTANCE;
        // Keys are fixed literals, one per wrapper, so each lambda keeps the same identity across
        // compositions.
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(-985605797, false);
        lambda.update(block);
        composableLambda1 = lambda;
        NavIconLambda block2 = NavIconLambda.INSTANCE;
        ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-985649429, false);
        lambda2.update(block2);
        composableLambda2 = lambda2;
        TitleIconLambda block3 = TitleIconLambda.INSTANCE;
        ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-985660870, false);
        lambda3.update(block3);
        composableLambda3 = lambda3;
        RemoveCircleOutlineIconLambda block4 = RemoveCircleOutlineIconLambda.INSTANCE;
        ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(-985659184, false);
        lambda4.update(block4);
        composableLambda4 = lambda4;
        // ColumnContentLambda and ColumnContentAltLambda have identical bodies but are kept apart
        // here under keys -985422129 and -985434675.
        ColumnContentLambda block5 = ColumnContentLambda.INSTANCE;
        ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(-985422129, false);
        lambda5.update(block5);
        composableLambda5 = lambda5;
        ColumnContentAltLambda block6 = ColumnContentAltLambda.INSTANCE;
        ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(-985434675, false);
        lambda6.update(block6);
        composableLambda6 = lambda6;
        ToolbarIconLambda block7 = ToolbarIconLambda.INSTANCE;
        ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(-985513290, false);
        lambda7.update(block7);
        composableLambda7 = lambda7;
        IconLambda block8 = IconLambda.INSTANCE;
        ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(-985518381, false);
        lambda8.update(block8);
        composableLambda8 = lambda8;
    }
}

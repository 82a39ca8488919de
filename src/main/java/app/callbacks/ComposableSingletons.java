/*
 * Holds fifteen public static wrappers, each a new p0.b_2 given a distinct int and, through f, one
 * shared INSTANCE from the ComposableSingletons$ classes. The static block fills them once, when
 * the class is initialized. The two dialog slots are taken from ag.a_2.n_3 and ag.a_2.o_3 instead.
 * Some lambdas read these fields at run time: TopAppBarLambda pulls topAppBarLambda from here, and
 * TopAppBarLambda is in turn wrapped as navIconLambda.
 */
package app.callbacks;

/** Composable lambdas that are created once and shared. */
public final class ComposableSingletons {

    /**
     * INSTANCE is only referenced by other code; its default construction does no work, and
     * touching the class is what runs the static block.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Field names do not decide the content; the f call in the static block does. For example,
     * closeIconLambda and overflowIconLambda wrap BlankLambdaE and BlankLambdaF, which only ever
     * call composer.e().
     */
    public static p0.b_2 emptyContentLambda;
    public static p0.b_2 blankLambdaC, blankLambdaD, iconLambda, animatedScreenLambda;
    public static p0.b_2 searchIconLambda, cancelIconLambda, backIconLambda, topAppBarLambda;
    public static p0.b_2 navIconLambda, actionIconLambda;
    public static p0.b_2 menuIconLambda;
    public static p0.b_2 closeIconLambda;
    public static p0.b_2 overflowIconLambda;
    public static p0.b_2 actionsLambda;
    /** The mode dialog's buttons: the dialog's own rows choose the mode, so these slots stay empty. */
    public static p0.b_2 dialogConfirmButton = ag.a_2.n_3, dialogDismissButton = ag.a_2.o_3;

    static {
        // Each block follows one pattern: take the shared INSTANCE, create a p0.b_2 with its own
        // int and false, attach the lambda with f, and only then publish the wrapper to its field.
        ComposableSingletons$BlankLambdaA blankLambdaA = ComposableSingletons$BlankLambdaA.INSTANCE;
        p0.b_2 emptyContentLambdaLocal = new p0.b_2(-985545210, false);
        emptyContentLambdaLocal.f(blankLambdaA);
        emptyContentLambda = emptyContentLambdaLocal;

        ComposableSingletons$BlankLambdaH blankLambdaH = ComposableSingletons$BlankLambdaH.INSTANCE;
        p0.b_2 blankLambdaCLocal = new p0.b_2(-985556083, false);
        blankLambdaCLocal.f(blankLambdaH);
        blankLambdaC = blankLambdaCLocal;

        ComposableSingletons$BlankLambdaI blankLambdaI = ComposableSingletons$BlankLambdaI.INSTANCE;
        p0.b_2 blankLambdaDLocal = new p0.b_2(-985556395, false);
        blankLambdaDLocal.f(blankLambdaI);
        blankLambdaD = blankLambdaDLocal;

        ComposableSingletons$IconLambdaJ iconLambdaJ = ComposableSingletons$IconLambdaJ.INSTANCE;
        p0.b_2 iconLambdaLocal = new p0.b_2(-985568376, false);
        iconLambdaLocal.f(iconLambdaJ);
        iconLambda = iconLambdaLocal;

        ComposableSingletons$AnimatedScreenLambda animatedScreenLambdaObj = ComposableSingletons$AnimatedScreenLambda.INSTANCE;
        p0.b_2 animatedLocal = new p0.b_2(-985579501, false);
        animatedLocal.f(animatedScreenLambdaObj);
        animatedScreenLambda = animatedLocal;

        ComposableSingletons$SearchIconLambda searchIconLambdaObj = ComposableSingletons$SearchIconLambda.INSTANCE;
        p0.b_2 searchLocal = new p0.b_2(-985580794, false);
        searchLocal.f(searchIconLambdaObj);
        searchIconLambda = searchLocal;

        ComposableSingletons$CancelIconLambda cancelIconLambdaObj = ComposableSingletons$CancelIconLambda.INSTANCE;
        p0.b_2 cancelLocal = new p0.b_2(-985580298, false);
        cancelLocal.f(cancelIconLambdaObj);
        cancelIconLambda = cancelLocal;

        ComposableSingletons$BackIconLambda backIconLambdaObj = ComposableSingletons$BackIconLambda.INSTANCE;
        p0.b_2 backLocal = new p0.b_2(-985587599, false);
        backLocal.f(backIconLambdaObj);
        backIconLambda = backLocal;

        // topAppBarLambda receives ActionsLambda, the content that TopAppBarLambda later passes to
        // g0.r0_2.a.
        ComposableSingletons$ActionsLambda actionsObj = ComposableSingletons$ActionsLambda.INSTANCE;
        p0.b_2 topAppBarLocal = new p0.b_2(-985587161, false);
        topAppBarLocal.f(actionsObj);
        topAppBarLambda = topAppBarLocal;

        // navIconLambda wraps TopAppBarLambda, so invoking it reads topAppBarLambda, which is set
        // just above.
        ComposableSingletons$TopAppBarLambda topAppBarObj = ComposableSingletons$TopAppBarLambda.INSTANCE;
        p0.b_2 navLocal = new p0.b_2(-985586816, false);
        navLocal.f(topAppBarObj);
        navIconLambda = navLocal;

        ComposableSingletons$IconLambdaC iconLambdaCObj = ComposableSingletons$IconLambdaC.INSTANCE;
        p0.b_2 actionIconLocal = new p0.b_2(-985600426, false);
        actionIconLocal.f(iconLambdaCObj);
        actionIconLambda = actionIconLocal;

        ComposableSingletons$NavIconLambda navIconLambdaObj = ComposableSingletons$NavIconLambda.INSTANCE;
        p0.b_2 menuLocal = new p0.b_2(-985608559, false);
        menuLocal.f(navIconLambdaObj);
        menuIconLambda = menuLocal;

        ComposableSingletons$BlankLambdaE blankLambdaEObj = ComposableSingletons$BlankLambdaE.INSTANCE;
        p0.b_2 closeLocal = new p0.b_2(-985655968, false);
        closeLocal.f(blankLambdaEObj);
        closeIconLambda = closeLocal;

        ComposableSingletons$BlankLambdaF blankLambdaFObj = ComposableSingletons$BlankLambdaF.INSTANCE;
        p0.b_2 overflowLocal = new p0.b_2(-985656032, false);
        overflowLocal.f(blankLambdaFObj);
        overflowIconLambda = overflowLocal;

        // actionsLambda gets NavIconLambdaG, while ActionsLambda sits in topAppBarLambda.
        ComposableSingletons$NavIconLambdaG navIconLambdaGObj = ComposableSingletons$NavIconLambdaG.INSTANCE;
        p0.b_2 actionsLocal = new p0.b_2(-985654763, false);
        actionsLocal.f(navIconLambdaGObj);
        actionsLambda = actionsLocal;
    }
}

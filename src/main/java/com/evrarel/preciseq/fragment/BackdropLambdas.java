/*
 * BackdropLambdas builds one p0.b_2 wrapper per function singleton, all in a single static
 * initializer, and publishes each wrapper in a public static field. Each wrapper is constructed
 * with its own integer key and false, and then receives its singleton through f. Callers read
 * these fields instead of the raw INSTANCE objects; TopAppBarLambda, for example, reads
 * searchTitleLambda on every call. Because the fields are not final, they hold null until class
 * initialization finishes, and Java runs that initialization on the first access to any static
 * member.
 */
package com.evrarel.preciseq.fragment;

/**
 * Composable lambda singletons used by the backdrop screen.
 */
public final class BackdropLambdas {
    public static final BackdropLambdas INSTANCE;
    /**
     * The static block assigns each of these fields exactly once.
     */
    public static p0.b_2 contentLambda;
    public static p0.b_2 mediaLibraryTitleLambda;
    public static p0.b_2 navigationIconLambda;
    public static p0.b_2 dspTitleLambda;
    public static p0.b_2 emptyLambda;
    public static p0.b_2 backdropLabelLambda;
    public static p0.b_2 menuIconLambda;
    public static p0.b_2 closeIconLambda;
    public static p0.b_2 topAppBarLambda;
    public static p0.b_2 backLayerLambda;
    public static p0.b_2 backLayerTextLambda;
    public static p0.b_2 secondaryTextLambda;
    public static p0.b_2 searchTitleLambda;
    /**
     * lambda4 is the only field not named after its singleton: it wraps PlaylistTabLabelLambda.
     */
    public static p0.b_2 lambda4;

    public BackdropLambdas() {
    }

    static {
        BackdropLambdas obj = new BackdropLambdas();
        INSTANCE = obj;
        ContentLambda contentFn = ContentLambda.INSTANCE;
        // Every wrapper in this block gets an integer key that differs from all the others, and
        // every wrapper passes false as the second argument.
        p0.b_2 contentComposable = new p0.b_2(-985543937, false);
        contentComposable.f(contentFn);
        contentLambda = contentComposable;
        MediaLibraryTitleLambda mediaLibraryTitleFn = MediaLibraryTitleLambda.INSTANCE;
        p0.b_2 mediaLibraryTitleComposable = new p0.b_2(-985543267, false);
        mediaLibraryTitleComposable.f(mediaLibraryTitleFn);
        mediaLibraryTitleLambda = mediaLibraryTitleComposable;
        NavigationIconLambda navigationIconFn = NavigationIconLambda.INSTANCE;
        p0.b_2 navigationIconComposable = new p0.b_2(-985549849, false);
        navigationIconComposable.f(navigationIconFn);
        navigationIconLambda = navigationIconComposable;
        DspTitleLambda dspTitleFn = DspTitleLambda.INSTANCE;
        p0.b_2 dspTitleComposable = new p0.b_2(-985550146, false);
        dspTitleComposable.f(dspTitleFn);
        dspTitleLambda = dspTitleComposable;
        EmptyLambda emptyFn = EmptyLambda.INSTANCE;
        p0.b_2 emptyComposable = new p0.b_2(-985539544, false);
        emptyComposable.f(emptyFn);
        emptyLambda = emptyComposable;
        BackdropLabelLambda backdropLabelFn = BackdropLabelLambda.INSTANCE;
        p0.b_2 backdropLabelComposable = new p0.b_2(-985584990, false);
        backdropLabelComposable.f(backdropLabelFn);
        backdropLabelLambda = backdropLabelComposable;
        MenuIconLambda menuIconFn = MenuIconLambda.INSTANCE;
        p0.b_2 menuIconComposable = new p0.b_2(-985584524, false);
        menuIconComposable.f(menuIconFn);
        menuIconLambda = menuIconComposable;
        CloseIconLambda closeIconFn = CloseIconLambda.INSTANCE;
        p0.b_2 closeIconComposable = new p0.b_2(-985584038, false);
        closeIconComposable.f(closeIconFn);
        closeIconLambda = closeIconComposable;
        // searchTitleLambda is assigned before topAppBarLambda. TopAppBarLambda reads
        // searchTitleLambda when it is invoked.
        SearchTitleLambda searchTitleFn = SearchTitleLambda.INSTANCE;
        p0.b_2 searchTitleComposable = new p0.b_2(-985591343, false);
        searchTitleComposable.f(searchTitleFn);
        searchTitleLambda = searchTitleComposable;
        TopAppBarLambda topAppBarFn = TopAppBarLambda.INSTANCE;
        p0.b_2 topAppBarComposable = new p0.b_2(-985591543, false);
        topAppBarComposable.f(topAppBarFn);
        topAppBarLambda = topAppBarComposable;
        BackLayerLambda backLayerFn = BackLayerLambda.INSTANCE;
        p0.b_2 backLayerComposable = new p0.b_2(-985590847, false);
        backLayerComposable.f(backLayerFn);
        backLayerLambda = backLayerComposable;
        BackLayerTextLambda backLayerTextFn = BackLayerTextLambda.INSTANCE;
        p0.b_2 backLayerTextComposable = new p0.b_2(-985589913, false);
        backLayerTextComposable.f(backLayerTextFn);
        backLayerTextLambda = backLayerTextComposable;
        SecondaryTextLambda secondaryTextFn = SecondaryTextLambda.INSTANCE;
        p0.b_2 secondaryTextComposable = new p0.b_2(-985589666, false);
        secondaryTextComposable.f(secondaryTextFn);
        secondaryTextLambda = secondaryTextComposable;
        // Unlike the other wrappers, lambda4 is stored in the field before f is called, so for one
        // step the field holds a wrapper with nothing set on it.
        lambda4 = new p0.b_2(-985589420, false);
        lambda4.f(PlaylistTabLabelLambda.INSTANCE);
    }
}

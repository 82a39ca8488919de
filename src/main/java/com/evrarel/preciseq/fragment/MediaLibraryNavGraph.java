/*
 * Builds a NavHost graph with two routes, "medialibrary" and "dsp". Both routes are built from the
 * same fragment, padding and change bits. Each route's content is wrapped in a p0.b_2 and then
 * registered with e0.a_2.p.
 */
package com.evrarel.preciseq.fragment;

public final class MediaLibraryNavGraph extends zg.i_2 implements yg.l_2 {
    public final ComposeTestFragment fragment;
    public final v.j1_2 padding;
    public final int changed;
    public final int outerChanged;

    public MediaLibraryNavGraph(ComposeTestFragment composeTestFragment, v.j1_2 padding, int changed, int outerChanged) {
        super(1);
        this.fragment = composeTestFragment;
        this.padding = padding;
        this.changed = changed;
        this.outerChanged = outerChanged;
    }

    @Override
    public final Object h0(Object obj) {
        g4.s_2 navHost = (g4.s_2) obj;
        o7.g_2.k(navHost, "$this$NavHost");
        ComposeTestContent mediaLibraryContent = new ComposeTestContent(this.fragment, this.padding, this.changed, this.outerChanged);
        // Each wrapper gets its own fixed integer key, and f hands it the content before e0.a_2.p
        // is called, so the wrapper already holds its content when the route is added.
        p0.b_2 mediaLibraryLambda = new p0.b_2(-985546964, true);
        mediaLibraryLambda.f(mediaLibraryContent);
        e0.a_2.p(navHost, "medialibrary", mediaLibraryLambda);
        DspRouteContent dspContent = new DspRouteContent(this.fragment, this.padding, this.changed, this.outerChanged);
        p0.b_2 dspLambda = new p0.b_2(-985547198, true);
        dspLambda.f(dspContent);
        e0.a_2.p(navHost, "dsp", dspLambda);
        return og.m_2.a;
    }
}

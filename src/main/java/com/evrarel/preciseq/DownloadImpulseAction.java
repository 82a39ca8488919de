/*
 * Click action that hands a new InstallHeadphoneImpulseCoroutine for $headphoneId to og.a_2.c with
 * the stored scope, then calls r on $downloadController.
 */
package com.evrarel.preciseq;

public final class DownloadImpulseAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 this$1;
    public final g4.u_2 $downloadController;
    public final NewMainActivity this$0;
    public final String $headphoneId;

    public DownloadImpulseAction(ih.y_2 coroutineScope, g4.u_2 controller, NewMainActivity activity, String str) {
        super(0);
        this.this$1 = coroutineScope;
        this.$downloadController = controller;
        this.this$0 = activity;
        this.$headphoneId = str;
    }

    @Override
    public final Object F() {
        // The headphone id is captured as a String field at construction, so every click on this
        // instance works with that same id.
        og.a_2.c(this.this$1, null, 0, new InstallHeadphoneImpulseCoroutine(this.this$0, this.$headphoneId, null), 3);
        this.$downloadController.r();
        return og.m_2.a;
    }
}

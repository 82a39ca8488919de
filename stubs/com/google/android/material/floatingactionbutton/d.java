// Stands in for Material's FloatingActionButtonImpl under its R8 name (floatingactionbutton.d), with the members
// app.fab.FabRotationListener reads: the button view (w), its last rotation (p) and the update on a new rotation (u).
package com.google.android.material.floatingactionbutton;

import android.view.View;

public class d {
    public View w;
    public float p;

    /** updateFromViewRotation: the real one turns its compat shadow drawable; the stand-in draws no shadow. */
    public void u() {
    }
}

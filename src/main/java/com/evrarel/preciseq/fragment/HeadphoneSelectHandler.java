package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.Headphone;

public final class HeadphoneSelectHandler extends zg.i_2 implements yg.l_2 {
	public final ComposeTest2Fragment fragment;
    public final g4.u_2 navController;
    public final i0.k2_2<Headphone> headphoneState;
    public final ih.y_2 scope;
    
    public HeadphoneSelectHandler(g4.u_2 navController, ih.y_2 scope, i0.k2_2<? extends Headphone> headphoneState, ComposeTest2Fragment fragment) {
        super(1);
        this.navController = navController;
        this.scope = scope;
        this.headphoneState = (i0.k2_2<Headphone>) headphoneState;
        this.fragment = fragment;
    }

    @Override
    public final Object h0(Object object0) {
        boolean open = ((Boolean)object0).booleanValue();
        // Without a chosen headphone, switching on opens the selection screen first
        if(com.evrarel.preciseq.HeadphoneContent.getHeadphone(this.headphoneState) == null && open) {
            // The requested state is not applied here; only the selection screen opens.
            g4.i_2.q(this.navController, "select_headphone", null, null, 6, null);
        }
        else {
            // Switching off never needs a headphone. With a headphone set, both directions go
            // through UseConvolverSetter.
            og.a_2.c(this.scope, null, 0, new UseConvolverSetter(this.fragment, open), 3);
        }

        return og.m_2.a;
    }
}

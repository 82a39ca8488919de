/*
 * No-argument callback that returns whatever gg.b_2.b gives for the fragment's context, the key
 * peq_button and false.
 */
package com.evrarel.preciseq.fragment;

public final class PeqButtonDrawableLambda extends zg.i_2 implements yg.a_2 {
	public final ComposeTest2Fragment fragment;

	public PeqButtonDrawableLambda(ComposeTest2Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

    @Override
    public final Object F() {
        return gg.b_2.b(this.fragment.getContext(), "peq_button", false);
    }
}

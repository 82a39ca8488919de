/*
 * Single shared lambda applied to a DumpPermissionFragmentContainerBinding. It reads the
 * DumpPermissionFragment held in the binding's fragmentContainer and returns og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.databinding.DumpPermissionFragmentContainerBinding;

public final class ViewBindingLambda extends zg.i_2 implements yg.l_2 {
    public static final ViewBindingLambda INSTANCE = new ViewBindingLambda();

    @Override
    public final Object h0(Object scope) {
        DumpPermissionFragmentContainerBinding binding = (DumpPermissionFragmentContainerBinding)scope;
        o7.g_2.k(binding, "$this$AndroidViewBinding");
        // The cast throws ClassCastException if the container holds a fragment of any other type.
        DumpPermissionFragment fragment = (DumpPermissionFragment)binding.fragmentContainer.getFragment();




        return og.m_2.a;
    }


    public ViewBindingLambda() {
        super(1);
    }
}

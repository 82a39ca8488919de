/*
 * Shared three-argument function object that inflates DumpPermissionFragmentContainerBinding from
 * an inflater, a parent group and an attach flag. The constructor gives the superclass the arity
 * 3, the binding class, the method name and its JVM signature.
 */
package com.evrarel.preciseq.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrarel.preciseq.databinding.DumpPermissionFragmentContainerBinding;

public final class InflaterFunction extends zg.h_2 implements yg.q_2 {
    public static final InflaterFunction INSTANCE = new InflaterFunction();

    public InflaterFunction() {
        super(3, DumpPermissionFragmentContainerBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrarel/preciseq/databinding/DumpPermissionFragmentContainerBinding;",
                0);
    }

    @Override
    public final Object Z(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o1;
        // If the flag is null, this unboxing throws a NullPointerException.
        boolean attachToParent = (Boolean) o2;
        return DumpPermissionFragmentContainerBinding.inflate(inflater, group, attachToParent);
    }
}

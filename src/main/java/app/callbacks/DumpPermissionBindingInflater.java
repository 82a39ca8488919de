/*
 * A single shared three-argument callback that builds a DumpPermissionFragmentContainerBinding
 * from an inflater, a parent and an attach flag by delegating to the binding's own inflate.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrarel.preciseq.databinding.DumpPermissionFragmentContainerBinding;

public final class DumpPermissionBindingInflater extends zg.h_2 implements yg.q_2 {
    public static final DumpPermissionBindingInflater INSTANCE = new DumpPermissionBindingInflater();

    @Override
    public final Object Z(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater p1 = (LayoutInflater) inflater;
        ViewGroup p2 = (ViewGroup) parent;
        // Unboxing throws NullPointerException if attachToParent is null.
        boolean p3 = (Boolean) attachToParent;
        return DumpPermissionFragmentContainerBinding.inflate(p1, p2, p3);
    }

    public DumpPermissionBindingInflater() {
        // The superclass receives the arity 3, the target class, the method name and its JVM
        // descriptor, matching the call made in Z.
        super(3, DumpPermissionFragmentContainerBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evrarel/preciseq/databinding/DumpPermissionFragmentContainerBinding;",
                0);
    }
}

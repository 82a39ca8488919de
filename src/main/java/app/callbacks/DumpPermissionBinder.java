/*
 * A single shared callback that takes an inflated DumpPermissionFragmentContainerBinding, reads
 * its container's fragment as a DumpPermissionFragment and returns og.m_2.a.
 */
package app.callbacks;

import com.evrarel.preciseq.databinding.DumpPermissionFragmentContainerBinding;
import com.evrarel.preciseq.fragment.DumpPermissionFragment;

public final class DumpPermissionBinder extends zg.i_2 implements yg.l_2 {
    public static final DumpPermissionBinder INSTANCE = new DumpPermissionBinder();

    public DumpPermissionBinder() {
        super(1);
    }

    @Override
    public final Object h0(Object binding) {
        DumpPermissionFragmentContainerBinding $this$AndroidViewBinding = (DumpPermissionFragmentContainerBinding) binding;
        // The cast throws ClassCastException if the container holds a fragment of another type.
        DumpPermissionFragment dumpPermissionFragment = (DumpPermissionFragment)$this$AndroidViewBinding.fragmentContainer.getFragment();
        return og.m_2.a;
    }
}

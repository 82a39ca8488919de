// Stands in for com.google.android.exoplayer2.drm.DrmSessionManager (R8 name y8.f_2): a = DRM_UNSUPPORTED.
package y8;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class f_2 {
    public static final DrmSessionManager a = DrmSessionManager.DRM_UNSUPPORTED;
}

// Stands in for Glide's AppGlideModule as the code names it (module.BaseGlideModule).
package module;

import com.bumptech.glide.module.AppGlideModule;

public abstract class BaseGlideModule extends AppGlideModule {
}

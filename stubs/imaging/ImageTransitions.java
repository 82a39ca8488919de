// Stands in for the image-transition constants as the code names them (imaging.ImageTransitions): DEFAULT = Glide's
// cross-fade DrawableTransitionOptions.
package imaging;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class ImageTransitions {
    public static final DrawableTransitionOptions DEFAULT = DrawableTransitionOptions.withCrossFade();
}

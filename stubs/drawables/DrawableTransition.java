// Stands in for Glide's DrawableTransitionOptions as the code names it (drawables.DrawableTransition).
package drawables;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class DrawableTransition extends TransitionOptions<DrawableTransition, Drawable> {
}

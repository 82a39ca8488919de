// Stands in for Glide's DrawableCrossFadeFactory as the code names it (transitions.CrossFadeFactory).
package transitions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class CrossFadeFactory extends DrawableCrossFadeFactory {
    public CrossFadeFactory(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}

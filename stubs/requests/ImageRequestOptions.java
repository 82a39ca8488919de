// Stands in for Glide's RequestOptions as the code names it (requests.ImageRequestOptions); transform(t, required) as
// Glide's own: a required transformation, or an optional one.
package requests;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions {
    public final RequestOptions transform(Transformation<Bitmap> transformation, boolean isRequired) {
        return isRequired ? transform(transformation) : optionalTransform(transformation);
    }
}

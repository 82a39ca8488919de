// Stands in for coil.request.ImageRequest (R8 t5.h_2): the data to show and the placeholder.
package t5;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class h_2 {
    public final Context context;
    public final Object data;
    public final Integer placeholderResId;
    public final Drawable placeholderDrawable;

    h_2(a_2 builder) {
        this.context = builder.context;
        this.data = builder.c;
        this.placeholderResId = builder.F;
        this.placeholderDrawable = builder.G;
    }

    /** ImageRequest.Builder: c = data, F = placeholder resource, G = placeholder drawable; a = build. */
    public static final class a_2 {
        public final Context context;
        public Object c;
        public Integer F;
        public Drawable G;

        public a_2(Context context) {
            this.context = context;
        }

        public h_2 a() {
            return new h_2(this);
        }
    }
}

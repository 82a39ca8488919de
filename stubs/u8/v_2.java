// Stands in for com.google.android.exoplayer2.DefaultRenderersFactory (R8 name u8.v_2).
package u8;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

public final class v_2 extends DefaultRenderersFactory {
    public v_2(Context context, Object unused) {
        super(context);
    }
}

// Stands in for Play Core's parcel helper (app.codec.ParcelUtils): readParcelable reads a Bundle after its presence
// marker (0 = null); MARKER is that marker's "present" value.
package app.codec;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelUtils {
    public static final int MARKER = 1;

    public static Object readParcelable(Parcel data) {
        return data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
    }
}

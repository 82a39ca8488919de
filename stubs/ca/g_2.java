// Stands in for com.google.android.exoplayer2.trackselection.TrackSelectionArray (R8 name ca.g_2), over the player's tracks.
package ca;

import com.google.android.exoplayer2.Tracks;

public final class g_2 {
    public final Tracks tracks;

    public g_2(Tracks tracks) {
        this.tracks = tracks;
    }
}

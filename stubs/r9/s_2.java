// Stands in for com.google.android.exoplayer2.source.TrackGroupArray (R8 name r9.s_2): k = length, l = the groups
// (each: k = length, l = the formats, whose q = metadata).
package r9;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;

public final class s_2 {
    public final int k;
    public final Group[] l;

    public s_2(Tracks tracks) {
        this.k = tracks.getGroups().size();
        this.l = new Group[k];
        for (int i = 0; i < k; i++) {
            l[i] = new Group(tracks.getGroups().get(i));
        }
    }

    public static final class Group {
        public final int k;
        public final Track[] l;

        public Group(Tracks.Group group) {
            this.k = group.length;
            this.l = new Track[k];
            for (int i = 0; i < k; i++) {
                l[i] = new Track(group.getTrackFormat(i));
            }
        }
    }

    public static final class Track {
        public final Metadata q;

        public Track(Format format) {
            this.q = format.metadata;
        }
    }
}

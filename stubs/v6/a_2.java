// Stands in for mobile-ffmpeg's MediaInformation (R8 v6.a_2): a = duration (ms), b = bit rate, d = streams, e = the probed path.
package v6;

import java.util.ArrayList;

public final class a_2 {
    public Long a;
    public Long b;
    public final ArrayList<e_2> d = new ArrayList<>();
    public String e;
}

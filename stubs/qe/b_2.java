// Stands in for firebase-database's Utilities (R8 qe.b_2): a = parse a database URL into host and path.
package qe;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static a_2 a(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null) throw new y4.c_2("Invalid Firebase Database url specified: " + url);
        List<String> segments = new ArrayList<>();
        for (String segment : uri.getPathSegments()) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        return new a_2(uri.getHost(), new a_2.Path(segments.toArray(new String[0])));
    }
}

// Stands in for androidx.mediarouter.media.MediaRouteSelector (R8 name f4.g_2; the library is not served from Maven Central):
// the control categories a route must support; a_2 = its Builder (a = addControlCategory, c = build).
package f4;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final List<String> controlCategories;

    public g_2(List<String> controlCategories) {
        this.controlCategories = controlCategories;
    }

    public static final class a_2 {
        public final ArrayList<String> controlCategories = new ArrayList<>();

        public final a_2 a(String category) {
            if (!controlCategories.contains(category)) {
                controlCategories.add(category);
            }
            return this;
        }

        public final g_2 c() {
            return new g_2(new ArrayList<>(controlCategories));
        }
    }
}

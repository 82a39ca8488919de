// Stands in for androidx.compose.ui.graphics.vector.ImageVector (R8 d1.c_2): its name and paths (not drawn).
package d1;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final String name;
    public final List<Object> paths;

    c_2(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }

    /** ImageVector.Builder */
    public static final class a_2 {
        private final String name;
        private final List<Object> paths = new ArrayList<>();

        public a_2(String name) {
            this.name = name;
        }

        /** addPath$default(builder, pathData, fill) */
        public static a_2 a(a_2 builder, List pathData, z0.m_2 fill) {
            builder.paths.add(pathData);
            return builder;
        }

        /** build */
        public c_2 c() {
            return new c_2(name, paths);
        }
    }
}

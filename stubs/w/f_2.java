// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (R8 name w.f_2): b = LazyColumn, a vertical layout with every item.
package w;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's LazyColumn, every registered item is composed at once, each in a group keyed by
 * its position rather than its key; state, padding, arrangement, reverse layout and scrolling are
 * ignored.
 */
public final class f_2 {
    private static final g_2 ITEM_SCOPE = new g_2() {
    };

    private f_2() {
    }

    public static void b(u0.h_2 modifier, n0_2 state, v.j1_2 contentPadding, boolean reverseLayout,
            v.d$k verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, i0.h_2 c, int changed, int defaults) {
        Items items = new Items();
        v.Views.call(content, items);
        v.Views.open(c, modifier, false);
        for (int i = 0; i < items.size(); i++) {
            c.f(i);
            items.compose(i, c);
            c.F();
        }
        v.Views.close(c);
    }

    /** The items the content registers, in order: each a (content, index in its items call or -1). */
    static final class Items implements i0_2 {
        private final List<Object> contents = new ArrayList<>();
        private final List<Integer> indices = new ArrayList<>();

        @Override
        public void b(int count, Object key, Object contentType, Object itemContent) {
            for (int i = 0; i < count; i++) {
                contents.add(itemContent);
                indices.add(i);
            }
        }

        @Override
        public void a(Object key, Object contentType, Object content) {
            contents.add(content);
            indices.add(-1);
        }

        int size() {
            return contents.size();
        }

        void compose(int position, i0.h_2 c) {
            int index = indices.get(position);
            if (index < 0) {
                v.Views.call(contents.get(position), ITEM_SCOPE, c, 0);
            } else {
                v.Views.call(contents.get(position), ITEM_SCOPE, index, c, 0);
            }
        }
    }
}

// Stand-in for androidx.compose.foundation.ClickableKt (R8 name s.s_2): d = clickable$default, a click listener on the view.
package s;

import android.view.View;

public final class s_2 {
    private s_2() {
    }

    public static u0.h_2 d(u0.h_2 modifier, boolean enabled, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return modifier.l0(new u0.h_2() {
            @Override
            public void applyTo(View view) {
                view.setEnabled(on);
                view.setOnClickListener(clicked -> v.Views.call(onClick));
            }
        });
    }
}

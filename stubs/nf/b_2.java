// Stands in for the fast-scroll library's outer class (R8 name nf.b_2); e_2 = the sectioned adapter, whose b(position)
// the real fastscroll library shows as the popup text.
package nf;

import android.view.View;

import me.zhanghai.android.fastscroll.PopupTextProvider;

public final class b_2 {
    public interface e_2 extends PopupTextProvider {
        CharSequence b(int position);

        @Override
        default CharSequence getPopupText(View view, int position) {
            return b(position);
        }
    }
}

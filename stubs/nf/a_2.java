// Stands in for the fast-scroll RecyclerView (R8 name nf.a_2) on the real fastscroll library: the scroller is built when
// the list is attached, unless setFastScrollEnabled(false) came first; setHideScrollbar(false) keeps it always shown.
package nf;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.fastscroll.FastScroller;
import me.zhanghai.android.fastscroll.FastScrollerBuilder;

public class a_2 extends RecyclerView {
    public boolean fastScrollEnabled = true;
    public boolean hideScrollbar = true;
    public FastScroller fastScroller;

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFastScrollEnabled(boolean enabled) {
        this.fastScrollEnabled = enabled;
    }

    public void setHideScrollbar(boolean hide) {
        this.hideScrollbar = hide;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fastScrollEnabled && fastScroller == null) {
            FastScrollerBuilder builder = new FastScrollerBuilder(this).useMd2Style();
            if (!hideScrollbar) {
                builder.disableScrollbarAutoHide();
            }
            fastScroller = builder.build();
        }
    }
}

package ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Main pager pages change in place: the page stays where it is and fades in or out with its
 * distance from the current position.
 */
public final class PageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}

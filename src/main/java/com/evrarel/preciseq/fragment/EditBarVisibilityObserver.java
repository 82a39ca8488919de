/*
 * Reacts to a Boolean edit flag for the play queue. It swaps EditBarFragment's title bar and tabs
 * against its editor bar, and blocks pager swiping while editing is on. Entering edit mode gives
 * the editor bar a fresh menu and click listener and registers the fragment's back callback.
 * Leaving edit mode calls backCallback.e().
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.evrarel.preciseq.R;

public final class EditBarVisibilityObserver implements Observer {
    public final EditBarFragment fragment;
    public final int menuResId;
    public final Toolbar.OnMenuItemClickListener menuItemListener;
    public final int titleResId;

    public EditBarVisibilityObserver(EditBarFragment fragment, Toolbar.OnMenuItemClickListener menuItemListener) {
        this.fragment = fragment;
        this.menuResId = R.menu.play_queue_edit_menu;
        this.menuItemListener = menuItemListener;
        // Set to 0 and final, so onChanged always takes the branch that clears the editor bar
        // title.
        this.titleResId = 0;
    }

    @Override
    public final void onChanged(Object o) {
        // A null value would throw a NullPointerException when it is unboxed below.
        Boolean editing = (Boolean) o;
        fragment.pager.setUserInputEnabled(!editing);
        fragment.titleBar.setVisibility(editing ? View.GONE : View.VISIBLE);
        View tabs = fragment.tabs;
        // Tabs are hidden while editing. The title bar and the editor bar swap visibility.
        tabs.setVisibility(editing ? View.GONE : View.VISIBLE);
        fragment.editorBar.setVisibility(!editing ? View.GONE : View.VISIBLE);
        if (editing) {
            // The menu is cleared first because inflateMenu adds to the items already present, so
            // each entry into editing would otherwise stack another copy of the menu.
            fragment.editorBar.getMenu().clear();
            fragment.editorBar.inflateMenu(menuResId);
            fragment.editorBar.setOnMenuItemClickListener(this.menuItemListener);
            // The callback is tied to the view lifecycle owner, so it is dropped when the
            // fragment's view is destroyed.
            fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), fragment.backCallback);
        } else {
            fragment.backCallback.e();
        }
        int title = this.titleResId;
        if (title == 0) {
            fragment.editorBar.setTitle(null);
        } else {
            fragment.editorBar.setTitle(title);
        }
    }
}

package com.evrarel.preciseq.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * The drag handle of a list-editor row: pressing it starts dragging that row. The touch is not
 * consumed.
 */
public final class ActionDownTouchListener implements View.OnTouchListener {
    public final ListEditFragment.ListEditAdapter adapter;
    public final ListEditFragment.ListEditAdapter.ListEditViewHolder holder;

    public ActionDownTouchListener(ListEditFragment.ListEditAdapter adapter, ListEditFragment.ListEditAdapter.ListEditViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            adapter.fragment.itemTouchHelper.startDrag(holder);
        }
        return false;
    }
}

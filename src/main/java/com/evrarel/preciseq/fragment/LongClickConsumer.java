/*
 * Returns true for every long click, telling Android the event was consumed.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

public final class LongClickConsumer implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}

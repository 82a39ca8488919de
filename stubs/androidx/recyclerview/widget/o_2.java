// Stands in for androidx.recyclerview.widget.ItemTouchHelper (R8 name o_2); d = ItemTouchHelper.Callback:
// e = getMovementFlags, g = isLongPressDragEnabled, h = clearView, onMove/onSwiped without the list and direction.
package androidx.recyclerview.widget;

/**
 * Adapts ItemTouchHelper.Callback to shorter hooks that drop the RecyclerView and swipe direction.
 */
public final class o_2 {
    public abstract static class d extends ItemTouchHelper.Callback {
        public abstract int e(RecyclerView.ViewHolder viewHolder);

        public abstract boolean g();

        public abstract void h();

        public abstract void onMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder);

        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return e(viewHolder);
        }

        @Override
        public final boolean isLongPressDragEnabled() {
            return g();
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            h();
        }

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            onMove(source, target);
            // This stub always returns true, unlike the library, where the subclass's onMove
            // decides.
            return true;
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            onSwiped(viewHolder);
        }
    }
}

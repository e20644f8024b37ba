/*
 * Relays a click on a grid cell to the adapter's ItemSelectListener, passing the cell's layout
 * position.
 */
package app.emotion;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final EmotionGridAdapter.EmotionViewHolder viewHolder;
    public final EmotionGridAdapter.ItemSelectListener callback;

    public ItemClickListener(EmotionGridAdapter.EmotionViewHolder viewHolder, EmotionGridAdapter.ItemSelectListener callback) {

        this.viewHolder = viewHolder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (callback != null) {
            // The position is read at click time, so it follows the cell across rebinds; a null
            // callback makes clicks do nothing.
            callback.onItemSelected(viewHolder.getLayoutPosition());
        }
    }
}

/*
 * Implements RecyclerCallback with an empty onItemBind, so binds are ignored.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class NoOpRecyclerCallback implements RecyclerCallback {

    @Override
    public void onItemBind(RecyclerView.ViewHolder vh, RecyclerView.State pos) {
    }

}

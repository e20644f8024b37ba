/*
 * Single-method callback that receives a RecyclerView ViewHolder and State for an item bind.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerCallback {

    void onItemBind(RecyclerView.ViewHolder vh, RecyclerView.State pos);

}

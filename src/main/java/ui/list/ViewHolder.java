/*
 * Binds a holder to an item view through the view's tag and memoizes findViewById results per id.
 */
package ui.list;

import android.util.SparseArray;
import android.view.View;

/**
 * A simple view holder that caches looked-up child views by id.
 */
public class ViewHolder {
    public final View itemView;
    public int position = -1;
    public final int viewType;
    public final SparseArray<View> views;

    public ViewHolder(final View itemView) {
        viewType = -1;
        views = new SparseArray<>();
        this.itemView = itemView;
        // Storing the holder as the tag lets it be recovered from a recycled view with getTag.
        itemView.setTag(this);
    }

    public <T extends View> T findView(int id) {
        View view = views.get(id);
        // A missing id stores null, which reads back as absent, so that id is looked up again on
        // each call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}

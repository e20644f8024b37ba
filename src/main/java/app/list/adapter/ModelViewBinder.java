/*
 * Contract for mapping a DataItem model to an int view type, then checking visibility, creating a
 * holder and binding by that same type.
 */
package app.list.adapter;

import androidx.annotation.NonNull;

import model.DataItem;
import page.fragment.FragmentHost;
import ui.config.BundlePrefixStore;

public interface ModelViewBinder<MODEL extends DataItem> {

    int getItemViewType(@NonNull MODEL model);

    boolean isItemVisible(int viewType);

    @NonNull
    FragmentHost createItemHolder(int viewType);

    void bindItem(BundlePrefixStore store, int viewType);
}

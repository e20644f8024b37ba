package app.list.adapter;

import model.DataItem;
import page.fragment.FragmentHost;
import ui.config.BundlePrefixStore;

/**
 * Maps each model to a view type, then creates and binds item holders for that view type.
 */
public interface ModelViewBinder<MODEL extends DataItem> {

    int getItemViewType(@f0.a_2 MODEL model);

    boolean isItemVisible(int viewType);

    @f0.a_2
    FragmentHost createItemHolder(int viewType);

    void bindItem(BundlePrefixStore store, int viewType);
}

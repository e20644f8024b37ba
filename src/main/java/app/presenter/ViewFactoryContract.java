package app.presenter;

import android.view.ViewGroup;

import detail.binding.CardView;

/**
 * Builds the holders of a list component's items.
 */
public interface ViewFactoryContract {
    /** How many holders of this descriptor's view type the recycled view pool keeps. */
    int getItemType(ItemDescriptor itemDescriptor);

    CardView createViewHolder(ViewGroup parent, ItemDescriptor itemDescriptor);
}

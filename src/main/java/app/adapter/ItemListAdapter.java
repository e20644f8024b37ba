/*
 * Feeds a RecyclerView from an ItemList of EmotionItem. Holder creation goes to a
 * ViewHolderFactory, and the attach, detach, recycle and bind callbacks are forwarded to
 * ItemViewHolder methods. Each item's viewType picks the holder the factory builds, and binding
 * stamps the item with its current position before the holder sees it.
 */
package app.adapter;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import emotion.EmotionItem;
import holder.ItemViewHolder;
import holder.ViewHolderFactory;
import itemlist.ItemList;

public class ItemListAdapter<VH extends ItemViewHolder> extends RecyclerView.Adapter {
    public final ItemList<EmotionItem> dataList;
    public final ViewHolderFactory<VH> holderFactory;

    @Override
    public final int getItemCount() {
        return this.dataList.getSize();
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        // Returning false means RecyclerView does not force-recycle a holder whose view still has
        // transient state.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        ((ItemViewHolder) viewHolder).onAttached();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        ((ItemViewHolder) viewHolder).onDetached();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ((ItemViewHolder) viewHolder).onRecycled();
    }

    @Override
    public final int getItemViewType(int position) {
        // The item's own viewType is what onCreateViewHolder later receives as viewType.
        return this.dataList.get(position).viewType;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is a view type from getItemViewType, not a position.
        return this.holderFactory.create(viewGroup, viewType);
    }

    public ItemListAdapter(@NonNull ItemList<EmotionItem> itemList, @NonNull ViewHolderFactory<VH> viewHolderFactory) {
        this.dataList = itemList;
        this.holderFactory = viewHolderFactory;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast, and the ones in the attach, detach and recycle callbacks, depend on every
        // holder coming from onCreateViewHolder, where VH is bound to ItemViewHolder; any other
        // holder type would throw ClassCastException.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        EmotionItem emotionItem = this.dataList.get(position);
        // The shared item stores the position of its latest bind, and each new bind overwrites it.
        // The holder, or anything else holding the item, can read it there.
        emotionItem.position = position;
        itemViewHolder.bind(emotionItem, position);
    }
}

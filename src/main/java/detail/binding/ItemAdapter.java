package detail.binding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import listdiff.ItemDiffCallback;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<CardView> {
    private final List<T> items = new ArrayList<>();
    public final Set<PresenterV2> binders = new HashSet<>();
    /** Compares old and new items on setList; without one the whole list is redrawn. */
    private final ItemDiffCallback diffCallback;

    public ItemAdapter() {
        this(null);
    }

    public ItemAdapter(ItemDiffCallback diffCallback) {
        this.diffCallback = diffCallback;
    }

    public void setList(List<T> list) {
        List<T> old = diffCallback != null ? new ArrayList<>(items) : null;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (diffCallback == null) {
            notifyDataSetChanged();
            return;
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areItemsTheSame(old.get(oldPosition), items.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areContentsTheSame(old.get(oldPosition), items.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    public List<T> getItems() {
        return items;
    }

    public int getCount() {
        return items.size();
    }

    /**
     * The number of data items, headers and footers of a wrapping adapter not counted.
     */
    public int getDataCount() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean isLoading() {
        return false;
    }

    /** Whether a forced load shows the skeleton loading page; adapters that draw one say so. */
    public boolean isSkeletonEnabled() {
        return false;
    }

    /** The item at a position, or null where the position holds no item (a footer slot). */
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Position of an item, or -1. */
    public int indexOf(T item) {
        return items.indexOf(item);
    }

    /** Removes the item at a position and tells the list. */
    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /** Number of slots in the list; subclasses may add slots beyond the items. */
    public int m() {
        return items.size();
    }

    /** View type of a position. */
    public int o(int position) {
        return 0;
    }

    /** Stable id of a position. */
    public long n(int position) {
        return RecyclerView.NO_ID;
    }

    /** Contexts bound to a holder's presenter after its item. */
    public ArrayList<Object> getExtraContexts(int position, CardView holder) {
        return new ArrayList<>();
    }

    /** Redraws the list. */
    public void update() {
        notifyDataSetChanged();
    }

    public abstract CardView onCreatePresenterHolder(ViewGroup parent, int viewType);

    @Override
    public CardView onCreateViewHolder(ViewGroup parent, int viewType) {
        CardView holder = onCreatePresenterHolder(parent, viewType);
        binders.add(holder.data);
        return holder;
    }

    @Override
    public void onBindViewHolder(CardView holder, int position) {
        holder.bindingState.position = position;
        List<Object> payloads = new ArrayList<>();
        T item = getItem(position);
        if (item != null) {
            payloads.add(item);
        }
        payloads.addAll(getExtraContexts(position, holder));
        holder.bind(payloads);
    }

    @Override
    public int getItemCount() {
        return m();
    }

    @Override
    public int getItemViewType(int position) {
        return o(position);
    }

    @Override
    public long getItemId(int position) {
        return n(position);
    }
}

// Stands in for the Groot slide library's feed adapter: one page slot a feed item, the pager's current page told to its listeners.
package slideadapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.groot.GrootUtils;
import model.DataItem;
import page.fragment.PageSlot;

public abstract class SlidePhotoAdapter<T extends DataItem> extends PagerAdapter {
    public List<T> dataList = new ArrayList<>();
    public final List<OnPageSelectedListener> pageSelectedListeners = new ArrayList<>();
    public final SparseArray<PageSlot> slots = new SparseArray<>();
    /** The position of the pager's current page; -1 before one is shown. */
    public int lastIndex = -1;

    /** Makes the page slot of an item and puts its fragment into the container. */
    public abstract PageSlot createSlot(@NonNull ViewGroup container, int position, T item);

    @Override
    public int getCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PageSlot slot = createSlot(container, position, getItemAt(position));
        slots.put(position, slot);
        return slot;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (slots.get(position) == object) {
            slots.remove(position);
        }
        ((PageSlot) object).release();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((PageSlot) object).getFragment().getView() == view;
    }

    /** Pages are made again for the new items after updateItems. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (position == lastIndex) {
            return;
        }
        lastIndex = position;
        T item = getItemAt(position);
        for (OnPageSelectedListener listener : new ArrayList<>(pageSelectedListeners)) {
            listener.onPhotoPageSelected(item, position);
        }
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public PageSlot getSlot(int position) {
        return slots.get(position);
    }

    public PageSlot getCurrentSlot() {
        return slots.get(lastIndex);
    }

    public T getItemAt(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    /** The data position of a pager position; -1 outside the items. Every page holds one item. */
    public int convertPosition(int pagerPosition) {
        return pagerPosition >= 0 && pagerPosition < dataList.size() ? pagerPosition : -1;
    }

    /** The pager position of a data position; -1 outside the items. */
    public int getPosition(int dataPosition) {
        return dataPosition >= 0 && dataPosition < dataList.size() ? dataPosition : -1;
    }

    public int indexOf(T item) {
        return GrootUtils.indexOfItem(false, dataList, item);
    }

    /**
     * Shows new items. The current page moves to the anchor item (or to anchorPosition when that
     * is not negative); silent leaves the pager to be told later.
     */
    public void updateItems(List<T> items, T anchor, int anchorPosition, boolean silent) {
        dataList = items == null ? new ArrayList<>() : new ArrayList<>(items);
        lastIndex = anchorPosition >= 0 ? anchorPosition : indexOf(anchor);
        if (!silent) {
            notifyDataSetChanged();
        }
    }

    public interface OnPageSelectedListener {
        void onPhotoPageSelected(DataItem item, int position);
    }
}

package observer;

import java.util.List;

import model.DataItem;

/**
 * Hears which range of a model list was inserted, removed or changed; list is the list after the
 * change.
 */
public interface DataListener<MODEL extends DataItem> {
    void onItemRangeInserted(List<MODEL> list, int positionStart, int itemCount);

    void onItemRangeRemoved(List<MODEL> list, int positionStart, int itemCount);

    void onItemRangeChanged(List<MODEL> list, int positionStart, int itemCount);

    void onDataSetChanged(List<MODEL> list);
}

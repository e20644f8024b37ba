/*
 * Groups items of type S and extras of type T under integer type keys, alongside left and right
 * labels and a title. Items go in through putItems and come out by key, and a lookup returns null
 * for any key that was never put.
 */
package app.model.payload;

import java.util.HashMap;
import java.util.List;

/**
 * 复合结果集
 */
public class TabbedData<T,S> {
    public String left;
    public String right;

    public String title;

    public final HashMap<Integer, List<S>> itemsByType = new HashMap<>();

    public final HashMap<Integer, List<T>> extrasByType = new HashMap<>();

    public final List<S> getItemsByType(int type) {
        return itemsByType.get(type);
    }

    /**
     * The named getters are fixed keys: type 2 here, type 1 below, and type 3 for mixed items.
     */
    public List<S> getType2Items() {
        return getItemsByType(2);
    }

    public List<S> getType1Items() {
        return getItemsByType(1);
    }

    public List<S> getMixedItems() {
        return getItemsByType(3);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void putItems(int type,List<S> items) {
        itemsByType.put(type,items);
    }

    /**
     * Reads extrasByType, not itemsByType, so key 3 here is separate from getMixedItems. putItems
     * never writes this map; callers fill it directly.
     */
    public List<T> getType3Items() {
        return extrasByType.get(3);
    }

    public TabbedData(String left, String right) {
        this.left = left;
        this.right = right;
    }
}

/*
 * Keeps an ordered list of models that pass a filter, and reports each change to registered
 * DataListeners. Each public edit method logs, then calls an internal method with a notify flag.
 * Paired methods such as add and addSilently, or remove(int) and removeAt, differ only in that
 * flag; clear and setAt always notify. Add paths check the filter, and since allowsDuplicates is
 * false they reject models already present. Most bulk edits build a copy and install it through
 * setItems, so a throwing step leaves items unchanged. A successful change notifies through
 * ListChangeNotifier when asked, then calls the onChanged hook.
 */
package datasource2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.common.base.Predicate;

import com.google.common.collect.Collections2;

import app.groot.GrootUtils;
import app.listener2.ListChangeNotifier;
import app.listener2.ModelListObserver;
import model.DataItem;
import observer.DataListener;
import logging.Log2;
import androidx.annotation.NonNull;

public class BaseDataSource<MODEL extends DataItem> implements DataSource<MODEL>, ModelListObserver<MODEL> {
    /**
     * register, unregister and reset reach into the notifier's own listeners collection, and so do
     * the direct loops in setAt and notifyDataChanged; other changes go through its notify
     * methods.
     */
    public ListChangeNotifier<MODEL> listeners = new ListChangeNotifier<>();
    /**
     * Private copy of the constructor list that only seeds items and is cleared by reset; later
     * edits never touch it.
     */
    @NonNull
    public final List<MODEL> original;
    /**
     * Checked by the add, replace-all and setAt paths; a null filter in the constructor becomes
     * AcceptAllFilter.INSTANCE.
     */
    public Predicate<MODEL> filter;
    /**
     * True when the constructor list had exactly one element, counted before filtering; nothing
     * here updates it later.
     */
    public boolean singleItem;
    /**
     * Synchronized wrapper created once in the constructor; setItems refills this same object
     * rather than assigning a new list.
     */
    public List<MODEL> items;

  /**
   * Items is a snapshot of the filtered view, so later changes to original2 do not show through:
   * original [a, b, c] with a filter rejecting b gives items [a, c] and singleItem false.
   */
  public BaseDataSource(@NonNull List<MODEL> original2, Predicate<MODEL> filter2) {
     this.original = new ArrayList(original2);
     this.filter = (Predicate)(filter2 != null ? filter2 : AcceptAllFilter.INSTANCE);
     this.items = Collections.synchronizedList(new ArrayList(Collections2.filter(this.original, this.filter)));
     this.singleItem = original2.size() == 1;
  }

    @Override
    public boolean add(@NonNull MODEL item) {
        Log2.debug("GrootBaseDataSource", "add begin... item = " + item.toString());
        return this.addInternal(item, true);
    }

    @Override
    public boolean addSilently(@NonNull MODEL item) {
        Log2.debug("GrootBaseDataSource", "addNotNotify begin... item = " + item.toString());
        return this.addInternal(item, false);
    }

  /**
   * Returning false makes every add path reject a model already present, and contains2 and indexOf
   * pass this false to GrootUtils.
   */
  @Override
  public boolean allowsDuplicates() {
      return false;
   }

    @Override
    public boolean remove2(@NonNull MODEL item) {
        Log2.debug("GrootBaseDataSource", "remove begin... item = " + item.toString());
        return removeInternal(item, true);
    }

    @Override
    public boolean removeSilently(@NonNull MODEL item) {
        Log2.debug("GrootBaseDataSource", "removeNotNotify begin... item = " + item.toString());
        return removeInternal(item, false);
    }

    @Override
    public boolean contains2(@NonNull MODEL item) {
        return GrootUtils.containsItem(allowsDuplicates(), items, item);
    }

    @Override
    public MODEL remove(int position) {
        Log2.debug("GrootBaseDataSource", "remove begin... pos0k9  ition = " + position);
        return removeAtInternal(position, true);
    }

    @Override
    public MODEL removeAt(int position) {
        Log2.debug("GrootBaseDataSource", "removeNotNotify begin... position = " + position);
        return removeAtInternal(position, false);
    }

    /**
     * Gives null instead of throwing when GrootUtils.isNullOrEmpty holds; on a non-empty list an
     * out-of-range position still throws from List.get.
     */
    @Override
    public MODEL get(int position) {
        if (GrootUtils.isNullOrEmpty(items)) {
            return null;
        }
        return items.get(position);
    }


    /**
     * The returned list is a separate ArrayList, so callers can change it without touching items
     * or firing callbacks.
     */
    @Override
    public final List<MODEL> copyItems() {
        return items == null ? null : new ArrayList<>(items);
    }

    @Override
    public int indexOf(@NonNull MODEL item) {
        return GrootUtils.indexOfItem(allowsDuplicates(), items, item);
    }

    @Override
    public final boolean isEmpty() {
        return GrootUtils.isNullOrEmpty(items);
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public boolean clear() {
        Log2.debug("GrootBaseDataSource", "clear begin... ");
        if (GrootUtils.isNullOrEmpty(items)) {
            return false;
        }

        // The size is read before clearing so the removed range can be reported; listeners receive
        // the already-emptied list with range (0, oldSize).
        int oldSize = size();
        items.clear();
        listeners.notifyRangeRemoved(items, 0, oldSize);
        Log2.debug("GrootBaseDataSource", "clear end... ");

        onChanged();
        return true;
    }

    /**
     * Repeated registration is ignored so a listener gets one callback per change.
     */
    @Override
    public void register(@NonNull DataListener<MODEL> listener) {
        if (!listeners.listeners.contains(listener)) {
            listeners.listeners.add(listener);
        }
    }

    @Override
    public void unregister(@NonNull DataListener<MODEL> listener) {
        listeners.listeners.remove(listener);
    }

    @Override
    public boolean addAt(int position, @NonNull MODEL item) {
        Log2.debug("GrootBaseDataSource", "add2 begin... position = " + position + " item = " + item.toString());
        return addAtInternal(position, item, true);

    }

    @Override
    public boolean addSilentlyAt(int position, @NonNull MODEL item) {
        Log2.debug("GrootBaseDataSource", "addNotNotify2 begin... position = " + position + " item = " + item.toString());
        return addAtInternal(position, item, false);
    }

    @Override
    public boolean replace(int position, @NonNull List<MODEL> newItems) {
        Log2.debug("GrootBaseDataSource", "replace begin... position  = " + position + " size = " + (newItems == null ? 0 : newItems.size()));
        return replaceItemsInternal(position, newItems, true);
    }

    @Override
    public boolean replaceSilentlyAt(int position, @NonNull List<MODEL> newItems) {
        Log2.debug("GrootBaseDataSource", "replaceNotNotify begin... position  = " + position + " size = " + (newItems == null ? 0 : newItems.size()));
        return replaceItemsInternal(position, newItems, false);
    }

    /**
     * Listeners are called directly with a one-item changed range, not through the notifier. A
     * rejected model or an empty list returns false, while an out-of-range position throws from
     * List.set.
     */
    @Override
    public boolean setAt(int position, @NonNull MODEL newItem) {
        Log2.debug("GrootBaseDataSource", "replace begin... position = " + position + " item = " + newItem.toString());
        if (!filter.apply(newItem)) {
            return false;
        }
        if (GrootUtils.isNullOrEmpty(this.items)) {
            return false;
        }
        this.items.set(position, newItem);
        for (DataListener<MODEL> listener : listeners.listeners) {
            listener.onItemRangeChanged(items, position, 1);
        }
        Log2.debug("GrootBaseDataSource", "replace end... ");
        onChanged();
        return true;
    }


    @Override
    public boolean addAll(@NonNull List<MODEL> items) {
        Log2.debug("GrootBaseDataSource", "addAll begin... size = " + (items == null ? 0 : items.size()));
        return addAllInternal(items, true);
    }


    @Override
    public boolean addAllAt(int position, @NonNull List<MODEL> items) {
        Log2.debug("GrootBaseDataSource", "addAll2 begin... position = " + position + " size = " + (items == null ? 0 : items.size()));
        return addAllAtInternal(position, items, true);
    }



    @Override
    public boolean addAllSilently(@NonNull List<MODEL> items) {
        Log2.debug("GrootBaseDataSource", "addAllNotNotify begin... size = " + (items == null ? 0 : items.size()));
        return addAllInternal(items, false);
    }


    @Override
    public boolean addAllSilentlyAt(int position, @NonNull List<MODEL> items) {
        Log2.debug("GrootBaseDataSource", "addAllNotNotify2 begin... position = " + position + " size = " + (items == null ? 0 : items.size()));
        return addAllAtInternal(position, items, false);
    }

    @Override
    public boolean removeAllItems(@NonNull List<MODEL> items) {
        Log2.debug("GrootBaseDataSource", "removeAll begin...  ");
        return removeAllInternal(items, true);
    }


    @Override
    public boolean replaceAll(@NonNull List<MODEL> items) {
        Log2.debug("GrootBaseDataSource", "replaceAll begin... size = " + (items == null ? 0 : items.size()));
        return replaceAllInternal(items, true);
    }


    @Override
    public boolean removeAllSilently(@NonNull List<MODEL> items) {
        Log2.debug("GrootBaseDataSource", "removeAllNotNotify begin...  ");
        return removeAllInternal(items, false);
    }


    @Override
    public boolean replaceAllSilently(@NonNull List<MODEL> items) {
        Log2.debug("GrootBaseDataSource", "replaceAllNotNotify begin... size = " + (items == null ? 0 : items.size()));
        return replaceAllInternal(items, false);
    }


    /**
     * The index is read before removal so listeners hear the position the model held; List.remove
     * then drops the first equal element. An absent model returns false with no hook call.
     */
    private boolean removeInternal(@NonNull MODEL item, boolean isNotify) {
        Log2.debug("GrootBaseDataSource", "remove begin... item = " + item.toString() + "  needNotify = " + isNotify);
        if (GrootUtils.isNullOrEmpty(items)) {
            return false;
        }

        if (items.contains(item)) {
            int pos = indexOf(item);
            items.remove(item);

            if (isNotify) {
                listeners.notifyItemRemoved(items, pos);
            }
            Log2.debug("GrootBaseDataSource", "remove end... ");
            onChanged();
            return true;
        }

        return false;
    }
    /**
     * Positions outside 0..size-1, negative ones included, return null instead of throwing: with
     * size 3, position 3 gives null. Listeners get the shortened list with the old position.
     */
    public final MODEL removeAtInternal(int position, boolean isNotify) {
        Log2.debug("GrootBaseDataSource", "remove begin... position = " + position + " needNotify = " + isNotify);
        if (GrootUtils.isNullOrEmpty(items)) {
            return null;
        }

        if (position >= 0 && position < size()) {
            MODEL item = items.remove(position);
            if (isNotify) {
                listeners.notifyItemRemoved(items, position);
            }
            onChanged();
            Log2.debug("GrootBaseDataSource", "remove end... ");

            return item;
        }

        return null;
    }

    /**
     * The filter runs before the duplicate check; the reported index is the size before appending,
     * so a list of 4 reports an insertion at 4.
     */
    private boolean addInternal(@NonNull MODEL item, boolean isNotify) {
        Log2.debug("GrootBaseDataSource", "add begin... item = " + item.toString() + " needNotify = " + isNotify);

        // 检查是否符合条件
        if (!filter.apply(item)) {
            return false;
        }

        // 检查是否允许重复
        if (!allowsDuplicates() && items.contains(item)) {
            return false;
        }

        int oldSize = size();
        items.add(item);

        if (isNotify) {
            listeners.notifyItemInserted(items, oldSize);
        }
        Log2.debug("GrootBaseDataSource", "add end...");

        onChanged();
        return true;
    }

    /**
     * Uses the same checks as addInternal, but position must lie in 0..size, or List.add throws
     * after those checks pass.
     */
    private boolean addAtInternal(int position, @NonNull MODEL item, boolean isNotify) {
        Log2.debug("GrootBaseDataSource", "add2 begin... position = " + position + " item = " + item.toString() + " needNotify = " + isNotify);

        // 检查是否符合条件
        if (!filter.apply(item)) {
            return false;
        }

        // 检查是否允许重复
        if (!allowsDuplicates() && items.contains(item)) {
            return false;
        }
        items.add(position, item);

        if (isNotify) {
            listeners.notifyItemInserted(items, position);
        }
        Log2.debug("GrootBaseDataSource", "add2 end... ");

        onChanged();
        return true;
    }

    /**
     * Writes newItems over consecutive slots from position on a copy, so a slot past the end
     * throws before items changes. For example, items [a, b, c, d] with position 1 and newItems
     * [x, y] give [a, x, y, d] and a changed range (1, 2).
     */
    public final boolean replaceItemsInternal(int position, @NonNull List<MODEL> newItems, boolean needNotify) {
        Log2.debug("GrootBaseDataSource", "replaceItems begin... position = " + position + " size = " + (newItems == null ? 0 : newItems.size()) + " needNotify = " + needNotify);
        if (GrootUtils.isNullOrEmpty(newItems)) {
            return false;
        }

        List<MODEL> newList = new ArrayList<>(this.items);
        for (int i = 0; i < newItems.size(); i++) {
            newList.set(position + i, newItems.get(i));
        }

        if (GrootUtils.isNullOrEmpty(newList)) {
            return false;
        }

        setItems(newList);

        if (needNotify) {
            listeners.notifyRangeChanged(items, position, newItems.size());
        }
        Log2.debug("GrootBaseDataSource", "replaceItems end... ");

        onChanged();
        return true;
    }

    /**
     * Each candidate is checked against the growing copy, so repeats within the batch count as
     * duplicates too. For example, items [a, b] plus input [b, c, c, d] become [a, b, c, d], with
     * adds 2 and an inserted range (2, 2).
     */
    private boolean addAllInternal(@NonNull List<MODEL> items, boolean needNotify) {
        Log2.debug("GrootBaseDataSource", "addAll begin... size = " + (items == null ? 0 : items.size()) + " needNotify = " + needNotify);
        if (GrootUtils.isNullOrEmpty(items)) {
            return false;
        }

        int oldSize = size();
        List<MODEL> newItems = new ArrayList<>(this.items);

        int adds = 0;
        for (MODEL item : items) {
            if (allowsDuplicates() || !newItems.contains(item)) {
                if (filter.apply(item)) {
                    newItems.add(item);
                    adds++;
                }
            }
        }

        // When nothing is accepted, there is no change, no notification and no hook call.
        if (adds == 0 || GrootUtils.isNullOrEmpty(newItems)) {
            return false;
        }

        setItems(newItems);

        if (needNotify) {
            listeners.notifyRangeInserted(this.items, oldSize, adds);
        }
        Log2.debug("GrootBaseDataSource", "addAll end... ");

        onChanged();
        return true;
    }

    /**
     * Each accepted model goes to position + adds, so the batch keeps its input order. For
     * example, items [a, b] with position 1 and input [x, y] give [a, x, y, b] and an inserted
     * range (1, 2). A position outside 0..size throws on the copy before items changes.
     */
    private boolean addAllAtInternal(int position, @NonNull List<MODEL> items, boolean isNotify) {
        Log2.debug("GrootBaseDataSource", "addAll2 begin... position = " + position + " size = " + (items == null ? 0 : items.size()) + " needNotify = " + isNotify);

        if (GrootUtils.isNullOrEmpty(items)) {
            return false;
        }

        List<MODEL> newItems = new ArrayList<>(this.items);
        int adds = 0;
        for (MODEL item : items) {
            if (allowsDuplicates() || !newItems.contains(item)) {
                if (filter.apply(item)) {
                    newItems.add(position + adds, item);
                    adds++;
                }
            }
        }

        if (adds == 0 || GrootUtils.isNullOrEmpty(newItems)) {
            return false;
        }

        setItems(newItems);

        if (isNotify) {
            listeners.notifyRangeInserted(this.items, position, adds);
        }
        Log2.debug("GrootBaseDataSource", "addAll2 end... ");

        onChanged();
        return true;
    }

    /**
     * Returns false when items is empty or when no listed model is present; the matched models are
     * then removed by equality in a single removeAll call.
     */
    public final boolean removeAllInternal(@NonNull List<MODEL> items, boolean needNotify) {
        Log2.debug("GrootBaseDataSource", "removeAll begin... size = " + (items == null ? 0 : items.size()) + " needNotify = " + needNotify);
        if (GrootUtils.isNullOrEmpty(this.items)) {
            return false;
        }

        // Indices are read before anything is removed, and the notified range runs from the lowest
        // to the highest matched index when the removed items were adjacent; otherwise a whole-set
        // callback is sent. Matches at 1 and 2 give start 1 and count 2.
        List<MODEL> removes = new ArrayList<>();
        int min = -1;
        int max = -1;
        for (MODEL item : items) {
            if (GrootUtils.containsItem(allowsDuplicates(), this.items, item)) {
                int index = indexOf(item);

                if (min < 0) {
                    min = index;
                } else {
                    min = Math.min(min, index);
                }
                max = Math.max(max, index);

                removes.add(item);
            }
        }

        if (GrootUtils.isNullOrEmpty(removes) || min < 0) {
            return false;
        }

        int oldSize = size();
        this.items.removeAll(removes);
        if (needNotify) {
            // For example, matches at 0 and 2 remove 2 items over a span of 3, so the counts
            // differ and the whole-set callback is used.
            if (oldSize - size() == max - min + 1) {
                listeners.notifyRangeRemoved(this.items, min, max - min + 1);
            } else {
                notifyDataChanged();
            }
        }
        onChanged();
        Log2.debug("GrootBaseDataSource", "removeAll end... ");
        return true;
    }

    /**
     * Builds the new contents from the input alone, dropping repeats within it and any model the
     * filter rejects: [a, a, b] becomes [a, b] with adds 2. When nothing is accepted, it returns
     * false and items keeps its old contents.
     */
    private boolean replaceAllInternal(@NonNull List<MODEL> items, boolean needNotify) {
        Log2.debug("GrootBaseDataSource", "replaceAll begin... size = " + (items == null ? 0 : items.size()) + " needNotify = " + needNotify);
        if (GrootUtils.isNullOrEmpty(items)) {
            return false;
        }

        List<MODEL> newItems = new ArrayList<>();

        int adds = 0;
        for (MODEL item : items) {
            if (allowsDuplicates() || !newItems.contains(item)) {
                if (filter.apply(item)) {
                    newItems.add(item);
                    adds++;
                }
            }
        }

        if (adds == 0 || GrootUtils.isNullOrEmpty(newItems)) {
            return false;
        }

        // The old size must be read before setItems replaces the contents, because the
        // notifications below compare it with adds.
        int oldSize = size();
        setItems(newItems);

        // The shared size is reported as changed, the rest as inserted or removed: 5 old items
        // replaced by 3 report change (0, 3) and removal (3, 2).
        if (needNotify) {
            listeners.notifyRangeChanged(this.items, 0, Math.min(oldSize, adds));
            if (adds > oldSize) {
                listeners.notifyRangeInserted(this.items, oldSize, adds - oldSize);
            } else if (oldSize > adds) {
                listeners.notifyRangeRemoved(this.items, adds, oldSize - adds);
            }
        }
        Log2.debug("GrootBaseDataSource", "replaceAll end... ");

        onChanged();
        return true;
    }





    /**
     * Clearing and refilling keeps the wrapper made in the constructor. The lock on this makes the
     * clear-then-add pair run as one step for callers holding that lock. Callers here always pass
     * a separate list, because passing this.items itself would empty it before the copy.
     */
    public void setItems(List<MODEL> items) {
        synchronized (this) {
            Log2.debug("GrootBaseDataSource", "clearAndAddAll begin...");
            this.items.clear();
            this.items.addAll(items);
            Log2.debug("GrootBaseDataSource", "clearAndAddAll end...");
        }
    }

    /**
     * Empties original, items and the listener collection without sending any callback, so
     * listeners are dropped without being told; filter and singleItem keep their values.
     */
    public void reset(){
      this.original.clear();
      this.items.clear();
      this.listeners.listeners.clear();
   }

    /**
     * Calls every registered listener directly with the current list; removeAllInternal relies on
     * it when the removed positions were not adjacent.
     */
    @Override
    public void notifyDataChanged() {
        for (DataListener<MODEL> listener : listeners.listeners) {
            listener.onDataSetChanged(items);
        }
    }

    /**
     * Runs after each successful add, remove, replace, set or clear, whether or not listeners were
     * notified. It does nothing here, and a subclass can override it.
     */
    public void onChanged() {

    }



}

/*
 * Callback for a change to a single item or to a whole list of items.
 */
package album;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemListener<T> {
    void onItemChanged(T t);

    void onItemsChanged(@NotNull List<? extends T> list);
}

/*
 * Receiver that accepts items one at a time or in bulk.
 */
package ui.list;

import java.util.Collection;

public interface ItemSink<T> {

    void addItem(T item);

    void addItems(Collection<T> collection);
}

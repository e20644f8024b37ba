/*
 * Supplies the current list of items of its model type.
 */
package app.model11;

import java.util.List;

public interface ListProvider<MODEL> {
    List<MODEL> getItems();
}

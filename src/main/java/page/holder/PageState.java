/*
 * Mutable state for a bound item: its data, the item list, an index set to -1 by
 * ListItemComponent.onUnbind, a callback and a component.
 */
package page.holder;

import java.util.List;

import callback.PageCallback;
import componentdata.ComponentData;

/*
 *   Component data of a ListItemComponent.
 *
  */
public final class PageState<T> extends ComponentData {

    public T data;
    public List<Object> items;
    public int index;
    public PageCallback.Listener callback;
    public AbstractPageComponent component;
}

/*
 * Callback interface receiving a list of loaded items of type T.
 */
package app.home.feed;

import java.util.List;

public interface ItemsListener<T> {

    void onItemsLoaded(List<T> models);
}

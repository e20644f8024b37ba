package itemlist;

/**
 * The items an adapter shows, by position.
 */
public interface ItemList<T> {
    int getSize();

    T get(int position);
}

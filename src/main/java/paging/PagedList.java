package paging;

import java.util.List;

/**
 * Items of type MODEL loaded page by page, PAGE being one loaded page; registered listeners hear
 * each load.
 */
public interface PagedList<PAGE, MODEL> {
    void registerListener(LoadListener listener);

    void unregisterListener(LoadListener listener);

    default void removeListener(LoadListener listener) {
        unregisterListener(listener);
    }

    default void registerObserver(LoadListener listener) {
        registerListener(listener);
    }

    default void unregisterObserver(LoadListener listener) {
        unregisterListener(listener);
    }

    void refresh();

    void loadNext();

    default void loadMore() {
        loadNext();
    }

    boolean hasMore();

    void release();

    int getCount();

    List<MODEL> getItems();

    boolean isEmpty();

    PAGE getLatestPage();

    void clear();

    void add(MODEL item);

    void add(int position, MODEL item);

    void addAll(List<MODEL> items);

    void insertAll(int position, List<MODEL> items);

    int indexOf(MODEL item);

    void set(int position, MODEL item);

    void remove(MODEL item);

    void removeAll(List<MODEL> items);

    void replaceAll(List<MODEL> items);
}

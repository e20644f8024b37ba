package app.presenter;

/**
 * The data side of a list page: its page list, and the items the list shows.
 */
public interface PageContext {
    PageList getPageList();

    Items getList();

    interface PageList {
        boolean isEmpty();
    }

    interface Items {
        int getCount();
    }
}

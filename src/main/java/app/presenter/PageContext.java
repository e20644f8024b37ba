package app.presenter;

import com.velbeno.gifshow.listcomponent.event.PageEventDispatcher;

/**
 * The data side of a list page: its page list, and the items the list shows.
 */
public interface PageContext {
    PageList getPageList();

    Items getList();

    EventHub getEventHub();

    interface PageList {
        boolean isEmpty();
    }

    /** The page's event hub. */
    interface EventHub {
        PageEventDispatcher getDispatcher();
    }

    interface Items {
        int getCount();
    }
}

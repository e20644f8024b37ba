package app.presenter;

import com.velbeno.gifshow.listcomponent.event.PageEventDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.loadmore.bus.LoadMoreHelper;

/**
 * The data side of a list page: its loaded pages, the items the list shows, its event hub and the
 * load-more footers.
 */
public class PageContext {
    public LoadMoreHelper loadMoreHelper;
    public EventHub eventHub;
    public final List<PageSection> pages = new ArrayList<>();

    public PageList getPageList() {
        return pages::isEmpty;
    }

    public Items getList() {
        return () -> {
            int count = 0;
            for (PageSection page : pages) {
                count += page.getIntSize();
            }
            return count;
        };
    }

    public EventHub getEventHub() {
        return eventHub;
    }

    public List<PageSection> getPages() {
        return pages;
    }

    /** The holder of the item at an adapter position, counted across the pages. */
    public NfcFunction getItemHolder(int position) {
        int index = position;
        for (PageSection page : pages) {
            if (index < page.getIntSize()) {
                return page.holders.get(index);
            }
            index -= page.getIntSize();
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    public Object getItemData(int position) {
        return getItemHolder(position).data;
    }

    /** Drops the loaded pages when the list lets go of its adapter. */
    public void release() {
        pages.clear();
    }

    public interface PageList {
        boolean isEmpty();
    }

    /** The page's event hub. */
    public interface EventHub {
        PageEventDispatcher getDispatcher();
    }

    public interface Items {
        int getCount();
    }
}

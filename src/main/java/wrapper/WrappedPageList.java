package wrapper;

import java.util.List;

import paging.PagedList;

/** A page list that stands in front of another one, its source. */
public abstract class WrappedPageList<PAGE, MODEL> implements PagedList<PAGE, MODEL> {
    public PagedList<PAGE, MODEL> source;

    public WrappedPageList(PagedList<PAGE, MODEL> source) {
        this.source = source;
    }

    public List<MODEL> getWrappedItems() {
        return source.getItems();
    }
}

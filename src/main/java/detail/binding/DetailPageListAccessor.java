/*
 * Accessor registered under DETAIL_PAGE_LIST that gets and sets the builder's detailPageList,
 * casting incoming values to PagedList.
 */
package detail.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import paging.PagedList;

public class DetailPageListAccessor extends Accessor {
    public final DetailBinder binder;
    public final SheetParams.Builder binding;

    public DetailPageListAccessor(DetailBinder binder, SheetParams.Builder builder) {
        this.binder = binder;
        this.binding = builder;
    }

    @Override
    public void set(Object value) {
        // Null passes the cast and clears the field; a value that is not a PagedList throws
        // ClassCastException.
        this.binding.detailPageList = (PagedList) value;
    }

    @Override
    public Object get() {
        return this.binding.detailPageList;
    }
}

/*
 * Holds page items of type T that callers can append to, clear or release, with one PageListener
 * attached.
 */
package app.pager3;

import java.util.List;

import page.PageListener;

public interface PageStore<T> {

    void addMore(List<T> list);

    void setListener(PageListener pageListener);

    void clear();

    void release();

}

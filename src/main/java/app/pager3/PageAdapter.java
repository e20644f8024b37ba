/*
 * Contract a pager reads its paging state through, and turns a page item of type T into a
 * PrefetchInfo; getPageStore must not return null.
 */
package app.pager3;

import app.prefetch2.PrefetchInfo;

import androidx.annotation.NonNull;

public interface PageAdapter<T> {

    @NonNull
    PageStore<T> getPageStore();

    int getCurrentPosition();

    int getPageCount();

    PrefetchInfo resolvePage(T page);

}

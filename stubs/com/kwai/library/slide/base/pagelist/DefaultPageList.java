// Stand-in for the Kwai slide library's DefaultPageList: a page list of photos kept in memory, with no server behind it; a load brings no new page.
package com.kwai.library.slide.base.pagelist;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import pagelist.BaseListPage;
import paging.PageResponse;

public class DefaultPageList extends BaseListPage<PageResponse<QPhoto>, QPhoto> {

    @Override
    public Observable<PageResponse<QPhoto>> createRequestObservable() {
        PageResponse<QPhoto> empty = () -> Collections.<QPhoto>emptyList();
        return Observable.just(empty);
    }

    public List<QPhoto> getPhotos() {
        return getItems();
    }
}

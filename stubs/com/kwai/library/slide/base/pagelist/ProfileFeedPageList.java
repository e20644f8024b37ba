// Stands in for the slide library's ProfileFeedPageList: one user's photos, kept in memory with no server behind it.
package com.kwai.library.slide.base.pagelist;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import pagelist.BaseListPage;
import paging.PageResponse;

public class ProfileFeedPageList extends BaseListPage<PageResponse<QPhoto>, QPhoto> {
    public final List<QPhoto> photos = originItems;
    public final Map<String, List<QPhoto>> cachedPhotos = new HashMap<>();
    public User user;
    public boolean preloading;
    public boolean loadEnabled = true;
    public QPhoto currentPhoto;

    public boolean isFeedEmpty() {
        return photos.isEmpty();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setPreloading(boolean preloading) {
        this.preloading = preloading;
    }

    public void setLoadEnabled(boolean loadEnabled) {
        this.loadEnabled = loadEnabled;
    }

    /** The photo the profile shows now, or null. */
    public QPhoto getCurrentPhoto() {
        return currentPhoto;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void updatePhoto(QPhoto photo, boolean notify) {
        int index = photos.indexOf(photo);
        if (index >= 0) {
            photos.set(index, photo);
        }
    }

    public List<QPhoto> getCachedPhotos(String userId) {
        return cachedPhotos.get(userId);
    }

    @Override
    public Observable<PageResponse<QPhoto>> createRequestObservable() {
        List<QPhoto> cached = user == null ? null : cachedPhotos.get(user.mId);
        List<QPhoto> page = cached == null ? new ArrayList<>() : new ArrayList<>(cached);
        return Observable.just(new PageResponse<QPhoto>() {
            @Override
            public List<QPhoto> getItems() {
                return page;
            }

            @Override
            public boolean hasMore() {
                return false;
            }
        });
    }

    public void reload() {
        if (user != null && cachedPhotos.containsKey(user.mId)) {
            photos.clear();
            photos.addAll(cachedPhotos.get(user.mId));
        }
        loading = false;
    }
}

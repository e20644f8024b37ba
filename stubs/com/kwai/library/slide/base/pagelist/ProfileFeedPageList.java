// Stands in for the slide library's ProfileFeedPageList: one user's photos, kept in memory with no server behind it.
package com.kwai.library.slide.base.pagelist;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileFeedPageList {
    public final List<QPhoto> photos = new ArrayList<>();
    public final Map<String, List<QPhoto>> cachedPhotos = new HashMap<>();
    public User user;
    public boolean loading;
    public boolean preloading;
    public boolean loadEnabled = true;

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

    public void reload() {
        if (user != null && cachedPhotos.containsKey(user.mId)) {
            photos.clear();
            photos.addAll(cachedPhotos.get(user.mId));
        }
        loading = false;
    }
}

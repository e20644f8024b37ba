/*
 * Adapts a one-directional profile page list to PhotoDataSource, with no previous-page paging. The
 * getters, flag forwarding, updatePhoto, loadFromCache, replaceAll, addAll and replaceItem work as
 * in the bidirectional variant. Instead of per-page callbacks, onDataLoaded rebuilds the whole
 * local list from pageSource after a load, logging the old list first. The photo field and the
 * inherited items, filter and pageSource fields are shared between these methods. Each method
 * first offers the call to PatchProxy, which can supply the result and skip the body.
 */
package app.profile;

import androidx.annotation.NonNull;

import com.kwai.framework.model.user.User;
import com.kwai.library.slide.base.pagelist.ProfileFeedPageList;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

import app.list.UnidirectionalDataSource;

import util.CollectionUtils;

import logging.Log2;

import model.DataItem;

public class ProfileDataSource extends UnidirectionalDataSource implements PhotoDataSource<QPhoto> {

    /**
     * Set only by updatePhoto; while it is null, getUserId returns null and loadFromCache returns
     * without clearing.
     */
    public QPhoto photo;
    /**
     * The same list given to the constructor and to the superclass; the loading flags, user and
     * reloads all go to it.
     */
    public ProfileFeedPageList pageList;

    @Override
    public int getCount2() {
        // A non-sentinel hook result replaces the body's result; the same pattern opens the other
        // methods.
        Object result = PatchProxy.apply(this, ProfileDataSource.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return size();
    }

    @Override
    public ProfileFeedPageList getPageList() {
        return pageList;
    }

    @Override
    public QPhoto getPhoto() {
        return photo;
    }

    @Override
    public String getUserId() {
        Object result = PatchProxy.apply(this, ProfileDataSource.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        return photo != null ? photo.getUserId() : null;
    }

    @Override
    public List<QPhoto> getDataList() {
        Object result = PatchProxy.apply(this, ProfileDataSource.class, "3");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }

        return copyItems();
    }

    @Override
    public boolean isEmptyFeed() {
        Object result = PatchProxy.apply(this, ProfileDataSource.class, "10");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        // Asked of the page list, so it can differ from getCount2, which counts local items after
        // filtering.
        return pageList.isFeedEmpty();
    }

    @Override
    public void setLoading(boolean loading) {
        if (PatchProxy.applyVoidBoolean(ProfileDataSource.class, "5", this, loading)) {
            return;
        }

        pageList.setLoading(loading);
    }

    @Override
    public void setPreloading(boolean preloading) {
        if (PatchProxy.applyVoidBoolean(ProfileDataSource.class, "8", this, preloading)) {
            return;
        }

        pageList.setPreloading(preloading);
    }

    @Override
    public void setLoadEnabled(boolean loadEnabled) {
        if (PatchProxy.applyVoidBoolean(ProfileDataSource.class, "9", this, loadEnabled)) {
            return;
        }

        pageList.setLoadEnabled(loadEnabled);
    }

    @Override
    public void setUser(User user) {
        if (PatchProxy.applyVoidOneRefs(user, this, ProfileDataSource.class, "11")) {
            return;
        }

        pageList.setUser(user);
    }

    @Override
    public void updatePhoto(QPhoto photo, boolean isCache) {
        if (PatchProxy.applyVoidObjectBoolean(ProfileDataSource.class, "2", this, photo, isCache)) {
            return;
        }
        Log2.info("ProfileDataSource", "updatePhoto, " + (photo == null ? "null" : photo.toString()) + " shouldClear = " + isCache);
        // Stored first so getUserId and a later loadFromCache use the new photo's user.
        this.photo = photo;
        if (isCache) {
            // Only a true isCache drops the current items; otherwise they stay until the next load
            // replaces them.
            clearItems(true);
        }

        // The page list always receives false here, whatever isCache was.
        pageList.updatePhoto(photo, false);
    }

    @Override
    public void loadFromCache() {
        if (PatchProxy.applyVoid(this, ProfileDataSource.class, "6")) {
            return;
        }
        // With no photo there is no user id for the cache lookup, so the current items are kept.
        if (photo == null) {
            return;
        }
        Log2.info("ProfileDataSource", "loadCache... " + (photo == null ? "null" : photo.toString()));
        // Cleared before the lookup, so an empty cache leaves an empty list rather than stale
        // items.
        clearItems(true);

        List<QPhoto> cache = pageList.getCachedPhotos(photo.getUserId());
        if (CollectionUtils.isEmpty(cache)) {
            return;
        }
        // Keeps the current photo first when the cache lacks it: photo A with cache [B, C] yields
        // A, then B and C.
        if (!cache.contains(photo)) {
            addInternal(photo, true);
        }
        addAllInternal(cache, true);
    }

    @Override
    public void reload() {
        if (PatchProxy.applyVoid(this, ProfileDataSource.class, "7")) {
            return;
        }

        pageList.reload();
    }

    @Override
    public void onDataLoaded(boolean fromCallback, boolean isCache) {
        // The hook takes both flags; when it returns true the reload and logging are skipped.
        if (PatchProxy.applyVoidBooleanBoolean(ProfileDataSource.class, "12", this, fromCallback, isCache)) {
            return;
        }

        // The pageSource count is logged next to the local size before the replacement, so the two
        // can be compared.
        Log2.info("ProfileDataSource", "dataSource doFinishLoading size: " + (pageSource == null ? 0 : pageSource.getCount()) +
                " beforeAdd dataSource size = " + size() + " firstPage = " + fromCallback + " isCache = " + isCache);
        // 更新的是整张数据列表，直接用pageSource的数据替换整个集合
        List<QPhoto> listToPrint = copyItems();
        // 打印当前列表
        printList(listToPrint);
        // Every load replaces the whole list. If the page source has no items, replaceAll returns
        // false and the old items stay.
        replaceAll(pageSource.getItems());
    }

    private void printList(List<QPhoto> items) {
        // The hook gets the fixed header text and the list, and can take over the logging.
        if (PatchProxy.applyVoidTwoRefs("firstPage 遍历dataSource...", items, this, ProfileDataSource.class, "17")) {
            return;
        }
        Log2.info("ProfileDataSource", "firstPage 遍历dataSource...");
        // A null or empty list logs one line and stops.
        if (CollectionUtils.isEmpty(items)) {
            Log2.info("ProfileDataSource", "printList, but list is empty");
            return;
        }
        Log2.info("ProfileDataSource", "firstPage 遍历dataSource... size = " + items.size());
        // Logs one line per photo, so the log grows with the list size.
        for (QPhoto photo : items) {
            Log2.info("ProfileDataSource", photo.toString());
        }
    }

    @Override
    public boolean replaceAll(@NonNull List photos) {
        Object result = PatchProxy.applyOneRefs(photos, this, ProfileDataSource.class, "13");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        Log2.info("ProfileDataSource", "replaceAll begin... ");
        // Null or empty input keeps the current items and returns false.
        if (CollectionUtils.isEmpty(photos)) {
            return false;
        }

        int count = 0;
        // 不保留当前items，从空列表开始
        List<QPhoto> pageItems = new ArrayList<>();
        // The list is built from scratch: duplicates are kept at their first position, and photos
        // the filter rejects are dropped. For example, [A, A, B] with B rejected gives [A] and
        // returns true.
        for (QPhoto p : (List<QPhoto>) photos) {
            if (pageItems.contains(p)) {
                continue;
            }
            if (!filter.apply(p)) {
                continue;
            }
            pageItems.add(p);
            count++;
        }
        // If nothing survives, the old items are left in place while false is returned.
        if (!CollectionUtils.isEmpty(pageItems)) {
            setItems(pageItems);
        }
        Log2.info("ProfileDataSource", "replaceAll end... ");
        return count != 0;
    }

    @Override
    public boolean addAll(@NonNull List photos) {
        Object result = PatchProxy.applyOneRefs(photos, this, ProfileDataSource.class, "14");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        Log2.info("ProfileDataSource", "addAll begin... ");
        if (CollectionUtils.isEmpty(photos)) {
            return false;
        }

        int count = 0;
        // Begins with the current items, so new photos are appended and ones already held are
        // skipped. For example, [A, B] plus [B, C] gives [A, B, C] and true, while plus [A] sets
        // [A, B] again and returns false.
        List<QPhoto> pageItems = new ArrayList<>(items);
        for (QPhoto p : (List<QPhoto>) photos) {
            if (pageItems.contains(p)) {
                continue;
            }
            if (!filter.apply(p)) {
                continue;
            }
            pageItems.add(p);
            count++;
        }
        if (!CollectionUtils.isEmpty(pageItems)) {
            setItems(pageItems);
        }
        Log2.info("ProfileDataSource", "addAll end... ");
        return count != 0;
    }

    @Override
    public boolean replaceItem(int position, @NonNull DataItem item, boolean updateMajorList) {
        // Cast first because the hook is given the QPhoto, not the DataItem.
        QPhoto photo = (QPhoto) item;
        if (PatchProxy.isSupport(ProfileDataSource.class)) {
            Object result = PatchProxy.applyThreeRefs(position, photo, updateMajorList, this, ProfileDataSource.class, "15");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        Log2.info("ProfileDataSource", "replace begin... ");
        // pageSource is updated before the filter and duplicate checks, so it can change even when
        // the local list is left alone.
        if (updateMajorList && pageSource != null) {
            QPhoto oldItem = (QPhoto) get(position);
            int majorPosition = pageSource.indexOf(oldItem);
            pageSource.set(majorPosition, photo);
        }
        if (!filter.apply(photo)) {
            return false;
        }
        // A photo already in items, even at this position, is refused with false.
        if (CollectionUtils.isEmpty(items) || items.contains(photo)) {
            return false;
        }
        // Written straight into items at the position, without setItems.
        items.set(position, photo);
        Log2.info("ProfileDataSource", "replace end... ");
        return true;
    }

    public ProfileDataSource(@NonNull ProfileFeedPageList pageList) {
        // The page list doubles as the superclass page source; the second argument is null.
        super(pageList, null);

        this.pageList = pageList;
    }
}

/*
 * Adapts a bidirectional profile page list to PhotoDataSource, so a user's photos can be paged
 * both forward and backward around a current photo. The constructor registers this source with the
 * page list. From then on, the page list's first, next and previous page callbacks feed
 * replaceAll, addAll and addDataFromHead, which rebuild the local item list without duplicates and
 * only with photos the filter accepts. The inherited items, filter and pageSource fields, plus the
 * photo field, are shared by these methods. Every method first offers the call to PatchProxy, and
 * release detaches the page list again.
 */
package app.profile;

import androidx.annotation.NonNull;

import com.kwai.framework.model.user.User;
import com.kwai.library.slide.base.pagelist.DetailProfileFeedBidirectionalPageList;
import com.kwai.library.slide.base.pagelist.ProfileFeedPageList;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

import app.list.BidirectionalDataSource;

import org.jetbrains.annotations.NotNull;

import util.CollectionUtils;

import logging.Log2;

import model.DataItem;

public class OptProfileDataSource extends BidirectionalDataSource implements PhotoDataSource<QPhoto> {

    /**
     * The photo the feed is built around, set only by updatePhoto; while it is null, getUserId
     * returns null and loadFromCache does nothing.
     */
    public QPhoto photo;
    /**
     * The same list given to the constructor, kept as the bidirectional type so hasPrevPage and
     * loadPrevPage can be called; getPageList hands it out as the wider ProfileFeedPageList.
     */
    public DetailProfileFeedBidirectionalPageList pageList;

    @Override
    public int getCount2() {
        // A result other than the PatchProxyResult.class sentinel means the hook produced the
        // value, so it is returned and the body below is skipped; most methods here open with this
        // check.
        Object result = PatchProxy.apply(this, OptProfileDataSource.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Counts the local filtered items, not the page list's own entries.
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
        Object result = PatchProxy.apply(this, OptProfileDataSource.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        return photo != null ? photo.getUserId() : null;
    }

    @Override
    public List<QPhoto> getDataList() {
        Object result = PatchProxy.apply(this, OptProfileDataSource.class, "3");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }

        return copyItems();
    }

    @Override
    public boolean isEmptyFeed() {
        Object result = PatchProxy.apply(this, OptProfileDataSource.class, "10");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        // Emptiness is asked of the page list, so it can disagree with getCount2, which counts the
        // local items after filtering.
        return pageList.isFeedEmpty();
    }

    @Override
    public void setLoading(boolean loading) {
        // For void methods the hook returns true when it has handled the call, and the body is
        // then skipped.
        if (PatchProxy.applyVoidBoolean(OptProfileDataSource.class, "5", this, loading)) {
            return;
        }

        // Loading flags live only on the page list; this source keeps no copy of them.
        pageList.setLoading(loading);
    }

    @Override
    public void setPreloading(boolean preloading) {
        if (PatchProxy.applyVoidBoolean(OptProfileDataSource.class, "8", this, preloading)) {
            return;
        }

        pageList.setPreloading(preloading);
    }

    @Override
    public void setLoadEnabled(boolean loadEnabled) {
        if (PatchProxy.applyVoidBoolean(OptProfileDataSource.class, "9", this, loadEnabled)) {
            return;
        }

        pageList.setLoadEnabled(loadEnabled);
    }

    @Override
    public void setUser(User user) {
        if (PatchProxy.applyVoidOneRefs(user, this, OptProfileDataSource.class, "11")) {
            return;
        }

        // Only the page list gets the user; the photo field, and so getUserId, are left as they
        // were.
        pageList.setUser(user);
    }

    @Override
    public void updatePhoto(QPhoto photo, boolean isCache) {
        if (PatchProxy.applyVoidObjectBoolean(OptProfileDataSource.class, "2", this, photo, isCache)) {
            return;
        }

        // isCache is logged as shouldClear because it only decides whether the local items are
        // cleared.
        Log2.info("OptProfileDataSource", "updatePhoto, " + (photo == null ? "null" : photo.toString()) + " shouldClear = " + isCache);

        // The photo is stored before anything else so that later getUserId and loadFromCache calls
        // use the new photo's user.
        this.photo = photo;
        // With isCache false the existing items stay and only the page list is pointed at the new
        // photo.
        if (isCache) {
            clearItems(true);
        }
        // The page list always gets false here, whatever isCache was.
        pageList.updatePhoto(photo, false);
    }

    @Override
    public void loadFromCache() {
        if (PatchProxy.applyVoid(this, OptProfileDataSource.class, "6")) {
            return;
        }

        // Without a photo there is no user id to look up a cache, so the current items are left
        // untouched rather than cleared.
        if (photo == null) {
            return;
        }
        Log2.info("OptProfileDataSource", "loadCache... " + (photo == null ? "null" : photo.toString()));

        // Clearing before the lookup means an empty or missing cache leaves an empty list, not
        // stale items.
        clearItems(true);

        List<QPhoto> localCache = pageList.getCachedPhotos(photo.getUserId());
        if (CollectionUtils.isEmpty(localCache)) {
            return;
        }
        // Puts the current photo first when the cache lacks it: with photo A and cache [B, C], A
        // is added and then B and C follow.
        if (!localCache.contains(photo)) {
            addInternal(photo, true);
        }
        // 添加缓存的item
        addAllInternal(localCache, true);
    }

    @Override
    public void reload() {
        if (PatchProxy.applyVoid(this, OptProfileDataSource.class, "7")) {
            return;
        }

        pageList.reload();
    }

    @Override
    public void onLoadFirstPageSuccess(@NotNull List photos) {
        if (PatchProxy.applyVoidOneRefs(photos, this, OptProfileDataSource.class, "16")) {
            return;
        }

        Log2.info("OptProfileDataSource", "onLoadFirstPageSuccess... photos size = " + photos.size());
        // 用第一页数据替换当前数据
        replaceAll(photos);
        // replaceAll runs before the superclass callback, so the superclass sees the new first
        // page already in place.
        super.onLoadFirstPageSuccess(photos);
    }

    @Override
    public boolean replaceAll(@NonNull List photos) {
        Object result = PatchProxy.applyOneRefs(photos, this, OptProfileDataSource.class, "23");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        Log2.info("OptProfileDataSource", "replaceAll begin... ");
        // Null or empty input returns false and leaves the current items unchanged.
        if (CollectionUtils.isEmpty(photos)) {
            return false;
        }

        // Ends equal to pageItems.size(), so the return value says whether any photo survived
        // deduplication and filtering.
        int count = 0;
        // 不保留当前items，从空列表开始
        List<QPhoto> pageItems = new ArrayList<>();
        for (QPhoto p : (List<QPhoto>) photos) {
            // contains uses equals, so a photo repeated within the page is kept only once, at its
            // first position.
            if (pageItems.contains(p)) {
                continue;
            }
            // Photos the inherited filter rejects are dropped.
            if (!filter.apply(p)) {
                continue;
            }
            pageItems.add(p);
            count++;
        }
        // When every photo is rejected, the old items stay in place and false is returned. For
        // example, [A, A, B] with B rejected becomes [A] and returns true.
        if (!CollectionUtils.isEmpty(pageItems)) {
            setItems(pageItems);
        }
        Log2.info("OptProfileDataSource", "replaceAll end... ");
        return count != 0;
    }

    @Override
    public boolean addAll(@NonNull List photos) {
        Object result = PatchProxy.applyOneRefs(photos, this, OptProfileDataSource.class, "24");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        Log2.info("OptProfileDataSource", "addAll begin... ");
        if (CollectionUtils.isEmpty(photos)) {
            return false;
        }

        int count = 0;
        // Starts from the current items, so new photos are appended and photos already held are
        // skipped. For example, items [A, B] plus [B, C] gives [A, B, C] and returns true, while
        // plus [A] alone sets the same [A, B] again and returns false.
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
        Log2.info("OptProfileDataSource", "addAll end... ");
        return count != 0;
    }

    @Override
    public void onLoadNextPageSuccess(@NotNull List photos) {
        if (PatchProxy.applyVoidOneRefs(photos, this, OptProfileDataSource.class, "18")) {
            return;
        }

        // The photos merged come from getPageItems; the photos argument is only logged and passed
        // on to the superclass.
        List<QPhoto> moreItems = getPageItems();
        Log2.info("OptProfileDataSource", "onLoadNextPageSuccess... photos size = " + photos.size() + " moreItems size = " + (moreItems == null ? "null" : moreItems.size()));
        // 更新的是下一页的数据，需要往集合底部附加一页数据
        if (moreItems != null) {
            // A null from getPageItems skips the merge, but the superclass callback still runs.
            addAll(moreItems);
        }
        super.onLoadNextPageSuccess(photos);
    }

    @Override
    public void onLoadPrevPageSuccess(@NotNull List photos) {
        if (PatchProxy.applyVoidOneRefs(photos, this, OptProfileDataSource.class, "17")) {
            return;
        }

        List<QPhoto> moreItems = getPageItems();
        Log2.info("OptProfileDataSource", "onLoadPrevPageSuccess... photos size = " + photos.size() + " moreItems size = " + (moreItems == null ? "null" : moreItems.size()));
        // 更新的是上一页的数据，需要往集合头部附加一页数据
        if (moreItems != null) {
            // Unlike the next-page path, which appends, previous-page photos are put ahead of the
            // current items.
            addDataFromHead(moreItems);
        }
        super.onLoadPrevPageSuccess(photos);
    }

    @Override
    public boolean replaceItem(int position, @NonNull DataItem item, boolean updateMajorList) {
        // The cast comes before the hook check because the hook is handed the QPhoto, not the raw
        // DataItem.
        QPhoto photo = (QPhoto) item;
        if (PatchProxy.isSupport(OptProfileDataSource.class)) {
            Object result = PatchProxy.applyThreeRefs(position, photo, updateMajorList, this, OptProfileDataSource.class, "25");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }

        Log2.info("OptProfileDataSource", "replace begin... ");
        // The major list is updated before the filter and duplicate checks, so it changes even
        // when the local replacement below is then refused.
        if (updateMajorList && pageSource != null) {
            QPhoto oldItem = (QPhoto) get(position);
            // The old photo is looked up by its position in the local list and then found by
            // equality in pageSource, since the two lists can order or filter differently.
            int majorPosition = pageSource.indexOf(oldItem);
            pageSource.set(majorPosition, photo);
        }
        if (!filter.apply(photo)) {
            return false;
        }
        // Refuses when the photo is already held anywhere in items, including at this same
        // position, so replacing an item with itself returns false.
        if (CollectionUtils.isEmpty(items) || items.contains(photo)) {
            return false;
        }
        // Replaces in place in items rather than through setItems.
        items.set(position, photo);
        Log2.info("OptProfileDataSource", "replace end... ");
        return true;
    }

    @Override
    public boolean hasMore() {
        Object result = PatchProxy.apply(this, OptProfileDataSource.class, "15");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        return pageList.hasNextPage();
    }

    @Override
    public void loadNextPage() {
        if (PatchProxy.applyVoid(this, OptProfileDataSource.class, "14")) {
            return;
        }
        // Asks hasMore first so no request reaches the page list when it reports no next page.
        if (!hasMore()) {
            return;
        }

        pageList.loadNextPage();
    }

    @Override
    public boolean hasPrev() {
        Object result = PatchProxy.apply(this, OptProfileDataSource.class, "13");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return pageList.hasPrevPage();
    }

    @Override
    public void loadPrevPage() {
        if (PatchProxy.applyVoid(this, OptProfileDataSource.class, "12")) {
            return;
        }
        // Same guard as loadNextPage, using hasPrevPage from the page list.
        if (!hasPrev()) {
            return;
        }
        pageList.loadPrevPage();
    }

    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, OptProfileDataSource.class, "22")) {
            return;
        }

        // The superclass is released first; then the page list is unhooked so its callbacks stop
        // reaching this source.
        super.release();
        pageList.setDataSource(null);
    }

    public OptProfileDataSource(@NonNull DetailProfileFeedBidirectionalPageList pageList) {
        // Passes the page list on as the superclass page source, with null as the second argument.
        super(pageList, null);

        // 建立 pageList 与 OptProfileDataSource之间的联系
        this.pageList = pageList;
        // Registering here is what routes the page list's load callbacks into the onLoad methods
        // above; release undoes it.
        pageList.setDataSource(this);
    }
}

/*
 * Abstract paged home-feed list that subclasses bind to one tab by supplying the request source,
 * pm key, page limit and page type. A load starts with a tracker report, may serve the first page
 * from a prefetched or cached response, then filters, groups and merges photos. Grouped photos and
 * page events are posted on RxBus and EventBus, and pages that dropped over half their items are
 * logged. Each overridable method first asks PatchProxy: any result other than
 * PatchProxyResult.class is returned and the body is skipped. Playback and visibility questions go
 * to the JalraTraDataFetcher.
 */
package app.home.feed;

import app.base2.JsonBuilder;
import app.feed7.QPhotoListUtils;
import app.feedevent.FeedPageLoadedEvent;
import app.homeevent.PhotoListHolder;
import app.log.EventLogger;
import app.photos.PhotoGroupHolder;
import app.refresh.RefreshTypeListener;
import usage.UsageTracker;

import com.kwai.async.AsyncExecutor;
import com.kwai.framework.cache.CacheManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.library.groot.slide.filter.SlideMediaType;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;
import com.velbeno.gifshow.refresh.RefreshType;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.utility.Log;

import org.greenrobot.eventbus.EventBus;

import home.launch.trace.HomeLaunchTracker;

import com.google.common.collect.Multimap;

import paging.PageResponse;

import photofilter.PhotoFilters;

import pmtag.PmTagCache;

import io.reactivex.Observable;

import plugin3.ServiceLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jalratra.FeedCallback;
import jalratra.FeatureSwitch;
import jalratra.JalraTraDataFetcher;

import util.text2.StringUtils;

public abstract class HomeBasePageList extends BaseFeedPageList implements RefreshTypeListener {
    /**
     * Zero-based count of merged pages; ad grouping and discard reports read it before
     * onFeedsMerged increments it.
     */
    public int pageIndex;
    /**
     * Read by loadCachedResponse and preferred over the disk cache; volatile so a value written on
     * another thread is seen there.
     */
    public volatile HomeFeedResponse prefetchedResponse;
    public volatile HomeFeedResponse cachedResponse;
    public RefreshType refreshType;
    public FeedCallback callback;
    public String pmTag;
    /**
     * When null, blocked() is false and refreshes always proceed.
     */
    public BlockChecker blockChecker;
    /**
     * Gates shouldShowLoading; cleared when a pm tag is consumed in onRefresh and set again in
     * onCompletedEvent.
     */
    public boolean initialLoad;
    /**
     * Cleared after any fetch finishes or fails and read by canRequestNextPage.
     */
    public boolean fetchable;
    public long pageTimestamp;
    public JalraTraDataFetcher jalraTraFetcher;

    /**
     * Both flags start true so the first empty list shows loading and counts as fetchable.
     */
    public HomeBasePageList() {
        if (PatchProxy.applyVoid(this, HomeBasePageList.class, "1")) {
            return;
        }
        this.initialLoad = true;
        this.fetchable = true;
        this.jalraTraFetcher = new JalraTraDataFetcher(this);
    }

    @Override
    public void onPageStop() {
        PatchProxy.applyVoid(this, HomeBasePageList.class, "8");
    }

    @Override
    public void onFetchError(Throwable error) {
        // Only failures also log the tab name to HomeLaunchTracker, and that log is skipped when
        // no UsageTracker is registered.
        if (!PatchProxy.applyVoidOneRefs(error, this, HomeBasePageList.class, "10")) {
            this.fetchable = false;
            UsageTracker failureListener = (UsageTracker) ServiceLocator.get(-1343064608);
            if (failureListener != null) {
                failureListener.getLoadTracker().onLoadFailed(getTabName(), error);
                ((HomeLaunchTracker) ServiceLocator.get(141591655)).log("onDataFetchFailed HomeBasePageList tab: " + getTabName());
            }
        }
    }

    @Override
    public void onFetchFinished(boolean success) {
        if (!PatchProxy.applyVoidBoolean(HomeBasePageList.class, "9", this, success)) {
            this.fetchable = false;
            UsageTracker failureListener = (UsageTracker) ServiceLocator.get(-1343064608);
            if (failureListener != null) {
                failureListener.getLoadTracker().onLoadFinish(getTabName(), success);
            }
        }
    }

    public String getTabName() {
        Object result = PatchProxy.apply(this, HomeBasePageList.class, "5");
        // Tab name and tab id both fall back to the pm key, so the tracker keys loads by it.
        return result != PatchProxyResult.class ? (String) result : getPmKey();
    }

    @Override
    public String getTabId() {
        Object result = PatchProxy.apply(this, HomeBasePageList.class, "4");
        return result != PatchProxyResult.class ? (String) result : getPmKey();
    }

    @Override
    public Observable<HomeFeedResponse> reportFetchStart() {
        Object result = PatchProxy.apply(this, HomeBasePageList.class, "6");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        } else {
            // Reports a network load start (false) to the tracker; loadCachedResponse reports
            // cache loads with true.
            UsageTracker failureListener = (UsageTracker) ServiceLocator.get(-1343064608);
            if (failureListener != null) {
                failureListener.getLoadTracker().onLoadStart(getTabName(), false);
            }
            return null;
        }
    }

    @Override
    public Object loadCachedResponse() {
        Object result = PatchProxy.apply(this, HomeBasePageList.class, "7");
        if (result != PatchProxyResult.class) {
            return (HomeFeedResponse) result;
        } else {
            HomeFeedResponse response;
            // Only the first page reads a cached response; later pages return null and go to the
            // network.
            if (this.isFirstPage()) {
                UsageTracker failureListener = (UsageTracker) ServiceLocator.get(-1343064608);
                if (failureListener != null) {
                    // The start and finish reports bracket the cache read, and both pass true to
                    // mark a cache load.
                    failureListener.getLoadTracker().onLoadStart(getTabName(), true);
                }
                // A prefetched response wins; otherwise CacheManager is read under getApiCacheKey.
                response = this.prefetchedResponse != null ? this.prefetchedResponse : ((CacheManager) ServiceLocator.get(1596841652)).get(this.getApiCacheKey(), HomeFeedResponse.class);
                if (failureListener != null) {
                    failureListener.getLoadTracker().onLoadFinish(getTabName(), true);
                }
            } else {
                response = null;
            }

            return response;
        }
    }

    public String getApiCacheKey() {
        Object result = PatchProxy.apply(this, HomeBasePageList.class, "33");
        // The key is built from the page type, e.g. type 3 gives "home_feed_list_3".
        return result != PatchProxyResult.class ? (String) result : "home_feed_list_" + this.getPageType();
    }

    @Override
    public boolean shouldShowLoading() {
        Object result = PatchProxy.apply(this, HomeBasePageList.class, "2");
        // True only while the list is empty and initialLoad is still set.
        return result != PatchProxyResult.class ? (Boolean) result : this.isEmpty() && this.initialLoad;
    }

    @Override
    public boolean canRequestNextPage() {
        Object result = PatchProxy.apply(this, HomeBasePageList.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            // A non-empty list never allows a next page here; an empty one allows it once fetching
            // stopped or the feature switch is off, unless patch point 39 overrides.
            if (this.isEmpty()) {
                Object pending = PatchProxy.apply(this, HomeBasePageList.class, "39");
                return pending != PatchProxyResult.class ? !(Boolean) pending : !this.fetchable || !FeatureSwitch.isEnabled();
            }
            return false;
        }
    }

    @Override
    public void onRefresh() {
        if (!PatchProxy.applyVoid(this, HomeBasePageList.class, "17")) {
            // A pending pm tag is consumed once: removed from PmTagCache, stored in pmTag, and
            // initialLoad is cleared so no loading view shows.
            if (this.getPmKey() != null && PmTagCache.contains(this.getPmKey())) {
                this.initialLoad = false;
                this.pmTag = PmTagCache.remove(this.getPmKey());
            }

            // When the BlockChecker blocks this pm key, super.onRefresh is skipped and no refresh
            // request is made.
            if (!this.blocked()) {
                Log.info("feed_request_tag", HomeBasePageList.class.getSimpleName() + "-> 不block feed刷新");
                super.onRefresh();
            } else {
                Log.info("feed_request_tag", HomeBasePageList.class.getSimpleName() + "-> block feed刷新");
            }

            // Reset whether or not the refresh was blocked.
            this.jalraTraFetcher.noMoreCount = 0;
        }
    }

    public abstract String getPmKey();

    public abstract Observable<HomeFeedResponse> createFeedSource();

    @Override
    public Observable<HomeFeedResponse> createRequestObservable() {
        return createFeedSource();
    }

    public abstract int getPageLimit();

    public abstract int getPageType();

    private boolean blocked() {
        Object result = PatchProxy.apply(this, HomeBasePageList.class, "18");
        boolean blocked;
        if (result != PatchProxyResult.class) {
            blocked = (Boolean) result;
        } else {
            blocked = this.blockChecker != null ? this.blockChecker.shouldBlock(this.getPmKey()) : false;
        }

        return blocked;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    @Override
    public List filterPhotos(PageResponse model, List list) {
        HomeFeedResponse response = (HomeFeedResponse) model;
        Object result = PatchProxy.applyTwoRefs(response, list, this, HomeBasePageList.class, "19");
        if (result != PatchProxyResult.class) {
            return (List) result;
        } else {
            // Source and load sequence id are set on every raw item before the superclass filters
            // them.
            QPhotoListUtils.setSourceAndLoadSequenceId(response.getItems(), this.getPageType(), response.mLlsid);
            List<QPhoto> filteredPhotos = super.filterPhotos(response, list);
            // Filtered photos are grouped and broadcast before the list is handed back for
            // merging.
            this.notifyPhotos(response, list, filteredPhotos);
            return filteredPhotos;
        }
    }

    private void notifyPhotos(HomeFeedResponse response, List list, List<QPhoto> filteredPhotos) {
        // A null filtered list skips grouping and posting entirely.
        if (!PatchProxy.applyVoidThreeRefs(response, list, filteredPhotos, this, HomeBasePageList.class, "21") && filteredPhotos != null) {
            // A multimap keeps every photo under each key it matches, so one photo may appear in
            // several groups.
            Multimap<String, QPhoto> all = com.google.common.collect.ArrayListMultimap.create();
            all.putAll(PhotoFilters.byPhotoType(filteredPhotos));
            all.putAll(PhotoFilters.byFeatures(filteredPhotos));
            all.putAll(PhotoFilters.byAuthors(filteredPhotos));
            all.putAll(PhotoFilters.byLabels(filteredPhotos));
            all.putAll(PhotoFilters.byTagTypes(filteredPhotos));
            // Stream type 0 is set after the non-ad groupings and before ad grouping.
            QPhotoListUtils.setFeedStreamType(filteredPhotos, 0);
            all.putAll(this.filterAds(filteredPhotos));
            // Subscribers receive all groups tagged with this tab's id.
            RxBus.INSTANCE.post(new PhotoGroupHolder(this.getTabId(), all));
        }
    }

    private Multimap<String, QPhoto> filterAds(List<QPhoto> filteredPhotos) {
        Object result = PatchProxy.applyOneRefs(filteredPhotos, this, HomeBasePageList.class, "22");
        if (result != PatchProxyResult.class) {
            return (Multimap) result;
        } else {
            Multimap<String, QPhoto> adMapping = com.google.common.collect.ArrayListMultimap.create();
            // Ads are grouped by first-page status and by the current page index.
            adMapping.putAll(PhotoFilters.adResetIndex(filteredPhotos, this.isFirstPage()));
            adMapping.putAll(PhotoFilters.topPageAd(filteredPhotos, this.getPageIndex()));
            return adMapping;
        }
    }

    @Override
    public void onRefresh(RefreshType type) {
        // Only records the refresh type; the no-argument onRefresh performs the refresh.
        this.refreshType = type;
    }

    @Override
    public void onCompletedEvent(HomeFeedResponse response) {
        if (!PatchProxy.applyVoidOneRefs(response, this, HomeBasePageList.class, "30")) {
            this.initialLoad = true;
            // Marks the list as refreshing through the inherited flag.
            if (!isRefreshing) {
                isRefreshing = true;
            }

            // FeedFetchReporter runs on AsyncExecutor only when a callback is set.
            if (this.callback != null) {
                AsyncExecutor.execute(new FeedFetchReporter(this, response));
            }
        }
    }

    @Override
    public void onFeedsChanged(PageResponse model, List list) {
        if (!PatchProxy.applyVoidTwoRefs((HomeFeedResponse) model, list, this, HomeBasePageList.class, "24")) {
            // Posts the whole current list on EventBus after any change.
            EventBus.getDefault().post(new PhotoListHolder(list));
        }
    }

    @Override
    public void onFeedsMerged(HomeFeedResponse feedResponse, List<QPhoto> filteredPhotos) {
        if (!PatchProxy.applyVoidTwoRefs(feedResponse, filteredPhotos, this, HomeBasePageList.class, "23")) {
            // Snapshot of the list taken before super.onFeedsMerged, so notifyPosition gets the
            // contents from before that call.
            List<QPhoto> photosBeforeFilter = new ArrayList<>(filteredPhotos);
            super.onFeedsMerged(feedResponse, filteredPhotos);
            // Discard reporting and positions run before the page index advances, so both use the
            // index of the page just merged.
            this.notifyDiscard(feedResponse, filteredPhotos);
            this.notifyPosition(photosBeforeFilter, filteredPhotos);
            // Carries both the raw response photos and the kept photos, plus whether this was the
            // first page.
            RxBus.INSTANCE.post(new FeedPageLoadedEvent(feedResponse.mQPhotos, filteredPhotos, this.getPageType(),
                    1, this.isFirstPage()));
            pageIndex++;
        }
    }

    private void notifyPosition(List<QPhoto> photosBeforeFilter, List<QPhoto> newPhotos) {
        if (!PatchProxy.applyVoidTwoRefs(photosBeforeFilter, newPhotos, this, HomeBasePageList.class, "27")) {
            // The first page numbers positions from an empty list; later pages continue after the
            // snapshot.
            if (this.isFirstPage()) {
                QPhotoListUtils.setPositionsForAppended(Collections.emptyList(), newPhotos);
            } else {
                QPhotoListUtils.setPositionsForAppended(photosBeforeFilter, newPhotos);
            }
        }
    }

    private void notifyDiscard(HomeFeedResponse feedResponse, List<QPhoto> newPhotos) {
        if (!PatchProxy.applyVoidTwoRefs(feedResponse, newPhotos, this, HomeBasePageList.class, "25")) {
            // Any null response, item list or kept list skips the report.
            if (feedResponse != null && feedResponse.getItems() != null && newPhotos != null) {
                int allItemCount = feedResponse.getItems().size();
                // An item counts as discarded when no kept photo shares its photo id, e.g. 10
                // items with 6 missing gives 12 > 10 and a report, while 5 missing gives 10 > 10
                // and no report.
                int discardCount = 0;

                for (QPhoto photo : feedResponse.getItems()) {
                    if (!this.newItemOfResponse(photo, newPhotos)) {
                        ++discardCount;
                    }
                }

                // report when more than half of the returned items were dropped
                if (discardCount * 2 > allItemCount) {
                    JsonBuilder builder = JsonBuilder.create();
                    builder.putString("llsid", StringUtils.emptyIfNull(feedResponse.mLlsid));
                    builder.putNumber("discardCount", discardCount);
                    builder.putNumber("type", this.getPageType());
                    builder.putString("apiCacheKey", StringUtils.emptyIfNull(this.getApiCacheKey()));
                    builder.putNumber("page", this.getPageIndex());
                    // The payload names the response llsid, discard count, page type, cache key
                    // and page index, with null strings sent as empty.
                    EventLogger.report("home_page_list_discard_event", builder.toJsonString(), 14);
                }
            }
        }
    }

    private boolean newItemOfResponse(QPhoto item, List<QPhoto> filteredItems) {
        Object result = PatchProxy.applyTwoRefs(item, filteredItems, this, HomeBasePageList.class, "26");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            // Linear search by photo id, so the discard count costs items times kept photos
            // comparisons.
            Iterator iterator = filteredItems.iterator();

            QPhoto photo;
            do {
                if (!iterator.hasNext()) {
                    // Reaching the end without a matching id means the item was not kept.
                    return false;
                }

                photo = (QPhoto) iterator.next();
            } while (!StringUtils.equals(photo.getPhotoId(), item.getPhotoId()));

            return true;
        }
    }

    @Override
    public boolean isPlaying() {
        Object result = PatchProxy.apply(this, HomeBasePageList.class, "42");
        // Whether playing is reported depends only on the fetcher's needFetch.
        return result != PatchProxyResult.class ? (Boolean) result : this.jalraTraFetcher.needFetch();
    }

    @Override
    public boolean onVisibilityChanged(boolean isVisibleToUser) {
        Object result = PatchProxy.applyBoolean(HomeBasePageList.class, "44", this, isVisibleToUser);
        // Load permission on a visibility change comes from the fetcher.
        return result != PatchProxyResult.class ? (Boolean) result : this.jalraTraFetcher.canLoadMore(isVisibleToUser);
    }

    @Override
    public void applyMediaType(SlideMediaType type) {
        if (!PatchProxy.applyVoidOneRefs(type, this, HomeBasePageList.class, "40")) {
            // The superclass applies the media type before the fetcher receives it.
            super.applyMediaType(type);
            this.jalraTraFetcher.setMediaType(type);
        }
    }

    @Override
    public boolean isAttached() {
        Object result = PatchProxy.apply(this, HomeBasePageList.class, "43");
        return result != PatchProxyResult.class ? (Boolean) result : this.jalraTraFetcher.isAttached();
    }

    @Override
    public void stopPlayback() {
        if (!PatchProxy.applyVoid(this, HomeBasePageList.class, "41")) {
            // The superclass stops first, then the fetcher.
            super.stopPlayback();
            this.jalraTraFetcher.stopPlayback();
        }
    }

    /**
     * Lets the owner veto refreshes per tab.
     */
    public interface BlockChecker {

        /**
         * Receives the list's pm key; true makes onRefresh skip the request.
         */
        boolean shouldBlock(String pmKey);
    }
}

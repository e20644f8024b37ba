/*
 * Decides which paged photo source backs a detail feed, and reacts to that source's loads. The
 * constructor takes one feed source as the current, default and initial source. When the config is
 * enabled, it also builds a profile source, listens to the current source, and registers with the
 * feed page controller. Each controller data change snapshots the current items into one of two
 * change trackers. Profile-source listeners push the loaded profile list into the controller
 * through replaceFeed. Failed next-page loads on the current source drive a bounded retry through
 * requestLoadMore. Methods such as loadMore and requestLoadMore first offer the call to PatchProxy
 * and return its result when a patch handles it.
 */
package app.list;

import android.database.DataSetObserver;

import androidx.annotation.NonNull;

import com.kwai.library.slide.base.pagelist.DetailProfileFeedBidirectionalPageList;
import com.kwai.library.slide.base.pagelist.DetailProfileFeedPageList;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import paging.PageResponse;

import java.util.List;

import app.profile.OptProfileDataSource;
import app.profile.PhotoDataSource;
import app.profile.ProfileDataSource;
import config.ProfileFeedConfig;
import datasource.DataSourceListener;
import feed.FeedPageController;
import listener.FirstPageLoadListener;
import logging.Log2;
import model.DataItem;
import paging.LoadListener;
import paging.LoadStateHelper;
import tracker.ChangeTracker;

public class ProfileFeedDataSourceManager implements LoadListener, KrnDynamicHostView, DataSourceListener {
    /**
     * Every load, indexOf and refresh goes to this source; the profile callbacks act only while it
     * is the same object as profileDataSource.
     */
    public PagedDataSource<?, QPhoto> currentDataSource;

    public PagedDataSource<?, QPhoto> defaultDataSource;

    public PagedDataSource<?, QPhoto> initialDataSource;

    /**
     * Built only when the config is present and enabled; it stays null otherwise.
     */
    public PagedDataSource<PageResponse<QPhoto>, QPhoto> profileDataSource;
    /**
     * Same object as profileDataSource, typed as PhotoDataSource; getCurrentDataSource and the
     * data-set observer use that type to tell the small-window source from the feed.
     */
    public PhotoDataSource<QPhoto> smallWindowDataSource;

    public FeedPageController feedPageController;

    /**
     * Photo the profile feed should land on after its first page; when the profile list lacks it,
     * the controller's current photo is used instead.
     */
    public QPhoto selectedPhoto;

    /**
     * Optional hook consulted before an automatic retry; when interceptRetry returns true, onError
     * starts no retry.
     */
    public BridgeModuleManager retryPolicy;
    public int lastPosition = -1;


    /**
     * One-shot flag handed to replaceFeed after a profile first-page load, then cleared to false.
     */
    public boolean shouldUpdateCurrentFeed;

    /**
     * Passed through to replaceFeed; a failed first page replaces the feed only when this is not
     * 0.
     */
    public int sourceType = 0;

    /**
     * Counts retries issued with request type 3; it only grows in requestLoadMore and only drops
     * back to 0 in onError.
     */
    public int retryCount;
    /**
     * With the default of 0, no retry ever starts, because requestLoadMore(3) returns false
     * whenever retryCount >= 0.
     */
    public int maxRetryCount = 0;
    // last request type; 3 marks a retry after a failed load
    public int requestState = 1;

    /**
     * Seeded in the constructor; afterwards the observer refreshes either this tracker or the
     * small-window tracker, depending on the current source type.
     */
    public ChangeTracker feedChangeTracker = new ChangeTracker();
    public ChangeTracker smallWindowChangeTracker = new ChangeTracker();

    @Override
    public PagedDataSource<?, QPhoto> getDataSource() {
        // Returns the source given to the constructor, not currentDataSource.
        return initialDataSource;
    }

    public int getSourceType() {
        return sourceType;
    }


    /**
     * Only one listener set is attached to the profile source: the bidirectional page list gets
     * firstPageListener, the plain one gets pageListener.
     */
    public ProfileFeedDataSourceManager(@NonNull PagedDataSource<?, QPhoto> dataSource, @NonNull FeedPageController feedPageController,
                                        ProfileFeedConfig profileConfig) {
        if (PatchProxy.applyVoidThreeRefs(dataSource, feedPageController, profileConfig, this, ProfileFeedDataSourceManager.class, "1")) {
            return;
        }
        currentDataSource = dataSource;
        defaultDataSource = dataSource;
        initialDataSource = dataSource;

        this.feedPageController = feedPageController;

        if (profileConfig != null && profileConfig.isEnabled()) {
            if (profileConfig.bidirectional) {
                // The bidirectional list starts from the config's position and preload setting.
                DetailProfileFeedBidirectionalPageList profileFeedPageList = new DetailProfileFeedBidirectionalPageList(profileConfig.position, profileConfig.preload);
                profileDataSource = new OptProfileDataSource(profileFeedPageList);
                ((OptProfileDataSource) profileDataSource).addFirstPageLoadListener(firstPageListener);
            } else {
            DetailProfileFeedPageList profileFeedPageList = new DetailProfileFeedPageList();
            profileDataSource = new ProfileDataSource(profileFeedPageList);
            profileDataSource.addListener(pageListener);
            }
            smallWindowDataSource = (PhotoDataSource<QPhoto>) profileDataSource;
        }

        // Listening to the current source makes this object's onLoadingStart and onError below
        // drive requestState and the retries.
        this.currentDataSource.addListener(this);

        feedPageController.registerDataSetObserver(dataSetObserver);
        feedPageController.setDataSourceManager(this);

        // Gives the feed tracker a copy of the initial items, so later observer updates compare
        // against this snapshot.
        feedChangeTracker.update(dataSource.copyItems());
    }

    @Override
    public PagedDataSource<?, QPhoto> getCurrentDataSource() {
        Object result = PatchProxy.apply(this, ProfileFeedDataSourceManager.class, "6");
        if (result != PatchProxyResult.class) {
            return (PagedDataSource<?, QPhoto>) result;
        }
        // Only logs which kind is current: a PhotoDataSource counts as the small-window source,
        // anything else as the feed.
        if (currentDataSource instanceof PhotoDataSource) {
            Log2.info("DataSourceManager", "getCurrentDataSource:  当前是小窗的dataSource");
        } else {
            Log2.info("DataSourceManager", "getCurrentDataSource:  当前是FEED的dataSource");
        }
        return currentDataSource;
    }

    @Override
    public void loadMore() {
        if (PatchProxy.applyVoid(this, ProfileFeedDataSourceManager.class, "13")) {
            return;
        }

        // Skips while a load is running and when the source is detached, so repeated calls do not
        // stack requests.
        if (currentDataSource.isLoading()) {
            return;
        }

        if (currentDataSource.isAttached()) {
            currentDataSource.loadMore();
        }
    }

    @Override
    public boolean requestLoadMore(int requestType) {
        Object result = PatchProxy.applyInt(ProfileFeedDataSourceManager.class, "15", this, requestType);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        //  已经在加载中，不需要重复处理
        if (currentDataSource.isLoading()) {
            return false;
        }

        // 没有更多了，不处理
        if (!currentDataSource.hasMore()) {
            return false;
        }

        // Any type other than 3 loads without touching retryCount; the recorded type is what
        // onError later reads to tell a failed retry from a normal failure.
        if (requestType != 3) {
            Log2.info("DataSourceManager", "LoadMoreDecision loadMore requestState: " + requestType);
            requestState = requestType;
            currentDataSource.loadMore();
            return true;
        } else {
            // retries after an error are limited by maxRetryCount
            if (retryCount >= maxRetryCount) {
                return false;
            }

            Log2.info("DataSourceManager", "LoadMoreDecision request retry by onError: " + requestType);
            // Example: with maxRetryCount 2 and retryCount 1, this retry raises the count to 2,
            // and the next type-3 call returns false.
            retryCount++;

            requestState = requestType;
            currentDataSource.loadMore();
            return true;
        }
    }

    @Override
    public int indexOfPhoto(@NonNull DataItem item) {
        QPhoto photo = (QPhoto) item;
        Object result = PatchProxy.applyOneRefs(photo, this, ProfileFeedDataSourceManager.class, "5");
        // Uses the current source's indexOf unless a patch supplies the index.
        return result != PatchProxyResult.class ? ((Number) result).intValue() : currentDataSource.indexOf(photo);
    }

    @Override
    public void setPreloadEnabled(boolean preLoadEnable) {
        if (PatchProxy.applyVoidBoolean(ProfileFeedDataSourceManager.class, "14", this, preLoadEnable))
            return;
        // The preload switch is forwarded to the current source as a page-source refresh.
        currentDataSource.refreshPageSource(preLoadEnable);
    }

    public void setShouldUpdateCurrentFeed(boolean isNeedUpdate) {
        this.shouldUpdateCurrentFeed = isNeedUpdate;
    }

    /**
     * After each controller data change, stores a fresh copy of the current items: in the
     * small-window tracker for a PhotoDataSource, in the feed tracker otherwise.
     */
    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (PatchProxy.applyVoid(this, getClass(), "1")) {
                return;
            }

            if (currentDataSource instanceof PhotoDataSource) {
                smallWindowChangeTracker.update(currentDataSource.copyItems());
            } else {
                feedChangeTracker.update(currentDataSource.copyItems());
            }
        }
    };

    /**
     * Attached only to the bidirectional profile source; only first-page success and errors have
     * effects, and next or previous pages are ignored.
     */
    public FirstPageLoadListener<QPhoto> firstPageListener = new FirstPageLoadListener<QPhoto>() {

        @Override
        public void onLoadFirstPageSuccess(List<QPhoto> photos) {
            if (PatchProxy.applyVoidOneRefs(photos, this, getClass(), "1")) {
                return;
            }

            Log2.info("DataSourceManager", "profile feed onLoadFirstPageSuccess... photos size = " + (photos == null ? "null" : photos.size() + ""));
            // The update flag is read and then cleared, so it applies to this first-page
            // replacement only.
            boolean shouldUpdateCurrentFeed = ProfileFeedDataSourceManager.this.shouldUpdateCurrentFeed;
            setShouldUpdateCurrentFeed(false);

            QPhoto selectedPhoto = ProfileFeedDataSourceManager.this.selectedPhoto;
            if (currentDataSource == profileDataSource) {
                // indexOf at or below -1 means the profile list lacks the stored photo, so the
                // controller's current photo is used; the field itself is left unchanged, which
                // the log shows side by side.
                if (profileDataSource.indexOf(selectedPhoto) <= -1) {
                    selectedPhoto = feedPageController.getCurrentPhoto();
                    Log2.info("DataSourceManager", "profile feed onFinishLoading... selectPhoto error, selectedPhoto: " + (ProfileFeedDataSourceManager.this.selectedPhoto == null ? "null" : ProfileFeedDataSourceManager.this.selectedPhoto.toString()) + " modify selectedPhoto:" + (selectedPhoto == null ? "null" : selectedPhoto.toString()));
                }
            }
            Log2.info("DataSourceManager", "profile feed onFinishLoading... replaceFeed  sourceType = " + sourceType + " currentPhoto = " + (ProfileFeedDataSourceManager.this.selectedPhoto == null ? "null" : ProfileFeedDataSourceManager.this.selectedPhoto.toString()) + " selectedPhoto = " + (selectedPhoto == null ? "null" : selectedPhoto.toString()) + " shouldUpdateCurrentFeed = " + shouldUpdateCurrentFeed);

            // Swaps the controller's feed to the profile source at the chosen photo, but only
            // while the profile source is current.
            if (currentDataSource == profileDataSource) {
                feedPageController.replaceFeed(profileDataSource, selectedPhoto, sourceType, -1, shouldUpdateCurrentFeed);
            }
        }

        @Override
        public void onLoadError(boolean firstPage, Throwable tr) {
            if (PatchProxy.applyVoidBooleanObject(getClass(), "2", this, firstPage, tr))
                return;
            Log2.info("DataSourceManager", "profile feed onError... sourceType = " + sourceType);
            // A failed first page replaces the feed only with a nonzero sourceType and the profile
            // source current; it uses the stored selectedPhoto and never asks for an update.
            if ((sourceType != 0) && currentDataSource == profileDataSource && firstPage) {
                Log2.info("DataSourceManager", "profile feed onError... replaceFeed, profileDataSource count = " + (profileDataSource == null ? "null" : profileDataSource.size() + ""));
                feedPageController.replaceFeed(profileDataSource, selectedPhoto, sourceType, -1, false);
            }
        }

        @Override
        public void onLoadNextPageSuccess(List<QPhoto> itemList) {

        }

        @Override
        public void onLoadPreviousPageSuccess(List<QPhoto> itemList) {

        }
    };

    /**
     * Attached to the non-bidirectional profile source; unlike firstPageListener, it also replaces
     * the feed when a later page finishes.
     */
    public LoadListener pageListener = new LoadListener() {
        @Override
        public void onLoadingStart(boolean firstPage, boolean isHotType) {
        }

        @Override
        public boolean isEmptyPage() {
            return LoadStateHelper.isEmptyPage(this);
        }

        @Override
        public void onFirstPageDone(boolean firstPage) {
        }

        @Override
        public void onFinishLoading(boolean firstPage, boolean hasMore) {
            if (PatchProxy.applyVoidBooleanBoolean(getClass(), "1", this, firstPage, hasMore)) {
                return;
            }
            Log2.info("DataSourceManager", "profile feed onFinishLoading... firstPage = " + firstPage);
            boolean shouldUpdateCurrentFeed = false;
            QPhoto selectedPhoto = null;
            // First pages consume the update flag and the stored photo as firstPageListener does;
            // later pages use the controller's current photo and pass false for the update flag.
            if (firstPage) {
                shouldUpdateCurrentFeed = ProfileFeedDataSourceManager.this.shouldUpdateCurrentFeed;
                setShouldUpdateCurrentFeed(false);
                selectedPhoto = ProfileFeedDataSourceManager.this.selectedPhoto;
                if (currentDataSource == profileDataSource) {
                    if (profileDataSource.indexOf(selectedPhoto) <= -1) {
                        selectedPhoto = feedPageController.getCurrentPhoto();
                        Log2.info("DataSourceManager", "profile feed onFinishLoading... selectPhoto error, selectedPhoto: " + (ProfileFeedDataSourceManager.this.selectedPhoto == null ? "null" : ProfileFeedDataSourceManager.this.selectedPhoto.toString()) + " modify selectedPhoto:" + (selectedPhoto == null ? "null" : selectedPhoto.toString()));
                    }
                }
            } else {
                selectedPhoto = feedPageController.getCurrentPhoto();
            }
            Log2.info("DataSourceManager", "profile feed onFinishLoading... replaceFeed  sourceType = " + sourceType + " currentPhoto = " + (ProfileFeedDataSourceManager.this.selectedPhoto == null ? "null" : ProfileFeedDataSourceManager.this.selectedPhoto.toString()) + " selectedPhoto = " + (selectedPhoto == null ? "null" : selectedPhoto.toString()) + " shouldUpdateCurrentFeed = " + shouldUpdateCurrentFeed);
            if (currentDataSource == profileDataSource) {
                feedPageController.replaceFeed(profileDataSource, selectedPhoto, sourceType, -1, shouldUpdateCurrentFeed);
            }
        }

        @Override
        public void onError(boolean firstPage, Throwable tr) {
            if (PatchProxy.applyVoidBooleanObject(getClass(), "2", this, firstPage, tr))
                return;
            Log2.info("DataSourceManager", "profile feed onError... sourceType = " + sourceType);
            if ((sourceType != 0) && currentDataSource == profileDataSource && firstPage) {
                Log2.info("DataSourceManager", "profile feed onError... replaceFeed, profileDataSource count = " + (profileDataSource == null ? "null" : profileDataSource.size() + ""));
                feedPageController.replaceFeed(profileDataSource, selectedPhoto, sourceType, -1, false);
            }
        }

    };

    @Override
    public void onLoadingStart(boolean firstPage, boolean isHotType) {
        // A new first page resets requestState to 1, so a type-3 value left from an earlier load
        // does not make the next failure count as a retry.
        if (firstPage) {
            requestState = 1;
        }
    }

    @Override
    public boolean isEmptyPage() {
        return LoadStateHelper.isEmptyPage(this);
    }

    @Override
    public void onFirstPageDone(boolean firstPage) {
    }

    @Override
    public void onFinishLoading(boolean firstPage, boolean hasMore) {
    }

    @Override
    public void onError(boolean firstPage, Throwable error) {
        if (PatchProxy.applyVoidBooleanObject(ProfileFeedDataSourceManager.class, "12", this, firstPage, error)) {
            return;
        }
        // Only next-page failures are handled; a first-page error does nothing here.
        if (!firstPage) {
            int state = requestState;
            // A failed retry tries again at once, bounded by maxRetryCount inside requestLoadMore.
            if (state == 3) {
                requestLoadMore(3);
            } else {

                FeedPageController feedPageController = this.feedPageController;
                // whether the feed currently shows its last photo
                Object lastItemResult = PatchProxy.apply(feedPageController, FeedPageController.class, "15");
                // Falls back to an index check: with 10 photos, index 9 gives 9 + 1 == 10, so the
                // last photo is showing.
                boolean result = lastItemResult != PatchProxyResult.class
                        ? (Boolean) lastItemResult
                        : feedPageController.getPhotoIndex(feedPageController.currentPosition) + 1 == feedPageController.getPhotoCount();
                // An automatic retry starts only when the feed already shows its last photo.
                if (result) {
                    if (retryPolicy != null && retryPolicy.interceptRetry()) {
                        return;
                    }

                    // Once a previous round has used every retry, the counter restarts so this
                    // failure gets a fresh round; for example, with maxRetryCount 2, retryCount 2
                    // becomes 0 and the call below raises it to 1.
                    if (retryCount >= maxRetryCount) {
                        retryCount = 0;
                    }

                    requestLoadMore(3);
                }
            }
        }
    }
}

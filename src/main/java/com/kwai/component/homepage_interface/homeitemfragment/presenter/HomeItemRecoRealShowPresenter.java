/*
 * Reports recommended feed items as actually shown. Every adapter item from position 0 up to the
 * furthest position seen in view is covered. A scroll-idle listener advances the stored index.
 * Reports run when the page changes, when the fragment pauses, and on the first global layout
 * after data loads. The index in realShowIndex keeps the largest position seen, capped to the
 * adapter, and is reset to -1 at that post-load layout. Each photo's rec-showed flag stops it from
 * being reported twice. onBind must run before addListeners, because every listener reads the
 * injected fragment and adapter.
 */
package com.kwai.component.homepage_interface.homeitemfragment.presenter;

import android.view.ViewTreeObserver;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.mix.PhotoMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.action.ActionReporter;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;
import com.velbeno.gifshow.util.rx.RxBus;

import app.feedaction.FeedAction;

import app.feed7.FeedUtils;

import pagelistener.LoadListener;
import pagelistener.LoadStateHelper;

import photoevent.PhotoListEvent;

import realaction.RealActionBizType;

import realshow.RealShowEventConsumer;

import detail.binding.ItemAdapter;

public class HomeItemRecoRealShowPresenter extends PresenterV2 {

    public RealActionBizType realActionBizType;
    /**
     * Highest adapter position treated as shown. A value of -1 means nothing counts yet, and
     * reportRealShow then reports nothing.
     */
    public int realShowIndex = -1;
    /**
     * Assigned only by registerGlobalLayoutListener, so it stays null until the first data load.
     * removeListeners and onGlobalLayout check for null for this reason.
     */
    public RecyclerView recyclerView;
    public RecyclerFragment fragment;

    public ItemAdapter<QPhoto> adapter;

    /**
     * Invoked on page change or selection. It recomputes the visible range before reporting, so
     * the index reflects the current scroll.
     */
    public void onVisibilityChanged() {
        reportRealShow();
    }

    /**
     * Reporting on pause counts items seen just before the fragment leaves the foreground, even if
     * scrolling never went idle.
     */
    public LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            reportRealShow();
        }
    };

    @Override
    public void onBind() {
        fragment = inject("FRAGMENT");
        adapter = inject("ADAPTER");
        realActionBizType = inject("REAL_ACTION_BIZ_TYPE");
    }

    @Override
    public void addListeners() {
        // PhotoListEvent posts are delivered on the main thread to a RealShowEventConsumer holding
        // this presenter. The subscription is kept with addDisposable and is not undone in
        // removeListeners.
        addDisposable(RxBus.INSTANCE.observe(PhotoListEvent.class, RxBus.ThreadMode.MAIN)
                .subscribe(new RealShowEventConsumer(this)));

        this.fragment.getPageList().registerObserver(fragmentListener);
        this.fragment.getRecyclerView().addOnScrollListener(scrollListener);

        this.fragment.getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public void removeListeners() {
        this.fragment.getPageList().unregisterObserver(fragmentListener);
        this.fragment.getRecyclerView().removeOnScrollListener(scrollListener);

        this.fragment.getLifecycle().removeObserver(lifecycleObserver);
        // The layout listener exists only after a data load and removes itself on the first
        // layout, so it may already be gone. The isAlive check avoids calling a dead
        // ViewTreeObserver, which throws.
        if (this.recyclerView != null && this.recyclerView.getViewTreeObserver().isAlive()) {
            this.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
        }
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Positions are sampled only when scrolling stops. Items flung past still count,
            // because the index covers everything up to the last visible position.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateLastVisiblePosition();
            }
        }
    };

    public LoadListener fragmentListener = new LoadListener() {
        @Override
        public void onPageChanged(boolean fromSelectChange, boolean selected) {
            onVisibilityChanged();
        }

        @Override
        public void onDataLoaded(boolean selected, boolean fromCache) {
            // The new items are not laid out yet here, so reporting waits for the next global
            // layout.
            HomeItemRecoRealShowPresenter.this.registerGlobalLayoutListener();
        }

        @Override
        public boolean isPageEmpty() {
            return LoadStateHelper.isPageEmpty(this);
        }

        @Override
        public void setLoading(boolean isLoading) {
            LoadStateHelper.setLoadingState(this, isLoading);
        }

        @Override
        public void onLoadError(boolean emptyList, Throwable error) {
            LoadStateHelper.handleLoadError(this, emptyList, error);
        }
    };

    public void registerGlobalLayoutListener() {
        // Keeps the RecyclerView so removeListeners can detach the layout listener later.
        this.recyclerView = fragment.getRecyclerView();
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            if (recyclerView == null) {
                return;
            }
            // Removing itself makes the listener fire once per data load.
            recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            // The reset lets the index be recomputed against the freshly laid-out data before
            // reporting.
            realShowIndex = -1;
            reportRealShow();
        }
    };

    public void updateLastVisiblePosition() {
        if (fragment == null) {
            return;
        }
        // Stays -1 for any other layout manager type. The stored index is then unchanged except
        // for the adapter cap.
        int lastVisibleItemPosition = -1;
        RecyclerView.LayoutManager layoutManager = fragment.getRecyclerView().getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it would also match the next test.
        // Both branches call the same method.
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager)
                    .findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                    .findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid returns one last position per span, and the largest one wins. With
            // spans ending at 7 and 9, the result is 9.
            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager)
                    .findLastVisibleItemPositions(null);
            for (int position : lastPositions) {
                lastVisibleItemPosition = Math.max(position, lastVisibleItemPosition);
            }
        }
        // The index only grows: it takes the larger of the new and stored positions, capped at the
        // last adapter item, so footers past the real items are excluded. From -1 with position 12,
        // one footer and 10 items: min(12, 9) = 9.
        realShowIndex = Math.min(Math.max(lastVisibleItemPosition, realShowIndex), adapter.getCount() - 1);
    }

    public void reportRealShow() {
        updateLastVisiblePosition();
        // The do-while(false) runs once and lets a negative index leave early with break.
        do {
            if (realShowIndex < 0) {
                break;
            }
            // Every item from 0 up to the index is offered on each call. Photos already reported
            // are filtered out by the rec-showed flag in the per-photo overload.
            for (int i = 0; i <= realShowIndex; i++) {
                QPhoto photo = adapter.getItem(i);
                reportRealShow(photo);
            }
        } while (false);
    }

    private void reportRealShow(QPhoto qPhoto) {
        // Items without common meta are skipped without being flagged, so they are considered
        // again on the next pass.
        if (FeedUtils.getCommonMeta(qPhoto.getEntity()) == null) {
            return;
        }
        // The flag is set before reporting. A photo whose upload is unfinished stays unflagged and
        // can be reported once its post-work completes.
        if (!qPhoto.isRecShowed() && isPostWorkFinished(qPhoto.mEntity)) {
            qPhoto.setRecShowed(true);
            // Only video, image and live-stream items send a show report. Other types are flagged
            // as shown without one.
            if (qPhoto.isVideoType() || qPhoto.isImageType()) {
                ActionReporter.reportShow(this.fragment.getPageParams(), 1, qPhoto.mEntity,
                        this.fragment.getPageParams(), FeedAction.ExtParams.newInstance());
            } else if (qPhoto.isLiveStream()) {
                ActionReporter.reportShow(this.fragment.getPageParams(), 1, qPhoto.mEntity,
                        this.fragment.getPageParams(), FeedAction.ExtParams.newInstance());
            }
        }
    }

    // A feed without photo meta or post-work status counts as finished; otherwise the upload must be complete.
    private static boolean isPostWorkFinished(BaseFeed feed) {
        PhotoMeta meta = FeedUtils.getPhotoMeta(feed);
        if (meta != null) {
            PostStatus postWorkStatus = meta.mPostWorkStatus;
            return postWorkStatus == null || postWorkStatus == PostStatus.UPLOAD_COMPLETE;
        }
        return true;
    }
}

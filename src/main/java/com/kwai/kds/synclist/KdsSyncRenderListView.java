package com.kwai.kds.synclist;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.uimanager.ThemedReactContext;

import java.lang.ref.WeakReference;

import app.listitem.ArbitrateRecyclerView;
import app.listitem.DebugConfig;
import app.listitem.KdsSyncListController;
import app.listitem.SyncListAdapter;
import app.listitem.SyncListViewBase;

/**
 * The synchronously rendered list: a recycler whose rows SyncListAdapter builds from the list's
 * shadow node, with the sticky header layout drawn above it.
 */
@SuppressLint("ViewConstructor")
public class KdsSyncRenderListView extends SyncListViewBase {

    /** Set while the list scrolls; the rows' root views then take the gesture themselves. */
    public static final class TouchState {
        public boolean intercepting;
    }

    public final TouchState touchState = new TouchState();
    /** Short taps counted on the rows. */
    public int tapCount;
    public int mKdsListViewId;

    public final String bundleName;
    public final String path;
    public final int viewId;

    public final ArbitrateRecyclerView recycleView;
    public final FrameLayout headerViewLayout;
    public SyncListAdapter mKdsListViewAdapter;
    /** Sends the list's scroll, visible-range and reached-end events and keeps the sticky header. */
    public final KdsSyncListController controller;

    public boolean isLoadingMore;
    public boolean enableBottomLoadingView;
    public boolean hasStickyItems;
    public long firstScreenRenderTime = -1;

    public KdsSyncRenderListView(ThemedReactContext reactContext, String bundleName, String path, int viewId) {
        super(reactContext);
        this.bundleName = bundleName;
        this.path = path;
        this.viewId = viewId;

        recycleView = new ArbitrateRecyclerView(reactContext);
        recycleView.setItemAnimator(null);
        recycleView.setLayoutManager(new LinearLayoutManager(reactContext));
        recycleView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                touchState.intercepting = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });

        controller = new KdsSyncListController(reactContext);
        controller.setListView(this);
        recycleView.addOnScrollListener(controller);

        headerViewLayout = new FrameLayout(reactContext);
        headerViewLayout.setVisibility(GONE);
        headerViewLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(recycleView);
        // Added after the recycler, so the sticky header draws above the rows.
        addView(headerViewLayout);
    }

    public void setKdsListViewAdapter(SyncListAdapter adapter) {
        mKdsListViewAdapter = adapter;
        adapter.listViewRef = new WeakReference<>(this);
        recycleView.setAdapter(adapter);
    }

    /** Shows the loader row at the end of the list while more data loads. */
    public void showBottomLoadingView() {
        setIsLoadingMore(true);
        if (enableBottomLoadingView && mKdsListViewAdapter != null) {
            mKdsListViewAdapter.showBottomLoadingView();
        }
    }

    /** Lays the rows out again, so the staggered grid places them after the first row changed. */
    public void refreshLayout() {
        recycleView.requestLayout();
    }

    public void setIsLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
    }

    public void setStickyItems(boolean hasSticky) {
        hasStickyItems = hasSticky;
        controller.setStickyHeaderEnabled(hasSticky);
    }

    /** Events of this list go to its view id. */
    @Override
    public void setId(int id) {
        super.setId(id);
        controller.setViewTag(id);
    }

    @Override
    public void setEnableOnScroll(boolean enableOnScroll) {
        controller.setScrollEventEnabled(enableOnScroll);
    }

    @Override
    public void setEnableOnScrollStart(boolean enableOnScrollStart) {
        controller.setScrollStartEnabled(enableOnScrollStart);
    }

    @Override
    public void setEnableOnScrollEnd(boolean enableOnScrollEnd) {
        controller.setScrollEndEnabled(enableOnScrollEnd);
    }

    @Override
    public void setEnableVisibleChange(boolean enableVisibleChange) {
        controller.setVisibleRangeEnabled(enableVisibleChange);
    }

    @Override
    public void setReachedEndSize(int reachedEndSize) {
        controller.setReachEndThreshold(reachedEndSize);
    }

    public void setFirstScreenRenderTime(long renderTime) {
        firstScreenRenderTime = renderTime;
    }

    @Override
    public void setKdsListViewId(int kdsListViewId) {
        mKdsListViewId = kdsListViewId;
    }

    @Override
    public void setEnableArbitrateTouchEvent(boolean enableArbitrateTouchEvent) {
        recycleView.setEnableArbitrateTouchEvent(enableArbitrateTouchEvent);
    }

    @Override
    public void setEnableBottomLoadingView(boolean enableBottomLoadingView) {
        this.enableBottomLoadingView = enableBottomLoadingView;
        controller.setLoadMoreEnabled(enableBottomLoadingView);
    }

    @Override
    public void setItemCacheSize(int itemCacheSize) {
        recycleView.setItemViewCacheSize(itemCacheSize);
    }

    @Override
    public void setDebug(boolean value) {
        DebugConfig.debugEnabled = value;
    }
}

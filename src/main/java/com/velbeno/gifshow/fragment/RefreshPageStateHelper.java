/*
 * Shows loading, empty and error states for a list hosted in a RefreshLayout, implementing the
 * same LoadingView2 callbacks. Full-page states are placed with showStateView, and each hide
 * method calls the argument-free hideStateView, so any of them clears whichever state view is
 * shown. The constructor adds a footer LoadingView to the header/footer adapter and keeps the
 * inner adapter as pageSource, which showLoading uses when no fragment is set. showError chooses
 * between a full-page error view and the app-wide notifyLoadFailed, based on force and on whether
 * dataList is empty.
 */
package com.velbeno.gifshow.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.library.widget.refresh.RefreshLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.LoadingView;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;
import com.velbeno.retrofit.model.KwaiException;
import com.velbeno.utility.Log;

import com.velbeno.gifshow.recycler.fragment.HeaderFooterAdapter;
import app.emptystate.EmptyStateType;
import app.fragment.ui.DialogRetryClickListener;
import core.AppContextHolder;
import detail.binding.ItemAdapter;
import detail.binding.LoadingView2;
import layout.LayoutInflaterUtil;
import paging.PagedList;

public class RefreshPageStateHelper implements LoadingView2 {
    public LoadingView loadingView;
    public ItemAdapter pageSource;
    @NonNull
    public RefreshLayout refreshLayout;
    public LinearLayout loadingContainer;
    /**
     * Filled from allowPullToRefresh() by the fragment constructor; when it is true, a forced
     * showLoading shows no skeleton.
     */
    public boolean hasData;
    public PagedList dataList;
    /**
     * Applied to the error view before showError displays it; 0 leaves the view unshifted.
     */
    public float translationY = 0;
    public boolean paused = false;
    /**
     * The view last shown by showError, reset to null by hideError.
     */
    public View errorView;
    /**
     * Inflated on the first showEmpty and then reused by later calls.
     */
    public View emptyView;
    public RecyclerFragment fragment;
    /** What a click on the error page's retry button runs. */
    public RetryHandler retryHandler;

    public RefreshPageStateHelper(@NonNull RecyclerFragment<?> fragment) {
        // Passes the same loading style id that RecyclerPageStateHelper uses; fragment is set only
        // after delegation, so showLoading falls back to pageSource while it is null.
        this(fragment.getRefreshLayout(), fragment.getHeaderFooterAdapter(), fragment.getPageList(), fragment.allowPullToRefresh(), 2131820933);
        this.fragment = fragment;
    }

    public RefreshPageStateHelper(@NonNull RefreshLayout refreshLayout, HeaderFooterAdapter listHost, PagedList dataList, boolean hasData, int loadingViewStyle) {
        // Arguments are boxed into an array for the hook; when it handles the call, every field
        // stays unset.
        if (PatchProxy.isSupport(RefreshPageStateHelper.class) && PatchProxy.applyVoid(new Object[]{refreshLayout, listHost, dataList, Boolean.valueOf(hasData), Integer.valueOf(loadingViewStyle)}, this, RefreshPageStateHelper.class, "2")) {
            return;
        }

        this.refreshLayout = refreshLayout;
        this.hasData = hasData;
        this.dataList = dataList;
        this.pageSource = listHost.getInnerAdapter();
        loadingView = new LoadingView(refreshLayout.getContext(), loadingViewStyle);
        loadingView.setVisibility(View.INVISIBLE);

        loadingContainer = new LinearLayout(refreshLayout.getContext());
        // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        loadingContainer.addView(loadingView, -1, -2);
        listHost.addFooterView(loadingContainer);
    }

    @Override
    public void showLoading(boolean force) {
        if (PatchProxy.applyVoidBoolean(RefreshPageStateHelper.class, "7", this, force)) {
            return;
        }

        refreshLayout.hideStateView();

        if (force) {
            if (!hasData) {
                Object skeletonEnable = PatchProxy.apply(this, RefreshPageStateHelper.class, "8");
                boolean enable = skeletonEnable != PatchProxyResult.class ? (Boolean) skeletonEnable : fragment != null ? fragment.getAdapter().isSkeletonEnabled() :
                        (pageSource != null && pageSource.isSkeletonEnabled());
                if (enable) {
                    // A fresh loading layout is inflated on each forced load.
                    refreshLayout.showStateView(LayoutInflaterUtil.inflate(refreshLayout, EmptyStateType.LOADING.layoutRes));
                }
            }
        }
        else {
            // The footer spinner is made visible and its loading flag is set.
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setLoading(true, null);
        }
    }

    @Override
    public void hideEmpty() {
        if (PatchProxy.applyVoid(this, RefreshPageStateHelper.class, "5")) {
            return;
        }

        refreshLayout.hideStateView();
    }

    @Override
    public void showNoMoreTips() {

    }

    @Override
    public void hideNoMoreTips() {

    }

    @Override
    public void showEmpty() {
        if (PatchProxy.applyVoid(this, RefreshPageStateHelper.class, "3")) {
            return;
        }

        hideLoading();
        View emptyView;
        Object errorState = PatchProxy.apply(this, RefreshPageStateHelper.class, "4");
        if (errorState != PatchProxyResult.class) {
            emptyView = (View) errorState;
        }
        else {
            if (this.emptyView == null) {
                this.emptyView = LayoutInflaterUtil.inflate(refreshLayout, EmptyStateType.NO_DATA.layoutRes);
            }
            Object builderObj = PatchProxy.apply(this, RefreshPageStateHelper.class, "6");
            KwaiEmptyStateView.Builder builder = builderObj != PatchProxyResult.class ? (KwaiEmptyStateView.Builder) builderObj : KwaiEmptyStateView.builder();
            // The builder is applied on every call, so the cached view is reconfigured each time.
            builder.apply(this.emptyView);
            emptyView = this.emptyView;
        }

        refreshLayout.showStateView(emptyView);
    }

    @Override
    public void hideError() {
        if (PatchProxy.applyVoid(this, RefreshPageStateHelper.class, "15")) {
            return;
        }

        errorView = null;
        refreshLayout.hideStateView();
    }

    @Override
    public void showError(boolean force, Throwable error) {
        if (PatchProxy.applyVoidBooleanObject(RefreshPageStateHelper.class, "11", this, force, error)) {
            return;
        }

        if (error instanceof KwaiException && ((KwaiException) error).mErrorCode == 13) {
            return;
        }

        hideEmpty();
        hideLoading();


        String message = null;
        if (error instanceof KwaiException) {
            message = ((KwaiException) error).mErrorMessage;
        }

        // Example: force true with an empty dataList shows the error page, while force true with 5
        // items only calls notifyLoadFailed.
        if (!force || !dataList.isEmpty()) {
            AppContextHolder.getInstance().notifyLoadFailed();
        }
        else {
            Object errorStateObj = PatchProxy.applyTwoRefs(error, message, this, RefreshPageStateHelper.class, "12");
            View errorState;
            if (errorStateObj != PatchProxyResult.class) {
                errorState = (KwaiEmptyStateView) errorStateObj;
            } else {
                Object layoutObj = PatchProxy.apply(this, RefreshPageStateHelper.class, "10");
                View emptyView = layoutObj != PatchProxyResult.class ? (View) layoutObj :
                        LayoutInflaterUtil.inflate(refreshLayout, EmptyStateType.NO_NETWORK.layoutRes);
                errorState = buildErrorState(error, message).apply(emptyView);
            }
            errorView = errorState;
            errorState.setTranslationY(translationY);
            // The builder is applied again here, so a view supplied by hook 12 also gets the
            // message and retry listener.
            buildErrorState(error, message).apply(errorState);
            refreshLayout.showStateView(errorState);
            // Only RuntimeExceptions whose cause is not a KwaiException are logged.
            if (error instanceof RuntimeException && !(error.getCause() instanceof KwaiException)) {
                Log.e("TipsHelperShowError", "RuntimeException", error);
            }
        }
    }

    /**
     * Hook 13 can replace the builder outright and hook 14 can build it from the message alone; by
     * default the message is used as is (null for non-Kwai errors), and each call returns a new
     * builder.
     */
    public KwaiEmptyStateView.Builder buildErrorState(Throwable error, String message) {
        Object builderObj = PatchProxy.applyTwoRefs(error, message, this, RefreshPageStateHelper.class, "13");
        if (builderObj != PatchProxyResult.class) {
            return (KwaiEmptyStateView.Builder) builderObj;
        }

        Object builderObj1 = PatchProxy.applyOneRefs(message, this, RefreshPageStateHelper.class, "14");
        KwaiEmptyStateView.Builder builder;
        if (builderObj1 != PatchProxyResult.class) {
            builder = (KwaiEmptyStateView.Builder) builderObj1;
        } else {
            builder = KwaiEmptyStateView.builder();
            builder.setMessage(message);
            // The retry listener wraps this helper.
            builder.setRetryListener(new DialogRetryClickListener(this));
        }
        return builder;
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.applyVoid(this, RefreshPageStateHelper.class, "9")) {
            return;
        }

        refreshLayout.hideStateView();
        // INVISIBLE keeps the footer's space, unlike the GONE used by RecyclerPageStateHelper.
        loadingView.setVisibility(View.INVISIBLE);
    }
}

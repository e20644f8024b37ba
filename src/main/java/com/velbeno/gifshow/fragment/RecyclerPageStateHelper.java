/*
 * Shows loading, empty and error states for a RecyclerView page through the LoadingView2
 * callbacks. The constructor puts a LoadingView inside a LinearLayout and adds it as a footer of
 * the header/footer adapter; showLoading reveals that footer for non-forced loads and hideLoading
 * removes it. Forced loading, empty and error states are instead drawn over the RecyclerView
 * through EmptyStateUtils, keyed by EmptyStateType, and each show method first hides the states
 * that would compete with it. Most state methods first offer the call to PatchProxy and return at
 * once when it reports the call as handled.
 */
package com.velbeno.gifshow.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.LoadingView;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;
import com.velbeno.retrofit.model.KwaiException;

import java.util.Objects;

import com.velbeno.gifshow.recycler.fragment.HeaderFooterAdapter;
import app.base2.DimensionUtils;
import app.emptystate.EmptyStateHolder;
import app.emptystate.EmptyStateType;
import app.emptystate.EmptyStateUtils;
import app.fragment.ui.DialogButtonClickListener;
import core.AppContextHolder;
import detail.binding.DetailHost;
import detail.binding.LoadingView2;
import layout.LayoutInflaterUtil;
import page.PageListController;

/**
 * The class type parameter only types the fragment field, which only the fragment constructor
 * sets.
 */
public class RecyclerPageStateHelper<T extends RecyclerFragment>  implements LoadingView2 {
    /**
     * Holds the last overlay view built by showEmpty or by a forced showError.
     */
    public View tipsView;
    public HeaderFooterAdapter listHost;
    public LoadingView loadingView;
    public LinearLayout loadingContainer;
    /**
     * Both convenience constructors fill this from allowPullToRefresh(); when it is true, a forced
     * showLoading draws no LOADING overlay.
     */
    public boolean emptyShown;
    public RecyclerView recyclerView;
    /**
     * Set only by the DetailHost constructor and null after the other two.
     */
    public PageListController callback;
    public T fragment;
    /** What a click on the error page's retry button runs; fallbackRetryHandler when it is null. */
    public RetryHandler retryHandler;
    public RetryHandler fallbackRetryHandler;

    public RecyclerPageStateHelper(T fragment) {
        // The delegate constructor runs before fragment is assigned, so nothing in it can read
        // this.fragment.
        this(fragment.getRecyclerView(), fragment.allowPullToRefresh(), fragment.getHeaderFooterAdapter());
        this.fragment = fragment;
    }

    /**
     * This constructor's own T shadows the class's T, and the holder must be both a DetailHost and
     * a PageListController.
     */
    public <T extends DetailHost & PageListController> RecyclerPageStateHelper(T holder) {
        this(holder.getRecyclerView(), holder.allowPullToRefresh(), holder.getSectionedAdapter());
        if (holder instanceof DetailHost) {
            callback = holder;
        }
    }

    public RecyclerPageStateHelper(RecyclerView recyclerView, boolean emptyShown, HeaderFooterAdapter listHost) {
        // When the patch hook takes the call, every field stays null, including loadingView, which
        // the loading methods dereference.
        if (PatchProxy.applyVoidObjectBooleanObject(RecyclerPageStateHelper.class, "1", this, recyclerView, emptyShown, listHost)) {
            return;
        }

        this.recyclerView = recyclerView;
        this.emptyShown = emptyShown;
        this.listHost = listHost;
        Context ctx = recyclerView.getContext();

        // The footer is built only when neither hook claims it; the second hook also receives the
        // style id that is then given to LoadingView.
        if (!PatchProxy.applyVoidOneRefs(ctx, this, RecyclerPageStateHelper.class, "3")
                && !PatchProxy.applyVoidObjectInt(RecyclerPageStateHelper.class, "4", this, ctx, 2131820933)) {
            loadingView = new LoadingView(recyclerView.getContext(), 2131820933);
            // The spinner starts animating but stays INVISIBLE, so the footer keeps its space
            // until showLoading(false) reveals it.
            loadingView.setLoading(true, null);
            loadingView.setVisibility(View.INVISIBLE);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            loadingContainer = new LinearLayout(ctx);
            loadingContainer.addView(loadingView, params);
            listHost.addFooterView(loadingContainer);
        }
    }

    @Override
    public void showLoading(boolean force) {
        if (PatchProxy.applyVoidBoolean(RecyclerPageStateHelper.class, "9", this, force)) {
            return;
        }

        hideEmpty();
        hideError();

        if (force) {
            if (!emptyShown) {
                EmptyStateUtils.showEmptyState(recyclerView, EmptyStateType.LOADING);
            }
        }
        else {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoMoreTips() {

    }

    @Override
    public void hideNoMoreTips() {

    }

    @Override
    public void showEmpty() {
        if (PatchProxy.applyVoid(this, RecyclerPageStateHelper.class, "6")) {
            return;
        }
        
        hideLoading();

        View v = recyclerView;
        EmptyStateType type = EmptyStateType.ERROR;
        // The patch hook may supply the builder; otherwise a default KwaiEmptyStateView builder is
        // used.
        Object builderObj = PatchProxy.apply(this, RecyclerPageStateHelper.class, "7");
        KwaiEmptyStateView.Builder builder = builderObj != PatchProxyResult.class ? (KwaiEmptyStateView.Builder) builderObj : KwaiEmptyStateView.builder();
        Context context = v.getContext();
        Objects.requireNonNull(type);
        if (type != EmptyStateType.NO_NETWORK) {
            EmptyStateType smallType = EmptyStateType.NO_NETWORK_SMALL;
        }
        // The new FrameLayout serves only as the parent for inflating the type's layout.
        ViewGroup emptyView = (ViewGroup) LayoutInflaterUtil.inflate(new FrameLayout(context), type.layoutRes);
        EmptyStateHolder holder;
        if (!(emptyView instanceof KwaiEmptyStateView)) {
            holder = null;
        } else {
            KwaiEmptyStateView stateView = (KwaiEmptyStateView) emptyView;
            stateView.setIconRes(type.iconRes);
            stateView.setTextRes(type.textRes);
            // Icon and text come from the type before the builder is applied to the inflated view.
            holder = new EmptyStateHolder(builder.apply(emptyView));
        }
        // The type's hash code is passed as the key for the wrapped view.
        tipsView = holder.wrapTarget(v, type.hashCode());
    }

    /** Shows or hides the NO_NETWORK state that showError puts over the list. */
    public void setErrorShown(boolean shown) {
        if (shown) {
            EmptyStateUtils.showEmptyState(recyclerView, EmptyStateType.NO_NETWORK);
        } else {
            hideError();
        }
    }

    @Override
    public void hideError() {
        if (PatchProxy.applyVoid(this, RecyclerPageStateHelper.class, "15")) {
            return;
        }
        // Removes the NO_NETWORK overlay that showError and setErrorShown(true) add.
        EmptyStateUtils.hideEmptyState(recyclerView, EmptyStateType.NO_NETWORK);
    }

    @Override
    public void showError(boolean force, Throwable error) {
        if (PatchProxy.applyVoidBooleanObject(RecyclerPageStateHelper.class, "11", this, force, error)) {
            return;
        }

        if (error instanceof KwaiException && ((KwaiException) error).mErrorCode == 13) {
            return;
        }

        hideEmpty();

        String message = null;
        if (error instanceof KwaiException) {
            message = ((KwaiException) error).mErrorMessage;
        }

        // A full-page error appears only for a forced failure with no data rows: force true with 0
        // rows shows NO_NETWORK, while force true with 3 rows, or any non-forced failure, only
        // calls notifyLoadFailed and keeps the list.
        if (force && listHost.getInnerAdapter().getDataCount() == 0) {
            View emptyView = EmptyStateUtils.showEmptyState(recyclerView, EmptyStateType.NO_NETWORK);
            tipsView = emptyView;
            if (!PatchProxy.applyVoidThreeRefs(error, emptyView, message, this, RecyclerPageStateHelper.class, "12")) {
                Object builderObj = PatchProxy.applyOneRefs(message, this, RecyclerPageStateHelper.class, "14");
                KwaiEmptyStateView.Builder builder;
                if (builderObj != PatchProxyResult.class) {
                    builder = (KwaiEmptyStateView.Builder) builderObj;
                } else {
                    builder = KwaiEmptyStateView.builder();
                    builder.setMessage(DimensionUtils.getString(2131755352));
                    // The retry listener is given this helper.
                    builder.setRetryListener(new DialogButtonClickListener(this));
                }
                builder.apply(emptyView);
            }
        }
        else {
            AppContextHolder.getInstance().notifyLoadFailed();
        }
    }

    @Override
    public void hideEmpty() {
        if (PatchProxy.applyVoid(this, RecyclerPageStateHelper.class, "8")) {
            return;
        }
        // Only the ERROR overlay is removed here; NO_NETWORK and LOADING need their own hide
        // calls.
        EmptyStateUtils.hideEmptyState(recyclerView, EmptyStateType.ERROR);
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.applyVoid(this, RecyclerPageStateHelper.class, "10")) {
            return;
        }
        EmptyStateUtils.hideEmptyState(recyclerView, EmptyStateType.LOADING);
        // GONE collapses the footer, unlike the INVISIBLE set in the constructor.
        loadingView.setVisibility(View.GONE);
    }
}

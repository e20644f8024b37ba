/*
 * Drives the footer under a comment list. The empty tips and the net error view live in ViewStubs
 * that are inflated only the first time something in them is made visible. ViewStubHolder owns a
 * stub, a LazyView for the inflated root, a queue of actions and a requested height.
 * EmptyTipsHolder and NetErrorHolder fill LazyViews for their children when inflation happens.
 * Texts and styles from CommentConfig are queued with runWhenInflated and replayed right after
 * inflation, and hiding a stub that was never inflated does nothing.
 */
package com.velbeno.gifshow.comment.common;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import krn.KrnDynamicHostView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.comment.CommentConfig;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import app.base2.DimensionUtils;
import app.base2.ValueTransformer;
import comment.CommentPageHelper;
import commentlist.CommentListAdapter;
import app.comment.panel.CommentLogBuilder;
import app.tabview.PredictTabView;
import layout.LayoutInflaterUtil;

import detail.binding.LoadingView2;

import listeners.BitmapSupplier;
import listeners.BridgeInfo;
import listeners.CrashFileHelper;
import listeners.CrashReportCallback;
import listeners.ExpConfigManager;
import listeners.FailureListener;
import listeners.ImageDelegate;
import listeners.KrnCommonParams;
import listeners.KrnPerfMonitor;
import listeners.RnHostContext;

import paging.PagedList;

import util.text2.StringUtils;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CommentTipsPresenter implements LoadingView2 {
    public RecyclerFragment fragment;
    public ViewGroup rootView;
    public CommentConfig config;
    public View progressView;
    public QPhoto photo;
    public View loadingView;
    public View noMoreContentView;
    public CommentPageHelper pageHelper;
    public View foldView;
    public TextView foldTextView;
    public ViewGroup noMoreContainer;
    /**
     * Its child views are null until a VISIBLE request inflates the tips stub.
     */
    public EmptyTipsHolder tipsHolder;
    public NetErrorHolder netErrorHolder;
    public int emptyCount;

    // Wraps a ViewStub that is inflated on first show; actions queued before that run right after inflation.
    public static class ViewStubHolder {
        public ViewStub stub;
        public LazyView<View> viewHolder;
        public List<Runnable> pendingActions;
        /**
         * Integer.MIN_VALUE means no height was requested. Any other value is applied to the
         * root's layout params when the stub inflates.
         */
        public int lastHeight;

        /**
         * Records the height even before inflation, so a later inflation picks it up. On an
         * inflated root it sets the layout height and requests layout, and a repeat of the last
         * value is skipped. For example, setHeight2(0) before inflation stores 0, and the first
         * VISIBLE request then inflates the root with height 0.
         */
        public void setHeight2(int height) {
            if (PatchProxy.applyVoidInt(ViewStubHolder.class, "2", this, height)) {
                return;
            }
            if (height == this.lastHeight) {
                return;
            }
            this.lastHeight = height;
            if (this.viewHolder.getView() == null) {
                return;
            }
            this.viewHolder.getView().getLayoutParams().height = height;
            this.viewHolder.getView().requestLayout();
        }

        public ViewStubHolder(ViewStub stub) {
            if (PatchProxy.applyVoidOneRefs(stub, this, ViewStubHolder.class, "1")) {
                return;
            }
            this.viewHolder = new LazyView<>();
            this.pendingActions = new ArrayList();
            this.lastHeight = Integer.MIN_VALUE;
            this.stub = stub;
        }

        /**
         * Before inflation, actions wait in pendingActions and run in order after onInflated.
         * After inflation they run at once on the calling thread.
         */
        public void runWhenInflated(Runnable action) {
            if (PatchProxy.applyVoidOneRefs(action, this, ViewStubHolder.class, "5")) {
                return;
            }
            if (this.viewHolder.getView() == null) {
                this.pendingActions.add(action);
            } else {
                action.run();
            }
        }

        /**
         * Any VISIBLE request inflates the stub first, even when the target is a child LazyView,
         * so showing the button inflates the whole tips block. A GONE or INVISIBLE request on a
         * stub that was never inflated finds a null view and does nothing.
         */
        public void applyVisibility(LazyView<? extends View> view, int visibility) {
            if (PatchProxy.applyVoidObjectInt(ViewStubHolder.class, "4", this, view, visibility)) {
                return;
            }
            if (visibility == View.VISIBLE && !PatchProxy.applyVoid(this, ViewStubHolder.class, "3") && this.viewHolder.getView() == null) {
                this.viewHolder.setView(this.stub.inflate());
                // onInflated must run before the pending actions, because they rely on the child
                // LazyViews it fills.
                onInflated(this.viewHolder.getView());
                // Applies a height that setHeight2 recorded before inflation.
                if (this.lastHeight != Integer.MIN_VALUE) {
                    this.viewHolder.getView().getLayoutParams().height = this.lastHeight;
                }
                this.viewHolder.getView().requestLayout();
                Iterator<Runnable> it = this.pendingActions.iterator();
                while (it.hasNext()) {
                    it.next().run();
                }
            }
            if (view.getView() != null) {
                view.getView().setVisibility(visibility);
            }
        }

        /**
         * Lets subclasses look up children of the inflated root. It does nothing here.
         */
        public void onInflated(View root) {
        }

        // Holds a view that only exists once the stub has been inflated.
        public static class LazyView<T extends View> {
            public T view;

            public T getView() {
                return this.view;
            }

            public void setView(T view) {
                this.view = view;
            }
        }
    }

    public static class EmptyTipsHolder extends ViewStubHolder {
        public LazyView<TextView> descHolder;
        public LazyView<View> clickButtonHolder;
        public LazyView<ImageView> imageHolder;
        public LazyView<TextView> subDescHolder;

        public EmptyTipsHolder(ViewStub stub) {
            super(stub);
            if (PatchProxy.applyVoidOneRefs(stub, this, EmptyTipsHolder.class, "1")) {
                return;
            }
            this.descHolder = new LazyView<>();
            this.clickButtonHolder = new LazyView<>();
            this.imageHolder = new LazyView<>();
            this.subDescHolder = new LazyView<>();
        }

        /**
         * Fills the four child holders from the inflated tips layout. Until then each getView
         * returns null.
         */
        @Override
        public void onInflated(View root) {
            if (PatchProxy.applyVoidOneRefs(root, this, EmptyTipsHolder.class, "2")) {
                return;
            }
            this.imageHolder.setView((ImageView) root.findViewById(R.id.empty_img));
            this.clickButtonHolder.setView(root.findViewById(R.id.click_to_comment_btn));
            this.descHolder.setView((TextView) root.findViewById(R.id.comment_tips_desc));
            this.subDescHolder.setView((TextView) root.findViewById(R.id.comment_tips_sub_desc));
        }
    }

    public static class NetErrorHolder extends ViewStubHolder {
        public LazyView<KwaiEmptyStateView> errorViewHolder;

        public NetErrorHolder(ViewStub stub) {
            super(stub);
            if (PatchProxy.applyVoidOneRefs(stub, this, NetErrorHolder.class, "1")) {
                return;
            }
            this.errorViewHolder = new LazyView<>();
        }

        /**
         * The error view holder is filled only here, so it stays null until a VISIBLE request
         * inflates this stub.
         */
        @Override
        public void onInflated(View root) {
            if (PatchProxy.applyVoidOneRefs(root, this, NetErrorHolder.class, "2")) {
                return;
            }
            this.errorViewHolder.setView((KwaiEmptyStateView) root.findViewById(R.id.nasa_comment_net_error_view));
        }
    }

    public CommentTipsPresenter(RecyclerFragment fragment, QPhoto photo, CommentPageHelper pageHelper, CommentConfig config) {
        if (PatchProxy.applyVoidFourRefs(fragment, photo, pageHelper, config, this, CommentTipsPresenter.class, "2")) {
            return;
        }
        this.fragment = fragment;
        this.photo = photo;
        this.config = config;
        ViewGroup group = fragment.getRecyclerView();
        // PatchProxy may supply the root view. Otherwise the footer layout is inflated with the
        // recycler view for layout params and is not attached, because it is added as a footer
        // next.
        Object o = PatchProxy.applyOneRefs(group, this, CommentTipsPresenter.class, "13");
        this.rootView = (ViewGroup) (o != PatchProxyResult.class ? (View) o
                : LayoutInflaterUtil.inflate(group.getContext(), 2131559215, group, false));
        // bindViews creates both stub holders, which the queued actions below need.
        bindViews(this.rootView);
        fragment.getHeaderFooterAdapter().addFooterView(this.rootView);
        this.pageHelper = pageHelper;
        // Nothing is inflated here. One of two actions is queued depending on
        // shouldShowEmptyGuide, and it runs when the tips stub first inflates.
        if (shouldShowEmptyGuide()) {
            this.tipsHolder.runWhenInflated(new KrnCommonParams(this));
        } else {
            this.tipsHolder.runWhenInflated(new BitmapSupplier(this));
        }
        ValueTransformer.observe(fragment.getPageList(), new CrashReportCallback(this));
        if (this.config.mPageListConfig.mEnableFoldComment) {
            initFoldView();
        }
        // Runs after the action queued above, so on inflation the configured overrides replay
        // after it.
        bindAdditionalViewStyles();
    }

    /**
     * True when the photo allows comments or the config disables the empty-comment guide. With the
     * guide disabled it is true even for a photo that does not allow comments.
     */
    public final boolean shouldShowEmptyGuide() {
        Object apply = PatchProxy.apply(this, CommentTipsPresenter.class, "18");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : this.photo.isAllowComment() || this.config.mTipsConfig.mDisableEmptyCommentGuide;
    }

    /**
     * Returns whether the comment adapter holds any items. False sends updateState to the empty
     * tips and a first-page onLoadResult to the net error view.
     */
    public final boolean isFoldEnabled() {
        Object apply = PatchProxy.apply(this, CommentTipsPresenter.class, "17");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((CommentListAdapter) this.fragment.getOriginAdapter()).hasItems();
    }

    /**
     * The loading, no-more-content and progress views are looked up directly. The tips and net
     * error blocks are wrapped in holders around their ViewStubs and stay uninflated.
     */
    public final void bindViews(View view) {
        if (PatchProxy.applyVoid(this, CommentTipsPresenter.class, "14")) {
            return;
        }
        this.loadingView = view.findViewById(R.id.loading_view);
        this.noMoreContentView = view.findViewById(R.id.no_more_content);
        this.progressView = view.findViewById(R.id.comment_tips_progress);
        this.tipsHolder = new EmptyTipsHolder((ViewStub) view.findViewById(R.id.nasa_comment_empty_tips_stub));
        this.netErrorHolder = new NetErrorHolder((ViewStub) view.findViewById(R.id.nasa_comment_net_error_view_stub));
    }

    /**
     * A setting of 0 adds nothing, and each non-zero setting queues its own action. For example, a
     * config with only mEmptyRes set queues exactly one action.
     */
    public final void bindAdditionalViewStyles() {
        if (PatchProxy.applyVoid(this, CommentTipsPresenter.class, "3")) {
            return;
        }
        if (this.config.mTipsConfig.mEmptyTextResId != 0) {
            this.tipsHolder.runWhenInflated(new FailureListener(this));
        }
        if (this.config.mTipsConfig.mEmptySubTextResId != 0) {
            this.tipsHolder.runWhenInflated(new ImageDelegate(this));
        }
        if (this.config.mTipsConfig.mEmptyRes != 0) {
            this.tipsHolder.runWhenInflated(new ExpConfigManager(this));
        }
        if (this.config.mTipsConfig.mEmptyViewTranslationY != 0.0f) {
            this.tipsHolder.runWhenInflated(new RnHostContext(this));
        }
    }

    /**
     * Inserts the fold row at index 0 of the no-more container. noMoreContainer and foldView stay
     * null unless mEnableFoldComment was on at construction.
     */
    public final void initFoldView() {
        if (PatchProxy.applyVoid(this, CommentTipsPresenter.class, "4")) {
            return;
        }
        this.noMoreContainer = (ViewGroup) this.rootView.findViewById(R.id.no_more_container);
        PredictTabView predictTabView = new PredictTabView(this.noMoreContainer.getContext(), new BridgeInfo(this));
        this.foldView = predictTabView.getContentView();
        this.foldTextView = predictTabView.getTextView();
        this.noMoreContainer.addView(this.foldView, 0, this.foldView.getLayoutParams());
    }

    @Override
    public void showEmptyTips() {
        if (PatchProxy.applyVoid(this, CommentTipsPresenter.class, "5")) {
            return;
        }
        PagedList pageList = this.fragment.getPageList();
        this.progressView.setVisibility(View.GONE);
        // Showing the tips root inflates the stub on first use and replays the queued actions, so
        // the child holders used below are set from this point.
        this.tipsHolder.applyVisibility(this.tipsHolder.viewHolder, View.VISIBLE);
        if (this.tipsHolder.subDescHolder.getView() != null) {
            this.tipsHolder.subDescHolder.getView().setVisibility(View.VISIBLE);
            // Because the queued actions have already run, a configured sub-text counts here. An
            // empty one stays visible but is collapsed to height 0.
            if (StringUtils.isEmpty(this.tipsHolder.subDescHolder.getView().getText())) {
                this.tipsHolder.subDescHolder.getView().setHeight(0);
            }
        }
        // With the guide disabled, the button and the net error block are hidden. Otherwise, when
        // the guide applies, the button is shown and given a CrashFileHelper click listener.
        if (this.config.mTipsConfig.mDisableEmptyCommentGuide) {
            this.tipsHolder.applyVisibility(this.tipsHolder.clickButtonHolder, View.GONE);
            this.netErrorHolder.applyVisibility(this.netErrorHolder.viewHolder, View.GONE);
        } else if (shouldShowEmptyGuide()) {
            this.tipsHolder.applyVisibility(this.tipsHolder.clickButtonHolder, View.VISIBLE);
            // Relies on the stub having been inflated at the start of this method for the button
            // view to exist.
            this.tipsHolder.clickButtonHolder.getView().setOnClickListener(new CrashFileHelper(this));
            this.netErrorHolder.applyVisibility(this.netErrorHolder.viewHolder, View.GONE);
        }
        // Checked after the guide branch so the closed-comment text and the hidden button win.
        if ((pageList instanceof KrnDynamicHostView) && ((KrnDynamicHostView) pageList).isCommentClosed()) {
            this.tipsHolder.descHolder.getView().setText(DimensionUtils.getString(2131774284));
            this.tipsHolder.applyVisibility(this.tipsHolder.clickButtonHolder, View.GONE);
        }
        hideNoMoreContent();
    }

    /**
     * With no adapter items it shows the empty tips. Otherwise it shows the no-more-content row,
     * plus the fold row and its count when the page list is a KrnDynamicHostView that reports
     * folded comments.
     */
    @Override
    public void updateState() {
        if (PatchProxy.applyVoid(this, CommentTipsPresenter.class, "7")) {
            return;
        }
        if (!isFoldEnabled()) {
            hideNoMoreContent();
            showEmptyTips();
        } else {
            if (this.config.mPageListConfig.mEnableFoldComment && (this.fragment.getPageList() instanceof KrnDynamicHostView)) {
                KrnDynamicHostView krnDynamicHostView = (KrnDynamicHostView) this.fragment.getPageList();
                if (krnDynamicHostView.hasFoldComment()) {
                    // No top padding while the fold row shows. Otherwise the padding is 13dp in
                    // pixels, for example 39px at density 3.
                    setTopPadding(0);
                    // ViewUtils.setVisibility takes raw constants: 0 is View.VISIBLE and 8 is
                    // View.GONE.
                    ViewUtils.setVisibility(0, this.foldView);
                    TextView textView = this.foldTextView;
                    CommentLogBuilder commentLogBuilder = this.pageHelper.logBuilder;
                    krnDynamicHostView.getFoldPosition();
                    Objects.requireNonNull(commentLogBuilder);
                    textView.setText(DimensionUtils.formatString(2131759084, krnDynamicHostView.getFoldCount()));
                } else {
                    setTopPadding(ViewUtils.dip2px(this.noMoreContainer.getContext(), 13.0f));
                    ViewUtils.setVisibility(8, this.foldView);
                }
            }
            // Hides both stub roots. On stubs never inflated these calls do nothing and inflate
            // nothing.
            this.tipsHolder.applyVisibility(this.tipsHolder.viewHolder, View.GONE);
            ViewUtils.setVisibility(8, this.loadingView);
            ViewUtils.setVisibility(0, this.noMoreContentView);
            this.netErrorHolder.applyVisibility(this.netErrorHolder.viewHolder, View.GONE);
        }
    }

    /**
     * Changes only the top padding. updateState calls it only under the same mEnableFoldComment
     * check that made the constructor set noMoreContainer.
     */
    public final void setTopPadding(int top) {
        if (PatchProxy.applyVoidInt(CommentTipsPresenter.class, "8", this, top)) {
            return;
        }
        ViewGroup viewGroup = this.noMoreContainer;
        viewGroup.setPadding(viewGroup.getPaddingLeft(), top, this.noMoreContainer.getPaddingRight(), this.noMoreContainer.getPaddingBottom());
    }

    /**
     * Returns at once for a first page when mEnableFirstLoading is off. Otherwise a first page
     * hides the tips root, shows the spinner and makes the bottom loading row INVISIBLE so it
     * keeps its space, while later pages show the bottom loading row. The net error root is then
     * hidden.
     */
    @Override
    public void showLoading(boolean firstPage) {
        if (PatchProxy.applyVoidBoolean(CommentTipsPresenter.class, "9", this, firstPage)) {
            return;
        }
        if (!this.config.mTipsConfig.mEnableFirstLoading && firstPage) {
            return;
        }
        if (firstPage) {
            this.loadingView.setVisibility(View.INVISIBLE);
            this.noMoreContentView.setVisibility(View.GONE);
            this.tipsHolder.applyVisibility(this.tipsHolder.viewHolder, View.GONE);
            if (!PatchProxy.applyVoid(this, CommentTipsPresenter.class, "12")) {
                hideEmptyTips();
                // Always true here, because first pages without mEnableFirstLoading already
                // returned above.
                if (this.config.mTipsConfig.mEnableFirstLoading) {
                    this.progressView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            this.loadingView.setVisibility(View.VISIBLE);
            this.noMoreContentView.setVisibility(View.GONE);
            this.tipsHolder.applyVisibility(this.tipsHolder.viewHolder, View.GONE);
        }
        this.netErrorHolder.applyVisibility(this.netErrorHolder.viewHolder, View.GONE);
    }

    /**
     * Hides the tips first. A first page with no adapter items shows the error view, which
     * inflates its stub on first use, and attaches a KrnPerfMonitor retry listener. A first page
     * with items only drops the spinner, and a later page shows the bottom loading row.
     */
    @Override
    public void onLoadResult(boolean firstPage, Throwable error) {
        if (PatchProxy.applyVoidBooleanObject(CommentTipsPresenter.class, "15", this, firstPage, error)) {
            return;
        }
        hideEmptyTips();
        if (firstPage && !isFoldEnabled()) {
            this.netErrorHolder.applyVisibility(this.netErrorHolder.errorViewHolder, View.VISIBLE);
            // Guarded because the error view holder is filled only once the stub has inflated.
            if (this.netErrorHolder.errorViewHolder.getView() != null) {
                this.netErrorHolder.errorViewHolder.getView().setRetryListener(new KrnPerfMonitor(this));
            }
            this.progressView.setVisibility(View.GONE);
        } else if (firstPage) {
            this.progressView.setVisibility(View.GONE);
        } else {
            this.loadingView.setVisibility(View.VISIBLE);
        }
        this.fragment.isVisible();
    }

    /**
     * Hides the whole tips root instead of its children. On a stub that was never inflated this
     * does nothing.
     */
    @Override
    public void hideEmptyTips() {
        if (PatchProxy.applyVoid(this, CommentTipsPresenter.class, "6")) {
            return;
        }
        ViewStubHolder viewStubHolder = this.tipsHolder;
        viewStubHolder.applyVisibility(viewStubHolder.viewHolder, View.GONE);
    }

    @Override
    public void hideNoMoreContent() {
        if (PatchProxy.applyVoid(this, CommentTipsPresenter.class, "11")) {
            return;
        }
        this.noMoreContentView.setVisibility(View.GONE);
        ViewUtils.setVisibility(8, this.foldView);
    }

    /**
     * INVISIBLE keeps the loading row's height in the footer, but a row that is already GONE stays
     * collapsed. The spinner is always dropped.
     */
    @Override
    public void hideLoadingViews() {
        if (PatchProxy.applyVoid(this, CommentTipsPresenter.class, "10")) {
            return;
        }
        if (this.loadingView.getVisibility() != View.GONE) {
            this.loadingView.setVisibility(View.INVISIBLE);
        }
        this.progressView.setVisibility(View.GONE);
    }

    /**
     * Hides only the net error root; nothing is inflated or removed.
     */
    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, CommentTipsPresenter.class, "16")) {
            return;
        }
        this.netErrorHolder.applyVisibility(this.netErrorHolder.viewHolder, View.GONE);
    }
}

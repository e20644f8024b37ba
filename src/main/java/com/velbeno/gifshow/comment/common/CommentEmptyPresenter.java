/*
 * Drives the footer beneath a comment list. The constructor inflates one footer view, looks up its
 * empty-tips block, progress spinner, bottom loading row and no-more-content row, adds the view to
 * the fragment's header-footer adapter, and applies texts and styles from CommentConfig. The
 * list's loading code then calls showLoading, onLoadResult, updateState and the hide methods,
 * which only switch these views between visible, invisible and gone. updateState chooses between
 * the empty tips and the no-more-content row by whether the comment adapter holds any items. Each
 * method first lets PatchProxy handle the call and returns early when it reports the call as
 * handled.
 */
package com.velbeno.gifshow.comment.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import krn.KrnDynamicHostView;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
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
import app.feed7.PhotoPackageFactory;
import app.tabview.PredictTabView;
import layout.LayoutInflaterUtil;

import detail.binding.LoadingView2;

import listeners.CrashFileType;
import listeners.ExpConfigChangeListener;
import listeners.GeneralOptions;
import listeners.PageNavigator;

import paging.PagedList;

import util.text2.StringUtils;
import util.ViewUtils;

import java.util.Objects;

public class CommentEmptyPresenter implements LoadingView2 {
    public RecyclerFragment fragment;
    public ViewGroup rootView;
    public CommentConfig config;
    public View emptyTipsView;
    public View progressView;
    public ImageView emptyImage;
    public QPhoto photo;
    public View loadingView;
    public View noMoreContentView;
    public TextView tipsDescView;
    public TextView tipsSubDescView;
    public TextView clickCommentButton;
    /**
     * Looked up only when shouldShowEmptyGuide is true in the constructor, so it stays null
     * otherwise. Later uses either check for null or run only when shouldShowEmptyGuide is true.
     */
    public KwaiEmptyStateView netErrorView;
    public CommentPageHelper pageHelper;
    public View foldView;
    public TextView foldTextView;
    /**
     * Set only by initFoldView, so this field and foldView stay null unless mEnableFoldComment was
     * on at construction.
     */
    public ViewGroup noMoreContainer;

    public CommentEmptyPresenter(RecyclerFragment fragment, QPhoto photo, CommentPageHelper pageHelper, CommentConfig config) {
        if (PatchProxy.applyVoidFourRefs(fragment, photo, pageHelper, config, this, CommentEmptyPresenter.class, "2")) {
            return;
        }
        this.fragment = fragment;
        this.photo = photo;
        this.config = config;
        Context context = fragment.getContext();
        ViewGroup group = fragment.getRecyclerView();
        // PatchProxy may supply the root view. Otherwise the footer layout is inflated with the
        // recycler view as parent for layout params but not attached, because it is attached as a
        // footer below.
        Object o = PatchProxy.applyTwoRefs(context, group, this, CommentEmptyPresenter.class, "15");
        this.rootView = (ViewGroup) (o != PatchProxyResult.class ? (View) o
                : LayoutInflaterUtil.inflate(group.getContext(), 2131559214, group, false));
        // Views must be bound before anything below, since the following steps read tipsDescView
        // and emptyTipsView.
        bindViews(this.rootView);
        fragment.getHeaderFooterAdapter().addFooterView(this.rootView);
        this.pageHelper = pageHelper;
        // The description gets one text when the guide applies and another when it does not.
        // bindAdditionalViewStyles runs afterwards, so a configured text overrides either one.
        if (shouldShowEmptyGuide()) {
            this.netErrorView = (KwaiEmptyStateView) this.emptyTipsView.findViewById(R.id.nasa_comment_net_error_view);
            this.tipsDescView.setText(DimensionUtils.getString(2131770565));
        } else {
            TextView textView = this.tipsDescView;
            if (textView != null) {
                textView.setText(DimensionUtils.getString(2131756970));
            }
        }
        ValueTransformer.observe(fragment.getPageList(), new ExpConfigChangeListener(this));
        if (this.config.mPageListConfig.mEnableFoldComment) {
            initFoldView();
        }
        bindAdditionalViewStyles();
        // The tips block starts hidden. It becomes visible through showEmptyTips or a first-page
        // showLoading.
        this.emptyTipsView.setVisibility(View.GONE);
    }

    /**
     * True when the photo allows comments or the config disables the empty-comment guide. With the
     * guide disabled it is true even for a photo that does not allow comments. It gates the guide
     * button and most uses of netErrorView.
     */
    public final boolean shouldShowEmptyGuide() {
        Object o = PatchProxy.apply(this, CommentEmptyPresenter.class, "19");
        return o != PatchProxyResult.class ? ((Boolean) o).booleanValue() : this.photo.isAllowComment() || this.config.mTipsConfig.mDisableEmptyCommentGuide;
    }

    /**
     * Returns whether the comment adapter behind the fragment holds any items. False means the
     * list is empty, which sends updateState to the empty tips and a first-page onLoadResult to
     * the net error view.
     */
    public final boolean isFoldEnabled() {
        Object apply = PatchProxy.apply(this, CommentEmptyPresenter.class, "18");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((CommentListAdapter) this.fragment.getOriginAdapter()).hasItems();
    }

    /**
     * The image, button, spinner and both descriptions are searched inside emptyTipsView. The
     * loading and no-more-content rows are searched from the footer root.
     */
    public final void bindViews(View view) {
        if (PatchProxy.applyVoid(this, CommentEmptyPresenter.class, "16")) {
            return;
        }
        this.emptyTipsView = view.findViewById(R.id.nasa_comment_empty_tips);
        this.emptyImage = (ImageView) this.emptyTipsView.findViewById(R.id.empty_img);
        this.clickCommentButton = (TextView) this.emptyTipsView.findViewById(R.id.click_to_comment_btn);
        this.progressView = this.emptyTipsView.findViewById(R.id.comment_tips_progress);
        this.loadingView = view.findViewById(R.id.loading_view);
        this.noMoreContentView = view.findViewById(R.id.no_more_content);
        this.tipsDescView = (TextView) this.emptyTipsView.findViewById(R.id.comment_tips_desc);
        this.tipsSubDescView = (TextView) this.emptyTipsView.findViewById(R.id.comment_tips_sub_desc);
    }

    /**
     * Each tips setting treats 0 as keeping the layout's own value, and any non-zero value
     * overrides it. For example, mEmptyViewTranslationY of 24f shifts the whole tips block 24
     * pixels down, while 0f leaves it in place.
     */
    public final void bindAdditionalViewStyles() {
        if (PatchProxy.applyVoid(this, CommentEmptyPresenter.class, "3")) {
            return;
        }
        int emptyTextResId = this.config.mTipsConfig.mEmptyTextResId;
        if (emptyTextResId != 0) {
            TextView textView = this.tipsDescView;
            if (textView != null) {
                textView.setText(emptyTextResId);
            }
        }
        int emptySubTextResId = this.config.mTipsConfig.mEmptySubTextResId;
        if (emptySubTextResId != 0) {
            TextView subDescView = this.tipsSubDescView;
            if (subDescView != null) {
                subDescView.setText(emptySubTextResId);
            }
        }
        int emptyRes = this.config.mTipsConfig.mEmptyRes;
        if (emptyRes != 0) {
            ImageView imageView = this.emptyImage;
            if (imageView != null) {
                imageView.setImageResource(emptyRes);
            }
        }
        float emptyViewTranslationY = this.config.mTipsConfig.mEmptyViewTranslationY;
        if (emptyViewTranslationY != 0.0f) {
            View view = this.emptyTipsView;
            if (view != null) {
                view.setTranslationY(emptyViewTranslationY);
            }
        }
    }

    /**
     * Builds the fold row from a PredictTabView and inserts it at index 0 of the no-more
     * container, so it comes before the container's existing children.
     */
    public final void initFoldView() {
        if (PatchProxy.applyVoid(this, CommentEmptyPresenter.class, "4")) {
            return;
        }
        this.noMoreContainer = (ViewGroup) this.rootView.findViewById(R.id.no_more_container);
        PredictTabView predictTabView = new PredictTabView(this.noMoreContainer.getContext(), new GeneralOptions(this));
        this.foldView = predictTabView.getContentView();
        this.foldTextView = predictTabView.getTextView();
        this.noMoreContainer.addView(this.foldView, 0, this.foldView.getLayoutParams());
    }

    @Override
    public void showEmptyTips() {
        if (PatchProxy.applyVoid(this, CommentEmptyPresenter.class, "5")) {
            return;
        }
        // The spinner is hidden first so the empty state never appears together with first-page
        // progress.
        this.progressView.setVisibility(View.GONE);
        this.emptyTipsView.setVisibility(View.VISIBLE);
        this.tipsDescView.setVisibility(View.VISIBLE);
        PagedList pageList = this.fragment.getPageList();
        TextView textView = this.tipsSubDescView;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            // An empty sub-description stays visible but is collapsed to height 0, so it takes no
            // space under the main text.
            if (StringUtils.isEmpty(this.tipsSubDescView.getText())) {
                this.tipsSubDescView.setHeight(0);
            }
        }
        // With the guide disabled, both the button and the net error view are hidden. Otherwise,
        // when the guide applies, the button is shown and given a PageNavigator click listener.
        if (this.config.mTipsConfig.mDisableEmptyCommentGuide) {
            this.netErrorView.setVisibility(View.GONE);
            this.clickCommentButton.setVisibility(View.GONE);
            this.netErrorView.setVisibility(View.GONE);
        } else if (shouldShowEmptyGuide()) {
            this.clickCommentButton.setVisibility(View.VISIBLE);
            this.clickCommentButton.setOnClickListener(new PageNavigator(this));
            this.netErrorView.setVisibility(View.GONE);
            if (!PatchProxy.applyVoid(this, CommentEmptyPresenter.class, "13")) {
                ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                elementPackage.action2 = "GUIDE_COMMENT_BUTTON";
                ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
                contentPackage.photoPackage = PhotoPackageFactory.buildPhotoPackageForFeed(this.pageHelper.photoHolder.mEntity);
            }
        }
        // Checked after the guide branch so the closed-comment text and the hidden button win over
        // anything set above.
        if ((pageList instanceof KrnDynamicHostView) && ((KrnDynamicHostView) pageList).isCommentClosed()) {
            this.tipsDescView.setText(DimensionUtils.getString(2131774284));
            this.clickCommentButton.setVisibility(View.GONE);
        }
        this.emptyImage.setVisibility(View.VISIBLE);
        // The empty tips and the no-more row are not shown together, so the no-more row and the
        // fold row are hidden here.
        hideNoMoreContent();
    }

    /**
     * Sets the footer state after a load. With no adapter items it shows the empty tips. Otherwise
     * it shows the no-more-content row, plus the fold row when the page list is a
     * KrnDynamicHostView that reports folded comments.
     */
    @Override
    public void updateState() {
        if (PatchProxy.applyVoid(this, CommentEmptyPresenter.class, "7")) {
            return;
        }
        if (!isFoldEnabled()) {
            hideNoMoreContent();
            showEmptyTips();
        } else {
            if (this.config.mPageListConfig.mEnableFoldComment && (this.fragment.getPageList() instanceof KrnDynamicHostView)) {
                KrnDynamicHostView krnDynamicHostView = (KrnDynamicHostView) this.fragment.getPageList();
                if (krnDynamicHostView.hasFoldComment()) {
                    // With the fold row shown, the container gets no top padding. Without it, 13dp
                    // is converted to pixels, for example 26px on a density-2 screen.
                    setTopPadding(0);
                    // ViewUtils.setVisibility takes raw constants: 0 is View.VISIBLE and 8 is
                    // View.GONE.
                    ViewUtils.setVisibility(0, this.foldView);
                    TextView textView = this.foldTextView;
                    CommentLogBuilder commentLogBuilder = this.pageHelper.logBuilder;
                    krnDynamicHostView.getFoldPosition();
                    Objects.requireNonNull(commentLogBuilder);
                    // The row text comes from a format string resource, with the fold count as its
                    // argument.
                    textView.setText(DimensionUtils.formatString(2131759084, krnDynamicHostView.getFoldCount()));
                } else {
                    setTopPadding(ViewUtils.dip2px(this.noMoreContainer.getContext(), 13.0f));
                    ViewUtils.setVisibility(8, this.foldView);
                }
            }
            ViewUtils.setVisibility(8, this.emptyTipsView);
            ViewUtils.setVisibility(8, this.loadingView);
            ViewUtils.setVisibility(0, this.noMoreContentView);
            if (shouldShowEmptyGuide()) {
                this.netErrorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Changes only the top padding of noMoreContainer and keeps the other sides. updateState calls
     * it only inside the same mEnableFoldComment check that made the constructor run initFoldView.
     */
    public final void setTopPadding(int top) {
        if (PatchProxy.applyVoidInt(CommentEmptyPresenter.class, "8", this, top)) {
            return;
        }
        ViewGroup viewGroup = this.noMoreContainer;
        viewGroup.setPadding(viewGroup.getPaddingLeft(), top, this.noMoreContainer.getPaddingRight(), this.noMoreContainer.getPaddingBottom());
    }

    /**
     * If firstPage is true and mEnableFirstLoading is off, it shows nothing. For other first
     * pages, the tips block is made visible but emptied of text, image and button so only the
     * spinner shows, and the bottom loading row becomes INVISIBLE so it keeps its space. Later
     * pages show the bottom loading row and hide the tips block.
     */
    @Override
    public void showLoading(boolean firstPage) {
        if (PatchProxy.applyVoidBoolean(CommentEmptyPresenter.class, "9", this, firstPage)) {
            return;
        }
        if (!this.config.mTipsConfig.mEnableFirstLoading && firstPage) {
            return;
        }
        if (firstPage) {
            this.loadingView.setVisibility(View.INVISIBLE);
            this.noMoreContentView.setVisibility(View.GONE);
            this.emptyTipsView.setVisibility(View.VISIBLE);
            if (!PatchProxy.applyVoid(this, CommentEmptyPresenter.class, "14")) {
                hideEmptyTips();
                this.tipsDescView.setVisibility(View.GONE);
                TextView textView = this.tipsSubDescView;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                // Always true here, because first pages without mEnableFirstLoading already
                // returned above.
                if (this.config.mTipsConfig.mEnableFirstLoading) {
                    this.progressView.setVisibility(View.VISIBLE);
                }
                ImageView imageView = this.emptyImage;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                TextView commentButton = this.clickCommentButton;
                if (commentButton != null) {
                    commentButton.setVisibility(View.GONE);
                }
            }
        } else {
            this.loadingView.setVisibility(View.VISIBLE);
            this.noMoreContentView.setVisibility(View.GONE);
            this.emptyTipsView.setVisibility(View.GONE);
        }
        if (shouldShowEmptyGuide()) {
            this.netErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when a load ends. For a first page with no adapter items, it shows the net error view
     * with a CrashFileType retry listener. A first page with items only drops the spinner, and a
     * later page shows the bottom loading row. Both descriptions are hidden afterwards.
     */
    @Override
    public void onLoadResult(boolean firstPage, Throwable error) {
        if (PatchProxy.applyVoidBooleanObject(CommentEmptyPresenter.class, "17", this, firstPage, error)) {
            return;
        }
        if (firstPage && !isFoldEnabled()) {
            KwaiEmptyStateView kwaiEmptyStateView = this.netErrorView;
            // Null when the guide did not apply at construction; in that case the error view and
            // its listener are skipped.
            if (kwaiEmptyStateView != null) {
                kwaiEmptyStateView.setVisibility(View.VISIBLE);
                this.netErrorView.setRetryListener(new CrashFileType(this));
            }
            this.progressView.setVisibility(View.GONE);
        } else if (firstPage) {
            this.progressView.setVisibility(View.GONE);
        } else {
            this.loadingView.setVisibility(View.VISIBLE);
        }
        this.tipsDescView.setVisibility(View.GONE);
        TextView textView = this.tipsSubDescView;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        this.fragment.isVisible();
    }

    /**
     * Hides only the children of the tips block, and hides the button only when the guide applies.
     * emptyTipsView itself keeps its visibility, which lets showLoading show the spinner inside
     * it.
     */
    @Override
    public void hideEmptyTips() {
        if (PatchProxy.applyVoid(this, CommentEmptyPresenter.class, "6")) {
            return;
        }
        if (shouldShowEmptyGuide()) {
            this.clickCommentButton.setVisibility(View.GONE);
        }
        this.emptyImage.setVisibility(View.GONE);
        this.tipsDescView.setVisibility(View.GONE);
        TextView textView = this.tipsSubDescView;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Also hides the fold row, which sits in the no-more container.
     */
    @Override
    public void hideNoMoreContent() {
        if (PatchProxy.applyVoid(this, CommentEmptyPresenter.class, "11")) {
            return;
        }
        this.noMoreContentView.setVisibility(View.GONE);
        ViewUtils.setVisibility(8, this.foldView);
    }

    /**
     * INVISIBLE keeps the loading row's height in the footer, but a row that is already GONE stays
     * collapsed. The first-page spinner is always dropped.
     */
    @Override
    public void hideLoadingViews() {
        if (PatchProxy.applyVoid(this, CommentEmptyPresenter.class, "10")) {
            return;
        }
        if (this.loadingView.getVisibility() != View.GONE) {
            this.loadingView.setVisibility(View.INVISIBLE);
        }
        this.progressView.setVisibility(View.GONE);
    }

    @Override
    public void release() {
    }
}

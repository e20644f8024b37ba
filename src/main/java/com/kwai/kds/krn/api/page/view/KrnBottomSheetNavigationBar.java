/*
 * A bottom-sheet navigation bar built as a vertical LinearLayout. It holds an optional status-bar
 * spacer, then an inflated row with a close icon, a title, two left image icons and three right
 * image icons. updateOutContainerConfig applies a BottomSheetConfig: it stores the config as
 * themeState, which bindIcon reads to choose dark or light icon URLs, then sets the title, binds
 * each icon and posts a TitleWidthUpdater. All clicks go to a single OnNavigateClickListener: the
 * close icon calls onCloseClick, and each image icon calls onItemClick with the ButtonConfig it
 * was bound to.
 */
package com.kwai.kds.krn.api.page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.statusbar.BottomSheetUtils;
import app.statusbar.ImageLoadCallback;
import app.statusbar.StatusBarHelper;

import com.kwai.ksquan.R;
import com.kwai.library.widget.icon.KwaiIconView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.widget.OnViewClickListener;
import com.velbeno.image.callercontext.CallerContextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;
import collect.ListUtils;
import app.krn4.CallerContextConstants;
import app.navbar.TitleWidthUpdater;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import app.bottomsheet.BottomSheetConfig;
import app.bottomsheet.ButtonConfig;

import util.ViewUtils;

import layout.LayoutInflaterUtil;

public final class KrnBottomSheetNavigationBar extends LinearLayout {
    /**
     * Gets its click listener once, in the constructor. The image icons get theirs in bindIcon.
     */
    @NotNull
    public final KwaiIconView closeIcon;
    @NotNull
    public final KwaiImageView leftIcon1;
    @NotNull
    public final KwaiImageView leftIcon2;
    @NotNull
    public final View innerRoot;
    /**
     * Null until setOnNavigateClickListener is called, and clicks before then are dropped.
     */
    @Nullable
    public OnNavigateClickListener navigateClickListener;
    @NotNull
    public final KwaiImageView rightIcon1;
    @NotNull
    public final KwaiImageView rightIcon2;
    @NotNull
    public final KwaiImageView rightIcon3;
    /**
     * Stays null when StatusBarHelper.isSupported() is false, because no spacer is added then.
     */
    @Nullable
    public View statusBarView;
    @NotNull
    public final TextView titleView;
    /**
     * Holds the last config applied. bindIcon reads it to choose dark or light URLs, so it is null
     * before the first update.
     */
    @Nullable
    public BottomSheetConfig themeState;

    public interface OnNavigateClickListener {
        void onCloseClick();

        /**
         * Receives the config captured when the tapped icon was bound.
         */
        void onItemClick(@Nullable ButtonConfig buttonConfig);
    }

    /**
     * Forwards a close tap to the current listener, read at click time, unless hook "1" or hook
     * "6" handles it.
     */
    public final class CloseClickListener implements View.OnClickListener {
        public CloseClickListener() {
        }

        @Override
        public final void onClick(View view) {
            if (!PatchProxy.applyVoidOneRefs(view, this, CloseClickListener.class, "1")) {
                KrnBottomSheetNavigationBar krnBottomSheetNavigationBar = KrnBottomSheetNavigationBar.this;
                Objects.requireNonNull(krnBottomSheetNavigationBar);
                if (!PatchProxy.applyVoid(krnBottomSheetNavigationBar, KrnBottomSheetNavigationBar.class, "6")) {
                    OnNavigateClickListener onNavigateClickListener = krnBottomSheetNavigationBar.navigateClickListener;
                    if (onNavigateClickListener != null) {
                        onNavigateClickListener.onCloseClick();
                    }
                }
            }
        }
    }

    /**
     * Holds the config captured at bind time. Rebinding an icon replaces its listener, so a tap
     * always reports the latest config for that icon.
     */
    public final class ItemClickListener extends OnViewClickListener {
        public final ButtonConfig cb;

        public ItemClickListener(ButtonConfig buttonConfig) {
            this.cb = buttonConfig;
        }

        @Override
        public void doClick(@Nullable View view) {
            if (!PatchProxy.applyVoidOneRefs(view, this, ItemClickListener.class, "1")) {
                KrnBottomSheetNavigationBar krnBottomSheetNavigationBar = KrnBottomSheetNavigationBar.this;
                ButtonConfig buttonConfig = this.cb;
                Objects.requireNonNull(krnBottomSheetNavigationBar);
                // The listener is read at click time, so replacing it later affects icons that are
                // already bound.
                if (!PatchProxy.applyVoidOneRefs(buttonConfig, krnBottomSheetNavigationBar, KrnBottomSheetNavigationBar.class, "5")) {
                    OnNavigateClickListener onNavigateClickListener = krnBottomSheetNavigationBar.navigateClickListener;
                    if (onNavigateClickListener != null) {
                        onNavigateClickListener.onItemClick(buttonConfig);
                    }
                }
            }
        }
    }

    public final void setOnNavigateClickListener(@NotNull OnNavigateClickListener onNavigateClickListener) {
        if (!PatchProxy.applyVoidOneRefs(onNavigateClickListener, this, KrnBottomSheetNavigationBar.class, "4")) {
            // A null listener is rejected. Only one listener is kept, and a new one replaces the
            // old.
            NullChecks.checkParameterNotNull(onNavigateClickListener, "listener");
            this.navigateClickListener = onNavigateClickListener;
        }
    }

    /**
     * Builds the spacer and the inflated row in a fixed order. Views are added top to bottom, so
     * the spacer has to come before the row.
     */
    public KrnBottomSheetNavigationBar(@NotNull Context context) {
        super(context);
        NullChecks.checkParameterNotNull(context, "context");
        // LinearLayout.VERTICAL stacks the spacer above the inflated row.
        setOrientation(LinearLayout.VERTICAL);
        // The spacer exists only when status-bar handling is supported. Otherwise the row is the
        // first child.
        if (StatusBarHelper.isSupported()) {
            View view = new View(getContext());
            // The view is new and not yet attached, so the root insets can be null here, and then
            // the fallback height is used.
            WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(view);
            Insets statusBarInsets;
            // The spacer spans the full width. Its height is the top of the
            // root insets, falling back to DisplayUtils.getStatusBarHeight when either the insets
            // or the inset lookup is null.
            addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (windowInsets == null || (statusBarInsets = windowInsets.getInsets(1)) == null) ? ViewUtils.getStatusBarHeight(view.getContext()) : statusBarInsets.top));
            this.statusBarView = view;
        }
        // The row is inflated without attaching it to this view, then added explicitly so it sits
        // after the spacer.
        View rootView = LayoutInflaterUtil.inflate(this, 2131559384, false);
        NullChecks.checkExpressionNotNull(rootView, "inflate(this, R.layout.r\u2026om_sheet_navigate, false)");
        this.innerRoot = rootView;
        addView(rootView);
        View closeIconView = rootView.findViewById(R.id.iv_dynamic_close);
        NullChecks.checkExpressionNotNull(closeIconView, "mInnerRoot.findViewById(R.id.iv_dynamic_close)");
        // The layout must hold views of the expected types under these ids. Otherwise these casts
        // throw.
        KwaiIconView kwaiIconView = (KwaiIconView) closeIconView;
        this.closeIcon = kwaiIconView;
        // The close icon is wired to the listener here, while the image icons are wired only when
        // bindIcon shows them.
        kwaiIconView.setOnClickListener(new CloseClickListener());
        View titleTextView = rootView.findViewById(R.id.tv_dynamic_title);
        NullChecks.checkExpressionNotNull(titleTextView, "mInnerRoot.findViewById(R.id.tv_dynamic_title)");
        TextView textView = (TextView) titleTextView;
        this.titleView = textView;
        // Bold is faked through the paint rather than set through a typeface.
        textView.getPaint().setFakeBoldText(true);
        View leftIcon1View = rootView.findViewById(R.id.iv_dynamic_left_icon1);
        NullChecks.checkExpressionNotNull(leftIcon1View, "mInnerRoot.findViewById(\u2026id.iv_dynamic_left_icon1)");
        this.leftIcon1 = (KwaiImageView) leftIcon1View;
        View leftIcon2View = rootView.findViewById(R.id.iv_dynamic_left_icon2);
        NullChecks.checkExpressionNotNull(leftIcon2View, "mInnerRoot.findViewById(\u2026id.iv_dynamic_left_icon2)");
        this.leftIcon2 = (KwaiImageView) leftIcon2View;
        View rightIcon1View = rootView.findViewById(R.id.iv_dynamic_right_icon1);
        NullChecks.checkExpressionNotNull(rightIcon1View, "mInnerRoot.findViewById(\u2026d.iv_dynamic_right_icon1)");
        this.rightIcon1 = (KwaiImageView) rightIcon1View;
        View rightIcon2View = rootView.findViewById(R.id.iv_dynamic_right_icon2);
        NullChecks.checkExpressionNotNull(rightIcon2View, "mInnerRoot.findViewById(\u2026d.iv_dynamic_right_icon2)");
        this.rightIcon2 = (KwaiImageView) rightIcon2View;
        View rightIcon3View = rootView.findViewById(R.id.iv_dynamic_right_icon3);
        NullChecks.checkExpressionNotNull(rightIcon3View, "mInnerRoot.findViewById(\u2026d.iv_dynamic_right_icon3)");
        this.rightIcon3 = (KwaiImageView) rightIcon3View;
    }

    /**
     * An icon is shown only for a non-null config whose isVisible() is true. Otherwise it is set
     * GONE and keeps whatever click listener it had before.
     */
    public final void bindIcon(KwaiImageView kwaiImageView, ButtonConfig buttonConfig) {
        if (!PatchProxy.applyVoidTwoRefs(kwaiImageView, buttonConfig, this, KrnBottomSheetNavigationBar.class, "10")) {
            // A null config counts as hidden.
            boolean visible = buttonConfig != null ? buttonConfig.isVisible() : false;
            String iconUrl = null;
            // Dark mode, judged from themeState, picks iconUrlDark and otherwise iconUrl. A null
            // config leaves the URL null.
            if (BottomSheetUtils.isDarkMode(this.themeState)) {
                if (buttonConfig != null) {
                    iconUrl = buttonConfig.iconUrlDark;
                }
            } else {
                if (buttonConfig != null) {
                    iconUrl = buttonConfig.iconUrl;
                }
            }
            if (visible) {
                // load the icon only when there is a url and a target view
                if (!PatchProxy.applyVoidTwoRefs(iconUrl, kwaiImageView, null, BottomSheetUtils.class, "2")
                        && iconUrl != null && iconUrl.length() != 0 && kwaiImageView != null) {
                    // Every icon load is tagged with the same business type.
                    CallerContextUtils.Builder callerContextBuilder = CallerContextUtils.newBuilder();
                    callerContextBuilder.setBizType(CallerContextConstants.BIZ_TYPE);
                    Iterable<String> urls = ListUtils.listOf(iconUrl);
                    ImageLoadCallback imageLoadCallback = new ImageLoadCallback(kwaiImageView);
                    // Hook "39" may supply the URL collection. Otherwise the single-URL iterable
                    // is copied into a new list.
                    Object applyOneRefs = PatchProxy.applyOneRefs(urls, kwaiImageView, KwaiImageView.class, "39");
                    Collection<String> urlCollection;
                    if (applyOneRefs != PatchProxyResult.class) {
                        urlCollection = (Collection<String>) applyOneRefs;
                    } else {
                        ArrayList<String> urlList = new ArrayList<>();
                        urlCollection = urlList;
                        for (String url : urls) {
                            urlList.add(url);
                        }
                    }
                    // The callback is built around the target view, so the load result is tied to
                    // that icon.
                    kwaiImageView.bindUrls(urlCollection, 0, 0, false, null, callerContextBuilder, imageLoadCallback);
                }
                // The click listener and VISIBLE are applied even when no image was requested.
                // An empty URL still gives a visible, clickable icon.
                kwaiImageView.setOnClickListener(new ItemClickListener(buttonConfig));
                ViewUtils.setVisibility(kwaiImageView, View.VISIBLE, false);
                // Returning here keeps the GONE call below for hidden icons only.
                return;
            }
            // A hidden icon keeps its old click listener, but a GONE view receives no taps.
            ViewUtils.setVisibility(kwaiImageView, View.GONE, false);
        }
    }

    /**
     * Builds the same hierarchy as the context-only constructor, passing the attributes to
     * LinearLayout. Any change to the view setup must be made in both constructors.
     */
    public KrnBottomSheetNavigationBar(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkParameterNotNull(context, "context");
        setOrientation(LinearLayout.VERTICAL);
        if (StatusBarHelper.isSupported()) {
            View view = new View(getContext());
            WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(view);
            Insets statusBarInsets;
            addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (windowInsets == null || (statusBarInsets = windowInsets.getInsets(1)) == null) ? ViewUtils.getStatusBarHeight(view.getContext()) : statusBarInsets.top));
            this.statusBarView = view;
        }
        View rootView = LayoutInflaterUtil.inflate(this, 2131559384, false);
        NullChecks.checkExpressionNotNull(rootView, "inflate(this, R.layout.r\u2026om_sheet_navigate, false)");
        this.innerRoot = rootView;
        addView(rootView);
        View closeIconView = rootView.findViewById(R.id.iv_dynamic_close);
        NullChecks.checkExpressionNotNull(closeIconView, "mInnerRoot.findViewById(R.id.iv_dynamic_close)");
        KwaiIconView kwaiIconView = (KwaiIconView) closeIconView;
        this.closeIcon = kwaiIconView;
        kwaiIconView.setOnClickListener(new CloseClickListener());
        View titleTextView = rootView.findViewById(R.id.tv_dynamic_title);
        NullChecks.checkExpressionNotNull(titleTextView, "mInnerRoot.findViewById(R.id.tv_dynamic_title)");
        TextView textView = (TextView) titleTextView;
        this.titleView = textView;
        textView.getPaint().setFakeBoldText(true);
        View leftIcon1View = rootView.findViewById(R.id.iv_dynamic_left_icon1);
        NullChecks.checkExpressionNotNull(leftIcon1View, "mInnerRoot.findViewById(\u2026id.iv_dynamic_left_icon1)");
        this.leftIcon1 = (KwaiImageView) leftIcon1View;
        View leftIcon2View = rootView.findViewById(R.id.iv_dynamic_left_icon2);
        NullChecks.checkExpressionNotNull(leftIcon2View, "mInnerRoot.findViewById(\u2026id.iv_dynamic_left_icon2)");
        this.leftIcon2 = (KwaiImageView) leftIcon2View;
        View rightIcon1View = rootView.findViewById(R.id.iv_dynamic_right_icon1);
        NullChecks.checkExpressionNotNull(rightIcon1View, "mInnerRoot.findViewById(\u2026d.iv_dynamic_right_icon1)");
        this.rightIcon1 = (KwaiImageView) rightIcon1View;
        View rightIcon2View = rootView.findViewById(R.id.iv_dynamic_right_icon2);
        NullChecks.checkExpressionNotNull(rightIcon2View, "mInnerRoot.findViewById(\u2026d.iv_dynamic_right_icon2)");
        this.rightIcon2 = (KwaiImageView) rightIcon2View;
        View rightIcon3View = rootView.findViewById(R.id.iv_dynamic_right_icon3);
        NullChecks.checkExpressionNotNull(rightIcon3View, "mInnerRoot.findViewById(\u2026d.iv_dynamic_right_icon3)");
        this.rightIcon3 = (KwaiImageView) rightIcon3View;
    }

    /** Shows the page's navigation bar config: title and icons; -1 without a config. */
    public final int updateOutContainerConfig(@Nullable BottomSheetConfig config) {
        // A null config returns -1 and leaves the previous title, icons and themeState as they
        // were.
        if (config == null) {
            return -1;
        }
        // This assignment must come before the bindIcon calls, because they read it to choose dark
        // or light URLs.
        this.themeState = config;
        titleView.setText(config.getTitle());
        // Each of the five slots is bound on its own, so a missing config for one slot hides only
        // that icon.
        bindIcon(leftIcon1, config.leftIcon1);
        bindIcon(leftIcon2, config.leftIcon2);
        bindIcon(rightIcon1, config.rightIcon1);
        bindIcon(rightIcon2, config.rightIcon2);
        bindIcon(rightIcon3, config.rightIcon3);
        // The title-width update is posted to the row, so it runs after this call returns and
        // after the icons' visibility has changed.
        innerRoot.post(new TitleWidthUpdater(this, config));
        // Returns 1 when the config has been applied.
        return 1;
    }
}

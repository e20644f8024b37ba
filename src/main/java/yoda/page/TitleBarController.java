/*
 * Controls a web page's title bar. It builds, shows, hides and restyles buttons described by
 * ButtonParams, and applies title bar style from DialogParams. A shown button gets a text, image
 * or icon view from the title bar's button builder, plus a click handler. A click reports to the
 * page actions and dispatches a "top-bar-button-click" JSON event to the web view. Restoring style
 * reapplies the same settings and then updates the status bar.
 */
package yoda.page;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kwai.ksquan.R;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.event.EventDispatcher;
import com.kwai.yoda.model.ButtonParams;
import com.kwai.yoda.model.LaunchModelInternal;
import com.kwai.yoda.view.YodaWebTitleBar;

import app.webview.YodaTitleBarKt;
import app.webview.WebViewPageActionsKt;
import app.webview3.ButtonView;
import params.ButtonEventParams;
import params.DialogParams;
import util.text2.StringUtils;
import util.ColorUtils;
import util.ExceptionLogger;
import util.JsonUtils;
import util.Logger2;

import java.util.Locale;

public class TitleBarController implements ButtonView {
    public View container;
    public View borderBottomLine;
    public YodaWebTitleBar titleBar;
    public SwipeRefreshLayout refreshLayout;
    public YodaBaseWebView webView;

    /**
     * titleBarView must contain the title_bar and border_bottom_line children. The refresh layout
     * is searched from the web view's topmost ancestor, so it is found only if the web view
     * already sits under yoda_refresh_layout.
     */
    public TitleBarController(View titleBarView, YodaBaseWebView webView) {
        container = titleBarView;
        titleBar = titleBarView.findViewById(R.id.title_bar);
        borderBottomLine = titleBarView.findViewById(R.id.border_bottom_line);
        refreshLayout = (SwipeRefreshLayout) webView.getRootView().findViewById(R.id.yoda_refresh_layout);
        this.webView = webView;
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void hideButton(final ButtonParams params) {
        titleBar.removeButtonView(titleBar.findViewById(params.mButtonId.mPositionId));
    }

    @Override
    public void showButton(ButtonParams params) {
        // createButtonView returns null for an unknown view type, and bindClickListener then
        // returns early. Runtime exceptions go to ExceptionLogger, including a
        // NullPointerException from a null view type; checked exceptions are only debug-logged.
        // Nothing reaches the caller.
        try {
            View buttonView = createButtonView(params);
            titleBar.setButtonView(params.mButtonId, buttonView);
            bindClickListener(buttonView, params);
        } catch (RuntimeException e) {
            ExceptionLogger.log(e);
        } catch (Exception e) {
            Logger2.debug(TitleBarController.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void updateButton(ButtonParams params) {
        if (titleBar == null) {
            Logger2.debug(TitleBarController.class.getSimpleName(), "titlebar is NULL.");
        }
        // 标题使用 CENTER 位置的 TextView
        TextView view = titleBar.findViewById(ButtonParams.PositionId.CENTER.mPositionId);
        // Only the first call creates the title view; giving it the CENTER position id lets later
        // calls find it and restyle it in place instead of adding another.
        if (view == null) {
            YodaWebTitleBar.TitleBarButtonBuilder builder = createButtonBuilder(titleBar.getContext());
            view = builder.buildTextView();
            applyTextStyle(view, params);
            view.setId(ButtonParams.PositionId.CENTER.mPositionId);
            titleBar.setPageTitle(view);
        } else {
            applyTextStyle(view, params);
        }
    }

    /**
     * 更新titlebar style
     * 设置titlebar位置：none、fixed 或 default
     * 设置背景色：color hex，或者default
     * 设置bottom border的颜色：transparent或者color hex，默认使用default
     */
    @Override
    public void addButtonListener(DialogParams params) {
        String position = params.mPosition;
        if (!StringUtils.isEmpty(position)) {
            // "none" and "fixed" both hide the whole container, and "default" shows it; any other
            // value leaves visibility unchanged.
            switch (position) {
                case "none":
                case "fixed":
                    container.setVisibility(View.GONE);
                    break;
                case "default":
                    container.setVisibility(View.VISIBLE);
                    break;
            }
        }

        String backgroundColor = params.mBackgroundColor;
        // "default" maps to the launch model's default color. Any other value is applied only when
        // it is a valid color; otherwise the background keeps its current color.
        if (!StringUtils.isEmpty(backgroundColor)) {
            if (StringUtils.equalsText(backgroundColor, "default")) {
                titleBar.setBackgroundColor(Color.parseColor(LaunchModelInternal.DEFAULT_BG_COLOR));
            } else if (ColorUtils.isValidColor(backgroundColor)) {
                titleBar.setBackgroundColor(Color.parseColor(backgroundColor));
            }
        }

        String borderColor = params.mBorderBottomColor;
        if (!StringUtils.isEmpty(borderColor)) {
            // "transparent" and "default" both hide the border line. Any other value shows the
            // line, but only a valid color replaces its background, so an invalid value shows the
            // line in its previous color.
            if (StringUtils.equalsText(borderColor, "transparent")
                    || StringUtils.equalsText(borderColor, "default")) {
                borderBottomLine.setVisibility(View.GONE);
            } else {
                borderBottomLine.setVisibility(View.VISIBLE);
                String colorString = borderColor;
                if (ColorUtils.isValidColor(colorString)) {
                    borderBottomLine.setBackgroundColor(Color.parseColor(colorString));
                }
            }
        }
    }

    /**
     * 还原titlebar style
     */
    @Override
    public void removeButtonListener(DialogParams params) {
        // Reuses the same style steps, then applies the status bar settings from the same params
        // to the web view.
        addButtonListener(params);
        YodaTitleBarKt.setStatusBar(webView, params);
    }

    public YodaWebTitleBar.TitleBarButtonBuilder createButtonBuilder(Context context) {
        return new YodaWebTitleBar.TitleBarButtonBuilder(context);
    }

    public View createButtonView(ButtonParams params) throws Exception {
        YodaWebTitleBar.TitleBarButtonBuilder builder;

        String viewType = params.mViewType;
        // A null view type makes this string switch throw NullPointerException, and any type other
        // than textView or imageView yields null.
        switch (viewType) {
            case "textView": {
                builder = createButtonBuilder(titleBar.getContext());
                builder.text = params.mText;
                try {
                    // A color that Color.parseColor rejects, such as "#12", is logged, and the
                    // builder keeps its default text color; an empty color is never parsed.
                    if (!TextUtils.isEmpty(params.mTextColor)) {
                        builder.textColor = Color.parseColor(params.mTextColor);
                    }
                } catch (IllegalArgumentException e) {
                    ExceptionLogger.log(e);
                    Logger2.debug(TitleBarController.class.getSimpleName(), e.getMessage());
                }
                return builder.createTextView();
            }
            case "imageView": {
                // Only an http or https URL is loaded as a remote image, for both the normal and
                // the selected state; any other string is treated as an icon name.
                if (isImage(Uri.parse(params.mImage).getScheme())) {
                    builder = createButtonBuilder(titleBar.getContext());
                    builder.normalUrl = params.mImage;
                    builder.selectedUrl = params.mImage;
                    return builder.buildImageView();
                }
                builder = createButtonBuilder(titleBar.getContext());
                try {
                    // Locale.US keeps the enum lookup independent of the device locale, so "back"
                    // is looked up as "BACK". An unknown name makes valueOf throw; that is logged,
                    // and the icon view uses the builder's default icon id.
                    builder.iconId = ButtonParams.Icon.valueOf(params.mImage.toUpperCase(Locale.US)).mIconId;
                } catch (IllegalArgumentException e) {
                    ExceptionLogger.log(e);
                    Logger2.debug(TitleBarController.class.getSimpleName(), e.getMessage());
                }
                return builder.buildIconView();
            }
            default:
                return null;
        }
    }

    public void applyTextStyle(TextView textView, ButtonParams params) {
        // An empty title keeps the current text, and an empty or invalid color keeps the current
        // text color.
        if (!StringUtils.isEmpty(params.mTitle)) {
            textView.setText(params.mTitle);
        }
        if (!StringUtils.isEmpty(params.mTextColor)) {
            // "default" takes the title color from the web view's launch model and applies it only
            // when that color is valid.
            if (StringUtils.equalsText(params.mTextColor, "default")) {
                if (ColorUtils.isValidColor(webView.getLaunchModel().getTitleColor())) {
                    textView.setTextColor(Color.parseColor(webView.getLaunchModel().getTitleColor()));
                }
            } else if (ColorUtils.isValidColor(params.mTextColor)) {
                textView.setTextColor(Color.parseColor(params.mTextColor));
            }
        }
    }

    public final void bindClickListener(View view, final ButtonParams params) {
        if (view == null) {
            return;
        }
        // A button without a role gets no click listener, and any listener left on the view from
        // an earlier binding is removed.
        if (TextUtils.isEmpty(params.mRole)) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());

                    WebViewPageActionsKt.titleBarClicked(webView, params);
                    ButtonEventParams data = new ButtonEventParams();
                    data.mId = params.mButtonId.mValue;
                    data.mViewType = params.mViewType;
                    data.mRole = params.mRole;
                    String pageAction = params.mPageAction;
                    // A missing page action is reported as behavior "none"; the other fields copy
                    // the button id value, view type and role.
                    data.mBehavior = StringUtils.isEmpty(pageAction) ? "none" : pageAction;

                    EventDispatcher.getInstance().dispatch(webView,
                            "top-bar-button-click", JsonUtils.toJson(data));
                }
            });
        }
    }

    /**
     * The scheme is compared exactly, so a null scheme or an uppercase one such as "HTTPS" is not
     * treated as an image URL and falls back to the icon lookup.
     */
    private static boolean isImage(String scheme) {
        return "https".equals(scheme) || "http".equals(scheme);
    }
}

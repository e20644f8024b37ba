/*
 * Retry page that drives its own views, an icon, a description and retry and back buttons inside a
 * retry_view container, rather than the base empty-state view. It overrides the base setters so
 * showError's icon and description land on these views, and it overrides show, hide and getView to
 * act on the container. Its initViews runs inside the base constructor, so the views are found
 * before this constructor sets enabled and fragment3 and applies the dark mode background. show
 * sizes and colors the views before making the container visible.
 */
package app.yoda.retry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import app.base2.DimensionUtils;

import app.ui3.ColorUtils;
import darkmode.DarkModeResources;

import appcontext.AppContextHolder;

public class YodaRetryPage extends BaseRetryView {
    /**
     * Container with id retry_view; setupBackground does nothing while it is null.
     */
    public View rootView2;
    public TextView retryButton;

    public KwaiImageView iconView;

    public TextView descriptionView;
    public TextView backButton;

    /**
     * Read through isEnabled; showError shows the back button only while it is true. It is still
     * false while the base constructor runs, but nothing there reads it.
     */
    public boolean enabled;
    /**
     * Same fragment as the base field, but assigned only after super returns, so it is null during
     * initViews.
     */
    public KwaiYodaWebViewFragment fragment3;

    public YodaRetryPage(KwaiYodaWebViewFragment kwaiYodaWebViewFragment, View view) {
        // super runs the overriding initViews, so the child views are already found here. They
        // keep those values because these fields have no initializers.
        super(kwaiYodaWebViewFragment, view);
        // If PatchProxy handles construction, enabled and fragment3 stay unset and no background
        // is applied.
        if (!PatchProxy.applyVoidObjectObjectBoolean(YodaRetryPage.class, "1", this, kwaiYodaWebViewFragment, view, true)) {
            this.enabled = true;
            this.fragment3 = kwaiYodaWebViewFragment;

            // Any Throwable from styling is swallowed, leaving the container's existing
            // background.
            try {
                setupBackground();
            } catch (Throwable th) {
            }
        }
    }

    private void setupBackground() {
        if (PatchProxy.applyVoid(this, YodaRetryPage.class, "3")) {
            return;
        }
        if (this.rootView2 == null) {
            return;
        }
        YodaBaseWebView webView = this.fragment3.getYodaWebView();
        if (webView != null) {
            // Same mapping as the base class: "0" uses the view-based color, "1" color mode 2, and
            // any other string mode 1. With no web view nothing changes.
            String darkModeType = webView.getLaunchModel().getDarkModeType();
            int darkMode = -1;
            switch (darkModeType) {
                case "0":
                    darkMode = 0;
                    break;
                case "1":
                    darkMode = 1;
                    break;
                case "2":
                    darkMode = 2;
                    break;
                default:
                    break;
            }
            if (darkMode != 0) {
                if (darkMode != 1) {
                    View retryView = this.rootView2;
                    retryView.setBackgroundColor(DarkModeResources.getColor(retryView.getContext(), 2131099733, 1));
                    return;
                }
                View retryView = this.rootView2;
                retryView.setBackgroundColor(DarkModeResources.getColor(retryView.getContext(), 2131099733, 2));
                return;
            }
            View retryView = this.rootView2;
            retryView.setBackgroundColor(DarkModeResources.getViewColor(retryView, 2131099733));
        }
    }

    public final void layoutViews() {
        if (PatchProxy.applyVoid(this, YodaRetryPage.class, "10")) {
            return;
        }
        // Makes the icon 84 dp square and sets top margins of 12 dp for the description and 36 dp
        // for the retry button. The casts need the parents to supply margin layout params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.iconView.getLayoutParams();
        marginLayoutParams.width = DimensionUtils.dpToPx(84.0f);
        marginLayoutParams.height = DimensionUtils.dpToPx(84.0f);
        ((ViewGroup.MarginLayoutParams) this.descriptionView.getLayoutParams()).topMargin = DimensionUtils.dpToPx(12.0f);
        ((ViewGroup.MarginLayoutParams) this.retryButton.getLayoutParams()).topMargin = DimensionUtils.dpToPx(36.0f);
        YodaBaseWebView webView = this.fragment3.getYodaWebView();
        if (webView != null) {
            String darkModeType = webView.getLaunchModel().getDarkModeType();
            int darkMode = -1;
            switch (darkModeType) {
                case "0":
                    darkMode = 0;
                    break;
                case "1":
                    darkMode = 1;
                    break;
                case "2":
                    darkMode = 2;
                    break;
                default:
                    break;
            }
            // "1" selects mode 2 resources, "0" mode 0, and any other string mode 1. Each lookup
            // uses a context themed with mode 0 and passes the dark mode separately.
            if (darkMode != 0) {
                if (darkMode == 1) {
                    this.iconView.setImageDrawable(DarkModeResources.getContextDrawable(getThemedContext(0), 2131231674, 2));
                    this.descriptionView.setTextColor(DarkModeResources.getColor(getThemedContext(0), 2131106179, 2));
                    this.backButton.setTextColor(DarkModeResources.getColor(getThemedContext(0), 2131106179, 2));
                } else {
                    this.iconView.setImageDrawable(DarkModeResources.getContextDrawable(getThemedContext(0), 2131231674, 1));
                    this.descriptionView.setTextColor(DarkModeResources.getColor(getThemedContext(0), 2131106179, 1));
                    this.backButton.setTextColor(DarkModeResources.getColor(getThemedContext(0), 2131106179, 1));
                }
            } else {
                this.iconView.setImageDrawable(DarkModeResources.getContextDrawable(getThemedContext(0), 2131231674, 0));
                this.descriptionView.setTextColor(DarkModeResources.getColor(getThemedContext(0), 2131106179, 0));
                this.backButton.setTextColor(DarkModeResources.getColor(getThemedContext(0), 2131106179, 0));
            }
        }
        // Button colors and backgrounds are fixed for every dark mode, and the back button's text
        // color here overwrites the one set above.
        this.retryButton.setTextColor(DimensionUtils.getColor(2131105859));
        this.retryButton.setBackgroundResource(2131231047);
        this.backButton.setTextColor(DimensionUtils.getColor(2131105859));
        this.backButton.setBackgroundResource(2131231047);
        // Made visible last, so if any earlier step throws, show's catch leaves the container's
        // visibility as it was.
        this.rootView2.setVisibility(View.VISIBLE);
    }

    @Override
    public View getView() {
        return this.rootView2;
    }

    @Override
    public void hide() {
        if (PatchProxy.applyVoid(this, YodaRetryPage.class, "13")) {
            return;
        }
        this.rootView2.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        if (PatchProxy.applyVoid(this, YodaRetryPage.class, "2")) {
            return;
        }
        // The base lookups run first. The setRetryListener and setIcon calls inside them reach
        // this class's overrides while retryButton and iconView are still null, so they have no
        // effect here.
        super.initViews();
        this.rootView2 = this.rootView.findViewById(R.id.retry_view);
        this.iconView = (KwaiImageView) this.rootView.findViewById(R.id.icon);
        this.descriptionView = (TextView) this.rootView.findViewById(R.id.description);
        this.retryButton = (TextView) this.rootView.findViewById(R.id.retry_btn);
        this.backButton = (TextView) this.rootView.findViewById(R.id.back_btn);
        // Retry and back are bound once; unlike the base class, showError here never rebinds them.
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YodaRetryPage.this.onRetryClick(view);
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YodaRetryPage.this.onBackClick(view);
            }
        });
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setDescriptionText(int resId) {
        if (PatchProxy.applyVoidInt(YodaRetryPage.class, "5", this, resId)) {
            return;
        }
        TextView textView = this.descriptionView;
        if (textView != null) {
            // Writes to this page's description view instead of the empty view.
            textView.setText(resId);
        }
    }

    @Override
    public void setIcon(int resId) {
        if (PatchProxy.applyVoidInt(YodaRetryPage.class, "4", this, resId)) {
            return;
        }
        KwaiImageView kwaiImageView = this.iconView;
        if (kwaiImageView != null) {
            kwaiImageView.setImageResource(resId);
        }
    }

    @Override
    public void setMessageText(int resId) {
        if (PatchProxy.applyVoidInt(YodaRetryPage.class, "6", this, resId)) {
            return;
        }
        // The message becomes the retry button's text.
        TextView textView = this.retryButton;
        if (textView != null) {
            textView.setText(resId);
        }
    }

    @Override
    public void setRetryListener(View.OnClickListener onClickListener) {
        if (PatchProxy.applyVoidOneRefs(onClickListener, this, YodaRetryPage.class, "7")) {
            return;
        }
        TextView textView = this.retryButton;
        if (textView != null) {
            textView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void show() {
        if (PatchProxy.applyVoid(this, YodaRetryPage.class, "8")) {
            return;
        }
        // Visibility comes from layoutViews, and any exception there is swallowed, so a failed
        // layout leaves the page as it was.
        if (!PatchProxy.applyVoid(this, YodaRetryPage.class, "9")) {
            try {
                layoutViews();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showError(int errorCode) {
        if (PatchProxy.applyVoidInt(YodaRetryPage.class, "12", this, errorCode)) {
            return;
        }
        // Same icon and description choice as the base class, but it leaves the button text and
        // listener alone. For example, -6 changes nothing except the back button's visibility.
        boolean z = true;
        boolean z2 = errorCode == -2;
        boolean z3 = errorCode == -6;
        boolean z4 = errorCode == -8;
        boolean z5 = errorCode == -5;
        if (!z2 && !z3 && !z4 && !z5) {
            z = false;
        }
        if (!z) {
            setIcon(2131231690);
        }
        if ((errorCode < 400 || errorCode >= 600) && errorCode != -11) {
            if (!z) {
                setDescriptionText(2131775670);
            }
        } else {
            setDescriptionText(2131775668);
        }
        if (!isEnabled()) {
            this.backButton.setVisibility(View.GONE);
        } else {
            this.backButton.setVisibility(View.VISIBLE);
        }
    }

    public final Context getThemedContext(int mode) {
        Object applyInt = PatchProxy.applyInt(YodaRetryPage.class, "11", this, mode);
        // Creates a new themed context from the application context on each call, not from the
        // fragment's context.
        return applyInt != PatchProxyResult.class ? (Context) applyInt : ColorUtils.createThemedContext(AppContextHolder.getContext(), mode);
    }

}

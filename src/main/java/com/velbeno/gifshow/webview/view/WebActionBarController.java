/*
 * Drives a web page's title bar from page-supplied parameters. The constructor binds the bar and
 * its button and text views from a root layout, bindTitle applies title text and colors, and the
 * four setXButton methods route through bindButton, which picks the image and text views for a
 * slot, chooses icon or text, and wires clicks to a ButtonClickCallback. Per-page flags record
 * which slots and the title were bound; onPageStarted clears them, and onPageFinished stores the
 * WebView whose launch model decides dark-mode icons. refreshLeftIcon fills the first left slot
 * with a back or close icon only when the page has not bound that slot.
 */
package com.velbeno.gifshow.webview.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.webview.model.PageTitleParams;

import android.webkit.WebView;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.YodaWebView;
import com.kwai.yoda.model.ButtonParams;
import com.velbeno.gifshow.webview.helper.StateListImageView;
import com.velbeno.gifshow.webview.jsmodel.ui.JsPageButtonParams;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebConstants;
import com.velbeno.gifshow.widget.KwaiActionBar;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import listener.ButtonClickListener;

import page.PageHelper;

import ui.binding.ViewBindable;

import style.TextColorHelper;

import util.text2.StringUtils;
import utility.ViewBinder;
import util.ViewUtils;

public class WebActionBarController implements ViewBindable {
    public boolean ready;
    public volatile boolean initialized;
    public volatile boolean titleBound;
    /**
     * Set by bindButton once a slot is fully bound with an icon or text; refreshLeftIcon checks
     * left1Shown so it never overrides a page-supplied first left button.
     */
    public volatile boolean left1Shown;
    public volatile boolean left2Shown;
    public volatile boolean right1Shown;
    public volatile boolean right2Shown;
    public volatile boolean headerReset;
    public KwaiActionBar actionBar;
    public View rightSecondBtn;
    public TextView leftTv;
    public View leftBtn;
    public TextView leftSecondTv;
    public View leftSecondBtn;
    public View leftCloseBtn;
    public TextView rightSecondTv;
    public View rightBtn;
    public TextView titleRightTv;
    /**
     * Null until onPageFinished; while it is null or not a YodaWebView, icons use their non-dark
     * variant.
     */
    public WebView webView;
    public Disposable toolbarHelper;
    public boolean hidden;
    public boolean backHidden;
    /**
     * Starts as the constructor's defaultBackAction; the value "close" makes refreshLeftIcon show
     * the close icon instead of back.
     */
    public String backAction;
    public PageHelper pageHelper;
    /**
     * Created in the constructor and needed by bindButton for text buttons, where a null helper
     * would fail requireNonNull.
     */
    public TextColorHelper textColorHelper;

    public final boolean isCloseAction() {
        Object apply = PatchProxy.apply(this, WebActionBarController.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // TextUtils.equals is null-safe, so a null backAction simply yields false and the back
        // icon is used.
        return TextUtils.equals(backAction, "close");
    }

    /**
     * Loads remote normal and pressed images for a custom icon. Each state is handled on its own,
     * so a single URL shows only that state's image view, and two empty URLs hide both.
     */
    public final void setIconImages(StateListImageView stateListImageView, JsPageButtonParams.IconImages iconImages) {
        if (PatchProxy.applyVoidTwoRefs(stateListImageView, iconImages, this, WebActionBarController.class, "23")) {
            return;
        }
        if (stateListImageView == null || iconImages == null) {
            return;
        }
        String normalUrl = iconImages.mNormal;
        String pressedUrl = iconImages.mPressed;
        if (PatchProxy.applyVoidTwoRefs(normalUrl, pressedUrl, stateListImageView, StateListImageView.class, "7")) {
            return;
        }
        if (StringUtils.isEmpty(normalUrl) && StringUtils.isEmpty(pressedUrl)) {
            stateListImageView.normalImage.setVisibility(View.INVISIBLE);
            stateListImageView.pressedImage.setVisibility(View.INVISIBLE);
            return;
        }
        if (!StringUtils.isEmpty(normalUrl)) {
            stateListImageView.normalImage.setVisibility(View.VISIBLE);
            // A placeholder resource of 0 means none, so the image keeps its own placeholder and
            // failure image; otherwise the same resource serves both while loading and on load
            // failure.
            int normalPlaceholder = stateListImageView.normalPlaceholderRes;
            if (normalPlaceholder != 0) {
                stateListImageView.normalImage.setPlaceHolderImage(normalPlaceholder);
                stateListImageView.normalImage.setFailureImage(stateListImageView.normalPlaceholderRes);
            }
            stateListImageView.normalImage.bindUrl(normalUrl);
        }
        if (!StringUtils.isEmpty(pressedUrl)) {
            stateListImageView.pressedImage.setVisibility(View.VISIBLE);
            int pressedPlaceholder = stateListImageView.pressedPlaceholderRes;
            if (pressedPlaceholder != 0) {
                stateListImageView.pressedImage.setPlaceHolderImage(pressedPlaceholder);
                stateListImageView.pressedImage.setFailureImage(stateListImageView.pressedPlaceholderRes);
            }
            stateListImageView.pressedImage.bindUrl(pressedUrl);
        }
    }

    /**
     * Only the per-button flags and headerReset are cleared here; titleBound is left to
     * resetState.
     */
    public void resetFlags() {
        this.left1Shown = false;
        this.left2Shown = false;
        this.right1Shown = false;
        this.right2Shown = false;
        this.headerReset = false;
    }

    public void resetState() {
        if (PatchProxy.applyVoid(this, WebActionBarController.class, "22")) {
            return;
        }
        this.titleBound = false;
        resetFlags();
        this.headerReset = false;
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, WebActionBarController.class, "1")) {
            return;
        }
        // The view with id title_root is cast to KwaiActionBar, so the layout must provide one
        // there; the other buttons stay plain Views and are type-checked later in bindButton and
        // refreshLeftIcon.
        this.actionBar = (KwaiActionBar) ViewBinder.findView(rootView, R.id.title_root);
        this.rightSecondBtn = ViewBinder.findView(rootView, R.id.right_second_btn);
        this.leftTv = (TextView) ViewBinder.findView(rootView, R.id.left_tv);
        this.leftBtn = ViewBinder.findView(rootView, R.id.left_btn);
        this.leftSecondTv = (TextView) ViewBinder.findView(rootView, R.id.left_second_tv);
        this.leftSecondBtn = ViewBinder.findView(rootView, R.id.left_second_btn);
        this.leftCloseBtn = ViewBinder.findView(rootView, R.id.left_close_btn);
        this.rightSecondTv = (TextView) ViewBinder.findView(rootView, R.id.right_second_tv);
        this.rightBtn = ViewBinder.findView(rootView, R.id.right_btn);
        this.titleRightTv = (TextView) ViewBinder.findView(rootView, R.id.right_tv);
    }

    public final void bindButton(JsPageButtonParams params, ButtonParams.PositionId position, ButtonClickCallback clickCallback) {
        if (PatchProxy.applyVoidThreeRefs(params, position, clickCallback, this, WebActionBarController.class, "11")) {
            return;
        }
        // When hidden is set, page requests are ignored and no slot flag changes.
        if (this.hidden) {
            return;
        }
        boolean darkMode;
        if (this.webView instanceof YodaWebView) {
            darkMode = YodaWebConstants.isDarkMode(((YodaWebView) webView).getLaunchModel());
        } else {
            darkMode = false;
        }
        StateListImageView stateListImageView = null;
        // Maps the slot to its image view; a slot view that is not a StateListImageView counts as
        // missing.
        Object buttonResult = PatchProxy.applyOneRefs(position, this, WebActionBarController.class, "12");
        if (buttonResult != PatchProxyResult.class) {
            stateListImageView = (StateListImageView) buttonResult;
        } else {
            View view;
            switch (position) {
                case LEFT1:
                    view = this.leftBtn;
                    break;
                case LEFT2:
                    view = this.leftSecondBtn;
                    break;
                case RIGHT1:
                    view = this.rightBtn;
                    break;
                case RIGHT2:
                    view = this.rightSecondBtn;
                    break;
                default:
                    view = null;
                    break;
            }
            if (view instanceof StateListImageView) {
                stateListImageView = (StateListImageView) view;
            }
        }
        TextView textView;
        Object textResult = PatchProxy.applyOneRefs(position, this, WebActionBarController.class, "13");
        if (textResult != PatchProxyResult.class) {
            textView = (TextView) textResult;
        } else {
            switch (position) {
                case LEFT1:
                    textView = this.leftTv;
                    break;
                case LEFT2:
                    textView = this.leftSecondTv;
                    break;
                case RIGHT1:
                    textView = this.titleRightTv;
                    break;
                case RIGHT2:
                    textView = this.rightSecondTv;
                    break;
                default:
                    textView = null;
                    break;
            }
        }
        // Both views must exist for the slot; otherwise nothing changes, including the shown flag.
        if (stateListImageView == null || textView == null) {
            return;
        }
        // With mShow false both views are hidden and the method returns before the click and flag
        // steps, so the listeners and the slot's shown flag stay as they were.
        if (!params.mShow) {
            stateListImageView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        // Any shown button makes the whole bar visible, even if it was hidden before.
        if (actionBar.getVisibility() != View.VISIBLE) {
            actionBar.setVisibility(View.VISIBLE);
        }
        // A first left button without icon or text falls back to the back icon.
        if (position == ButtonParams.PositionId.LEFT1 && params.mIcon == null && StringUtils.isEmpty(params.mText)) {
            // The default is written into params itself, so the caller's object keeps mIcon set to
            // BACK afterwards.
            params.mIcon = JsPageButtonParams.Icon.BACK;
        }
        if (JsPageButtonParams.Icon.isValid(params.mIcon)) {
            textView.setVisibility(View.INVISIBLE);
            stateListImageView.setVisibility(View.VISIBLE);
            // A CUSTOM icon uses remote images only when mIconUrl is valid; otherwise, and for
            // every built-in icon, the icon's stable drawable for the current dark mode fills both
            // states.
            if (params.mIcon != JsPageButtonParams.Icon.CUSTOM || !JsPageButtonParams.IconImages.isValid(params.mIconUrl)) {
                stateListImageView.setNormalDrawable(params.mIcon.getStableDrawable(stateListImageView.getContext(), darkMode));
                stateListImageView.setPressedDrawable(params.mIcon.getStableDrawable(stateListImageView.getContext(), darkMode));
            } else {
                setIconImages(stateListImageView, params.mIconUrl);
            }
        } else if (StringUtils.isEmpty(params.mText)) {
            // With no valid icon and no text, the slot is blanked and left without click wiring or
            // a shown flag.
            textView.setVisibility(View.INVISIBLE);
            stateListImageView.setVisibility(View.INVISIBLE);
            return;
        } else {
            stateListImageView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
            TextColorHelper textColorHelper = this.textColorHelper;
            Objects.requireNonNull(textColorHelper);
            textColorHelper.applyText(params, textView);
        }
        if (StringUtils.isEmpty(params.mOnClick)) {
            textView.setOnClickListener(null);
            stateListImageView.setOnClickListener(null);
        } else {
            // One listener instance serves both views, so tapping the icon or the text sends the
            // same mOnClick to clickCallback.
            ButtonClickListener buttonClickListener = new ButtonClickListener(clickCallback, params);
            textView.setOnClickListener(buttonClickListener);
            stateListImageView.setOnClickListener(buttonClickListener);
        }
        // Reached only when the slot shows an icon or text; this marks the slot as page-bound
        // until resetState clears it.
        if (!PatchProxy.applyVoidOneRefs(position, this, WebActionBarController.class, "14")) {
            switch (position) {
                case LEFT1:
                    this.left1Shown = true;
                    break;
                case LEFT2:
                    this.left2Shown = true;
                    break;
                case RIGHT1:
                    this.right1Shown = true;
                    break;
                case RIGHT2:
                    this.right2Shown = true;
                    break;
                default:
                    break;
            }
        }
    }

    public boolean isLeft1Shown() {
        return this.left1Shown;
    }

    public void refreshLeftIcon() {
        // The default icon is applied only while the page has not bound LEFT1, so a page's own
        // left button takes precedence.
        if (PatchProxy.applyVoid(this, WebActionBarController.class, "7") || isLeft1Shown()) {
            return;
        }
        boolean darkMode;
        if (this.webView instanceof YodaWebView) {
            darkMode = YodaWebConstants.isDarkMode(((YodaWebView) webView).getLaunchModel());
        } else {
            darkMode = false;
        }
        this.leftBtn.setVisibility(View.VISIBLE);
        View view = this.leftBtn;
        // Example: with backAction "close" and an ImageButton, the button shows the CLOSE
        // drawable; a StateListImageView gets the chosen drawable for both normal and pressed
        // states; any other view type is only made visible.
        if (view instanceof ImageButton) {
            ImageButton imageButton = (ImageButton) view;
            imageButton.setImageDrawable(isCloseAction() ? JsPageButtonParams.Icon.CLOSE.getStableDrawable(ViewUtils.getContext(this.leftBtn), darkMode) : JsPageButtonParams.Icon.BACK.getStableDrawable(ViewUtils.getContext(this.leftBtn), darkMode));
        } else if (view instanceof StateListImageView) {
            StateListImageView stateListImageView = (StateListImageView) view;
            stateListImageView.setNormalDrawable(isCloseAction() ? JsPageButtonParams.Icon.CLOSE.getStableDrawable(ViewUtils.getContext(this.leftBtn), darkMode) : JsPageButtonParams.Icon.BACK.getStableDrawable(ViewUtils.getContext(this.leftBtn), darkMode));
            stateListImageView.setPressedDrawable(isCloseAction() ? JsPageButtonParams.Icon.CLOSE.getStableDrawable(ViewUtils.getContext(this.leftBtn), darkMode) : JsPageButtonParams.Icon.BACK.getStableDrawable(ViewUtils.getContext(this.leftBtn), darkMode));
        }
    }

    public void bindTitle(PageTitleParams params) {
        if (PatchProxy.applyVoidOneRefs(params, this, WebActionBarController.class, "19")) {
            return;
        }
        // The title text is always applied, while each color is applied only when its string is
        // non-empty.
        actionBar.setTitleText(params.mTitle);
        if (!StringUtils.isEmpty(params.mTitleTextColor)) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; an unparsable value
            // such as "red1" throws IllegalArgumentException, which is swallowed, so the previous
            // color stays and titleBound is still set.
            try {
                actionBar.setTitleTextColor(Color.parseColor(params.mTitleTextColor));
            } catch (IllegalArgumentException e) {
            }
        }
        if (!StringUtils.isEmpty(params.mTitleBackgroundColor)) {
            try {
                actionBar.setBackgroundColor(Color.parseColor(params.mTitleBackgroundColor));
            } catch (IllegalArgumentException e) {
            }
        }
        this.titleBound = true;
    }

    /**
     * Each of these four setters differs only in the slot it passes to bindButton.
     */
    public void setLeft1Button(JsPageButtonParams params, ButtonClickCallback clickCallback) {
        if (PatchProxy.applyVoidTwoRefs(params, clickCallback, this, WebActionBarController.class, "9")) {
            return;
        }
        bindButton(params, ButtonParams.PositionId.LEFT1, clickCallback);
    }

    public void setLeft2Button(JsPageButtonParams params, ButtonClickCallback clickCallback) {
        if (PatchProxy.applyVoidTwoRefs(params, clickCallback, this, WebActionBarController.class, "10")) {
            return;
        }
        bindButton(params, ButtonParams.PositionId.LEFT2, clickCallback);
    }

    public void setRight1Button(JsPageButtonParams params, ButtonClickCallback clickCallback) {
        if (PatchProxy.applyVoidTwoRefs(params, clickCallback, this, WebActionBarController.class, "16")) {
            return;
        }
        bindButton(params, ButtonParams.PositionId.RIGHT1, clickCallback);
    }

    public void setRight2Button(JsPageButtonParams params, ButtonClickCallback clickCallback) {
        if (PatchProxy.applyVoidTwoRefs(params, clickCallback, this, WebActionBarController.class, "17")) {
            return;
        }
        bindButton(params, ButtonParams.PositionId.RIGHT2, clickCallback);
    }

    /**
     * The text color helper is created first so bindButton can style text buttons; the views are
     * then bound from rootView, and backAction takes defaultBackAction, which decides the icon
     * refreshLeftIcon shows.
     */
    public WebActionBarController(View rootView, String defaultBackAction) {
        if (PatchProxy.applyVoidTwoRefs(rootView, defaultBackAction, this, WebActionBarController.class, "2")) {
            return;
        }
        this.textColorHelper = new TextColorHelper();
        this.ready = true;
        doBindView(rootView);
        this.backAction = defaultBackAction;
    }

    // A new page starts with its buttons and title unbound.
    public void onPageStarted(String url) {
        resetState();
    }

    /**
     * Only stores the WebView; later bindButton and refreshLeftIcon calls read its launch model
     * for dark mode when it is a YodaWebView.
     */
    public void onPageFinished(WebView webView, String url, boolean success) {
        this.webView = webView;
    }

    /**
     * Receives a button's mOnClick string; ActionBarBackListener passes a null value.
     */
    public interface ButtonClickCallback {
        void onButtonClick(String onClick, Object value);
    }

    public interface BackPressedListener {
        void onBackPressed();
    }

    /**
     * Lets an owner install a BackPressedListener such as ActionBarBackListener.
     */
    public interface BackPressedListenerHolder {
        void setOnBackPressedListener(BackPressedListener listener);
    }
}

/*
 * The lifecycle keeps the presenter and the shared web view holder in step. onStart gives the
 * presenter the content fragment's web view, onResume publishes it to WelviLioWebViewHolder and
 * registers the event bus, and onPause clears the holder and unregisters. onActivityCreated
 * chooses among three window backgrounds from the params: rounded white, a resource for
 * non-authors, or an inset layered one for authors. onDestroy runs DialogDefaultValueSupplier
 * through the presenter for origin groups. Returning to portrait reapplies immersive flags,
 * half-screen height and bottom gravity.
 */
package com.kwai.component.welvilio.web.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import com.kwai.component.welvilio.WelviLioHelper;
import com.kwai.component.welvilio.core.dialog.BaseWelviLioDialogFragment;
import com.kwai.ksquan.R;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import app.base2.DimensionUtils;

import app.krn.ImmersiveModeHelper;
import app.ui2.ImmersiveUiListener;

import app.emit.WelviLioEmitHandler;

import n50.PresenterSupplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.welvilio.WelviLioParams;
import app.welvilio.WelviLioWebViewHolder;

/**
 * Fans-group half-screen web dialog. Its window background depends on welviLioParams, and it
 * binds a lazily created presenter to the web view.
 */
public final class WelviLioDialogFragment extends BaseWelviLioDialogFragment {
    /**
     * Assigned 0 in the static block and read by DialogDefaultValueSupplier.
     */
    public static final int DEFAULT_STATE;
    @Nullable
    public WelviLioParams welviLioParams;
    /**
     * Corner radius in dp, converted to pixels in applyRoundedBackground; nothing in this class
     * assigns it, and at 0 the corners are square.
     */
    public float cornerRadius;
    @NotNull
    public Lazy presenterLazy;

    static {
        DEFAULT_STATE = 0;
    }

    public WelviLioDialogFragment() {
        if (PatchProxy.applyVoid(this, WelviLioDialogFragment.class, "1")) {
            return;
        }
        // The presenter is built from this fragment only on the first getPresenter call, not at
        // construction.
        presenterLazy = LazyKt.lazy(new PresenterSupplier(this));
    }

    public final WelviLioEmitHandler getPresenter() {
        Object apply = PatchProxy.apply(this, WelviLioDialogFragment.class, "2");
        // A patch result takes precedence; otherwise the lazy value is returned, and creating it
        // on first access.
        return apply != PatchProxyResult.class ? (WelviLioEmitHandler) apply : (WelviLioEmitHandler) this.presenterLazy.getValue();
    }

    @Override
    public void onPause() {
        if (PatchProxy.applyVoid(this, WelviLioDialogFragment.class, "5")) {
            return;
        }
        super.onPause();
        // Clearing the holder pairs with setWebView in onResume, so it refers to this dialog's web
        // view only while the dialog is resumed.
        WelviLioWebViewHolder.clearWebView();
        WelviLioEmitHandler presenter = getPresenter();
        if (presenter != null) {
            presenter.unregisterEventBus();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, WelviLioDialogFragment.class, "10")) {
            return;
        }
        WelviLioParams welviLioParams = this.welviLioParams;
        // Only origin groups run the default-state supplier through runIfAllowed; for other
        // groups, or when no params were set, nothing extra happens before super.onDestroy().
        if (welviLioParams != null && welviLioParams.mIsOriginWelviLio) {
            WelviLioEmitHandler presenter = getPresenter();
            if (presenter != null) {
                presenter.runIfAllowed(DialogDefaultValueSupplier.INSTANCE);
            }
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(this, WelviLioDialogFragment.class, "4")) {
            return;
        }
        super.onResume();
        WelviLioEmitHandler currentPresenter = getPresenter();
        // onStart runs before onResume, so the presenter already holds the Yoda web view here; it
        // is null when the content fragment is not a KwaiYodaWebViewFragment.
        WelviLioWebViewHolder.setWebView(currentPresenter != null ? currentPresenter.getWebView() : null);
        WelviLioEmitHandler presenter = getPresenter();
        if (presenter != null) {
            presenter.registerEventBus();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, WelviLioDialogFragment.class, "3")) {
            return;
        }
        super.onStart();
        WelviLioEmitHandler presenter = null;
        // mContentFragment comes from the base class; any other fragment type leaves the presenter
        // without a web view.
        if (this.mContentFragment != null) {
            KwaiYodaWebViewFragment kwaiYodaWebViewFragment = mContentFragment instanceof KwaiYodaWebViewFragment ? (KwaiYodaWebViewFragment) mContentFragment : null;
            if (kwaiYodaWebViewFragment != null) {
                presenter = getPresenter();
                if (presenter != null) {
                    // The web view is taken from the Yoda fragment through b5 each time the dialog
                    // starts.
                    presenter.setWebView(kwaiYodaWebViewFragment.b5());
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, WelviLioDialogFragment.class, "6")) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        boolean notAuthor = true;
        // The background choice needs setWelviLioParams() to have been called before this point;
        // without params the rounded background is used.
        if (this.welviLioParams == null) {
            applyRoundedBackground();
            return;
        }
        if (this.welviLioParams != null) {
            WelviLioParams welviLioParams = this.welviLioParams;
            // Non-origin groups fall through to the rounded white background further down.
            boolean flag = welviLioParams != null && welviLioParams.mIsOriginWelviLio;
            if (flag) {
                WelviLioHelper instance = WelviLioHelper.INSTANCE;
                String authorId = null;
                User authorUser = welviLioParams != null ? welviLioParams.getAuthorUser() : null;
                if (authorUser != null) {
                    authorId = authorUser.getId();
                }
                // notAuthor stays true when the viewer is not the author. Authors viewing their own
                // origin group get the inset layered background instead.
                if (instance.isCurrentUser(authorId)) {
                    notAuthor = false;
                }
                if (notAuthor) {
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Viewers who are not the author get the drawable resource as the
                            // window background.
                            window.setBackgroundDrawable(DimensionUtils.getDrawable(R.drawable.arg_res_0x7f080203));
                        }
                    }
                } else {
                    if (!PatchProxy.applyVoid(this, WelviLioDialogFragment.class, "7")) {
                        // Only a LayerDrawable is adjusted: its first layer is inset from the top
                        // by this dimension, while any other drawable is used unchanged.
                        int bottomMargin = DimensionUtils.getDimensionPixelSize(R.dimen.arg_res_0x7f07020c);
                        Drawable drawable = DimensionUtils.getDrawable(R.drawable.arg_res_0x7f080219);
                        if (drawable instanceof LayerDrawable) {
                            ((LayerDrawable) drawable).setLayerInset(0, 0, bottomMargin, 0, 0);
                        }
                        Dialog dialog2 = getDialog();
                        if (dialog2 != null) {
                            Window window2 = dialog2.getWindow();
                            if (window2 != null) {
                                window2.setBackgroundDrawable(drawable);
                            }
                        }
                    }
                }
            } else {
                applyRoundedBackground();
            }
        }
    }

    public final void applyRoundedBackground() {
        if (!PatchProxy.applyVoid(this, WelviLioDialogFragment.class, "8")) {
            GradientDrawable drawable = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE and color -1 is opaque white (0xFFFFFFFF).
            drawable.setShape(0);
            drawable.setColor(-1);
            // The radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the top corners are rounded; with cornerRadius 16, the first four entries
            // are each dpToPx(16).
            drawable.setCornerRadii(new float[]{DimensionUtils.dpToPx(this.cornerRadius), DimensionUtils.dpToPx(this.cornerRadius), DimensionUtils.dpToPx(this.cornerRadius), DimensionUtils.dpToPx(this.cornerRadius), 0.0f, 0.0f, 0.0f, 0.0f});
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(drawable);
                }
            }
        }
    }

    /**
     * Must be called before onActivityCreated to affect the background; onDestroy and
     * onConfigurationChanged also read it.
     */
    public final void setWelviLioParams(@Nullable WelviLioParams welviLioParams) {
        this.welviLioParams = welviLioParams;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        if (PatchProxy.applyVoidOneRefs(newConfig, this, WelviLioDialogFragment.class, "9")) {
            return;
        }
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Landscape changes are ignored; only a switch to portrait resets the window.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            // Unless patched, sets the decor view's system UI visibility to 3076 and passes the
            // same value to an ImmersiveUiListener attached to the decor view.
            if (!PatchProxy.applyVoidOneRefs(window, null, ImmersiveModeHelper.class, "1")) {
                window.getDecorView().setSystemUiVisibility(3076);
                window.getDecorView().setOnSystemUiVisibilityChangeListener(new ImmersiveUiListener(window, 3076));
            }
            WelviLioParams welviLioParams2 = this.welviLioParams;
            // Without params the height is 0; otherwise it is the half-dialog height for the
            // params' source, with true as the second argument.
            setDialogHeight(welviLioParams2 != null ? WelviLioParams.getHalfDialogHeight(welviLioParams2 != null ? welviLioParams2.getSource() : null, true) : 0);
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    // Keeps the half-screen dialog anchored to the bottom edge after the height
                    // change.
                    window2.setGravity(Gravity.BOTTOM);
                }
            }
        }
    }
}

/*
 * Provides a dialog-fragment base that dismisses without throwing, changes the window animation on
 * pause and resume, and in landscape resizes the dialog window from screen measurements. The
 * constructor sets up a lazily created main-thread Handler, and onResume uses it to post an
 * animation change 100 ms later. onPause sets a different animation right away. Each method first
 * asks PatchProxy whether the call is handled by a patch and returns that result at once if so.
 */
package com.kwai.component.welvilio.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.fragment.DialogContainerFragment;
import com.velbeno.utility.RomUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.ViewUtils;

public class BaseWelviLioDialogFragment extends DialogContainerFragment {
    public static final int DEFAULT_INT2;
    /**
     * Handler on the main looper, built by MainHandlerProvider on the first getValue and cached by
     * the Lazy; onResume is the only reader shown.
     */
    @NotNull
    public Lazy mainHandler;

    static {
        DEFAULT_INT2 = 0;
    }

    public BaseWelviLioDialogFragment() {
        if (PatchProxy.applyVoid(this, BaseWelviLioDialogFragment.class, "1")) {
            return;
        }
        this.mApplyCustomStyle = true;
        this.mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    }

    @Override
    public void dismiss() {
        if (PatchProxy.applyVoid(this, BaseWelviLioDialogFragment.class, "7")) {
            return;
        }
        // dismiss routes through dismissAllowingStateLoss, so it gets the same attachment guard
        // and exception swallowing.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (PatchProxy.applyVoid(this, BaseWelviLioDialogFragment.class, "8")) {
            return;
        }
        try {
            // The parent dismiss is skipped when the fragment is not added or has no fragment
            // manager, such as after it was already removed; any exception it throws is ignored.
            if (isAdded() && getFragmentManager() != null) {
                super.dismissAllowingStateLoss();
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onPause() {
        Dialog dialog;
        Window window;
        if (PatchProxy.applyVoid(this, BaseWelviLioDialogFragment.class, "6")) {
            return;
        }
        super.onPause();
        try {
            dialog = getDialog();
            if (dialog != null && (window = dialog.getWindow()) != null) {
                // The animation swap runs after super.onPause; a missing dialog or window is
                // skipped, and any Throwable is ignored.
                window.setWindowAnimations(2131821283);
            }
        } catch (Throwable th) {
        }
    }

    public final boolean isLandscapeOrientation() {
        Activity activity;
        Object object = PatchProxy.apply(this, BaseWelviLioDialogFragment.class, "4");
        if (object != PatchProxyResult.class) {
            return (Boolean) object;
        }
        // Uses the owner activity's requested orientation, not the current screen state; with no
        // dialog or owner activity the value is -1, so the answer is false.
        Dialog dialog = getDialog();
        int orientation;
        if (dialog == null || (activity = dialog.getOwnerActivity()) == null) {
            orientation = -1;
        } else {
            orientation = activity.getRequestedOrientation();
        }
        // SCREEN_ORIENTATION_LANDSCAPE or SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        if (orientation == 0 || orientation == 6) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(this, BaseWelviLioDialogFragment.class, "5")) {
            return;
        }
        super.onResume();
        Object object = PatchProxyResult.class;
        // A patched result replaces the Handler; otherwise the lazy mainHandler is used, so the
        // runnable runs on the main looper about 100 ms after onResume.
        Object apply = PatchProxy.apply(this, BaseWelviLioDialogFragment.class, "2");
        if (apply == object) {
            apply = this.mainHandler.getValue();
        }
        ((Handler) apply).postDelayed(new Runnable() {
            @Override
            public final void run() {
                Window window2;
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                try {
                    // The dialog may be gone by the time this runs, for example after a dismiss
                    // inside the 100 ms, so the null checks and catch let it end quietly.
                    Dialog dialog3 = BaseWelviLioDialogFragment.this.getDialog();
                    if (dialog3 != null && (window2 = dialog3.getWindow()) != null) {
                        window2.setWindowAnimations(2131821281);
                    }
                } catch (Throwable th) {
                }
            }
        }, 100L);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        Window window;
        if (PatchProxy.applyVoidOneRefs(bundle, this, BaseWelviLioDialogFragment.class, "3")) {
            return;
        }
        super.onActivityCreated(bundle);
        if (isLandscapeOrientation()) {
            FragmentActivity activity = getActivity();
            boolean landscape = ViewUtils.isLandscape(activity);
            int h = ViewUtils.getWindowHeight(activity);
            // r is the real screen height when RomUtils.m() is true and the usable height
            // otherwise; h and r each fall back to another ViewUtils measure when they read 0.
            int r = RomUtils.m() ? ViewUtils.getRealScreenHeight(activity) : ViewUtils.getUsableScreenHeight(activity);
            if (h == 0) {
                h = ViewUtils.getDisplayHeight(activity);
            }
            if (r == 0) {
                r = ViewUtils.getScreenHeight(activity);
            }
            // In landscape h becomes min(h, r) and otherwise max(h, r): landscape with h 1080 and
            // r 1200 keeps 1080, while portrait with the same values gives 1200.
            if (!(landscape && h < r) && (landscape || h <= r)) {
                h = r;
            }
            Dialog dialog = getDialog();
            if (dialog != null && (window = dialog.getWindow()) != null) {
                // h is passed as the width argument of setLayout, with -1 (MATCH_PARENT) as the
                // height.
                window.setLayout(h, -1);
                window.setWindowAnimations(2131821288);
            }
        }
    }
}

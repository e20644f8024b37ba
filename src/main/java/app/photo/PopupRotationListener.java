/*
 * Visibility listener for the gift-count bubble that keeps the entrance arrow icon in step with
 * the bubble: 0 degrees while the bubble is shown and 180 degrees once it is dismissed. The before
 * and after callbacks only delegate to the PopupCallbacks defaults. onShow and onDismiss also
 * delegate first and then set the rotation on the presenter's countEntranceIcon.
 */
package app.photo;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import popupdefaults.PopupCallbacks;

public final class PopupRotationListener implements PopupInterface.OnVisibilityListener {
    public final RewardGiftPresenter presenter;

    public PopupRotationListener(RewardGiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeShow(Popup popup) {
        PopupCallbacks.beforeShow(this, popup);
    }

    @Override
    public void onShow(@NotNull Popup popup) {
        // If PatchProxy takes over the call, neither the default callback nor the rotation runs.
        if (PatchProxy.applyVoidOneRefs(popup, this, PopupRotationListener.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(popup, "popup");
        PopupCallbacks.onShow(this, popup);
        // The icon is bound in doBindView, so a bubble shown before binding reaches this null
        // check and throws an uninitialized-property exception.
        View view = this.presenter.countEntranceIcon;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCountEntranceIcon");
            throw null;
        }
        view.setRotation(0.0f);
    }

    @Override
    public void beforeDismiss(Popup popup, int reason) {
        PopupCallbacks.beforeDismiss(this, popup, reason);
    }

    @Override
    public void onDismiss(@NotNull Popup popup, int reason) {
        // If PatchProxy takes over, the icon keeps whatever rotation it had while the bubble was
        // shown.
        if (PatchProxy.applyVoidObjectInt(PopupRotationListener.class, "2", this, popup, reason)) {
            return;
        }
        Intrinsics.checkNotNullParameter(popup, "popup");
        PopupCallbacks.onDismiss(this, popup, reason);
        View view = this.presenter.countEntranceIcon;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCountEntranceIcon");
            throw null;
        }
        // The icon turns half a turn away from its shown-state angle, pointing the other way while
        // the bubble is closed.
        view.setRotation(180.0f);
    }

    @Override
    public void afterShow(Popup popup) {
        PopupCallbacks.afterShow(this, popup);
    }

    @Override
    public void afterDismiss(Popup popup) {
        PopupCallbacks.afterDismiss(this, popup);
    }
}

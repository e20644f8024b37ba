/*
 * Bridges popup lifecycle events to optional Runnables stored on a GrowthBubble. Show, dismiss and
 * hide each run their matching action if it is set, unless the patch hook handles the call first.
 * Create, progress and ready events go to the shared default callbacks in PopupCallbacks and read
 * no bubble state. Each action is read from the bubble when the event fires, so an action set
 * after this listener was built still runs.
 */
package app.bubble2;

import com.kwai.feature.post.api.widget.bubble.GrowthBubble;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import popupdefaults.PopupCallbacks;

public class BubblePopupListener implements PopupInterface.LifecycleListener {
    public final GrowthBubble bubble;

    public BubblePopupListener(GrowthBubble growthBubble) {
        this.bubble = growthBubble;
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
    public void onShow(@NonNull Popup popup) {
        if (!PatchProxy.applyVoidOneRefs(popup, this, BubblePopupListener.class, "1")) {
            // A null action makes the event a no-op here.
            Runnable runnable = this.bubble.showAction;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
    public void onDismissed(@NonNull Popup popup, int reason) {
        // The dismiss reason is not passed on to dismissAction.
        if (!PatchProxy.applyVoidObjectInt(BubblePopupListener.class, "2", this, popup, reason)) {
            Runnable runnable = this.bubble.dismissAction;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
    public void onHide(@NonNull Popup popup) {
        if (!PatchProxy.applyVoidOneRefs(popup, this, BubblePopupListener.class, "3")) {
            // onHide runs hideAction, which is separate from dismissAction; nothing here ties the
            // two events together.
            Runnable runnable = this.bubble.hideAction;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
    public void onCreate(Popup popup) {
        PopupCallbacks.onCreate(this, popup);
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
    public void onProgress(Popup popup, int progress) {
        PopupCallbacks.onProgress(this, popup, progress);
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
    public void onReady(Popup popup) {
        PopupCallbacks.onReady(this, popup);
    }
}

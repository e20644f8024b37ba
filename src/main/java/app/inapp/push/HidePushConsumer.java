/*
 * Rx consumer that, on any event, clears the module's initialized flag and dismisses the in-app
 * push now on screen, dropping the manager's current message before hiding the view.
 */
package app.inapp.push;

import io.reactivex.functions.Consumer;

import com.kwai.inapp.InAppInitModule;

import inapppush.InAppPushManager;
import pushlog.PushDebugLog;

public final class HidePushConsumer implements Consumer {
    public final InAppInitModule module;

    public HidePushConsumer(InAppInitModule module) {
        this.module = module;
    }

    @Override
    public final void accept(Object event) {
        module.pushInitialized = false;
        InAppPushManager manager = InAppPushManager.getInstance();
        PushDebugLog.log("hideAllInPush: showAnimation false");
        manager.currentMessage = null;
        // false hides without animation, as the log line above says.
        manager.pushView.hide(false);
    }
}

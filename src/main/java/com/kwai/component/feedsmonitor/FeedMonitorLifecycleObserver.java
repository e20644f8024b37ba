/*
 * Tears down duplicate-feed monitoring when the observed lifecycle owner is destroyed. onDestroy
 * logs a "frag:destroy" entry tagged with the manager's feedId, disposes the manager's collectLog
 * and reportLog subscriptions, and clears the callback kept in callbackHolder. Each stage is
 * guarded by a Robust PatchProxy check, and a handled check skips that stage's body.
 */
package com.kwai.component.feedsmonitor;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import debugconfig.DebugFlags;

import duplicatefeed.DuplicateFeedLogger;
import duplicate.feed.DuplicateFeedManager;

import rxutil.DisposableUtils;

public class FeedMonitorLifecycleObserver implements DefaultLifecycleObserver {

    public final DuplicateFeedManager manager;

    public FeedMonitorLifecycleObserver(DuplicateFeedManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, FeedMonitorLifecycleObserver.class, "1")) {
            return;
        }
        DuplicateFeedManager monitor = manager;
        // This one guard wraps logging, disposal and callback clearing, so a patch on the
        // manager's index "6" replaces all three steps at once.
        if (!PatchProxy.applyVoid(monitor, DuplicateFeedManager.class, "6")) {
            String tag = monitor.feedId;
            // 记录页面销毁
            if (!PatchProxy.applyVoidTwoRefs(tag, "frag:destroy", null, DuplicateFeedLogger.class, "1")) {
                Log.info("Duplicate Feed - " + tag, "frag:destroy");
                boolean debug = DebugFlags.enabled;
            }
            DisposableUtils.dispose(monitor.collectLog);
            DisposableUtils.dispose(monitor.reportLog);
            monitor.callbackHolder.callback = null;
        }
    }
}

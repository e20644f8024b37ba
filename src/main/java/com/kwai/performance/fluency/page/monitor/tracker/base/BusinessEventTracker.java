/*
 * Reusable listener base that combines Tracker's timeout, reporting and enable-check helpers with
 * a full AlbeDorListener implementation. A subclass overrides only the callbacks it reacts to and
 * can call those helpers from them. Nothing here holds state or calls the helpers itself.
 */
package com.kwai.performance.fluency.page.monitor.tracker.base;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import page.timing.CalculateEvent;
import talnelio.AlbeDorListener;

/**
 * Base tracker that implements every AlbeDorListener callback as a no-op, so subclasses override
 * only what they need. Cancel, fail, calculate and request-end interception still run the
 * interface defaults.
 */
public class BusinessEventTracker extends Tracker implements AlbeDorListener {
    /**
     * Empty, so first-frame notifications are ignored unless a subclass overrides this.
     */
    @Override
    public void firstFrameDraw(@Nullable Object page) {}

    /**
     * The default runs for its side effects only; any result it has is ignored and false is
     * returned, so a subclass must override this to intercept.
     */
    @Override
    public boolean interceptPageRequestEnd(@NotNull String pageKey, @NotNull String url) {
        AlbeDorListener.ListenerDefaults.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    /**
     * Forwards to the interface default with this instance as the listener, as onCancel and onFail
     * also do.
     */
    @Override
    public void onCalculateEvent(@NotNull String pageKey, @NotNull CalculateEvent calculateEvent) {
        AlbeDorListener.ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    @Override
    public void onCancel(@Nullable Object page, @NotNull String reason) {
        AlbeDorListener.ListenerDefaults.onCancel(this, page, reason);
    }

    /**
     * The lifecycle callbacks from here on are empty hooks, so an override does not need to call
     * super.
     */
    @Override
    public void onCreate(@Nullable Object page) {}

    @Override
    public void onDestroy(@Nullable Object page) {}

    @Override
    public void onFail(@NotNull String pageKey, @NotNull String reason) {
        AlbeDorListener.ListenerDefaults.onFail(this, pageKey, reason);
    }

    @Override
    public void onFinishDraw(@Nullable Object page) {}

    @Override
    public void onInit(@Nullable Object page) {}

    @Override
    public void onPageRequestEnd(@Nullable Object page) {}

    @Override
    public void onPageRequestStart(@Nullable Object page) {}

    @Override
    public void onPause(@Nullable Object page) {}

    @Override
    public void onResume(@Nullable Object page) {}

    @Override
    public void onStart(@Nullable Object page) {}

    @Override
    public void onViewCreated(@Nullable Object page) {}

    @Override
    public void registerPageInfo(@Nullable Object page, @Nullable String name) {}

    @Override
    public void registerPageInfoIfNull(@Nullable Object page, @Nullable String name) {}

    @Override
    public void trackDoInitAfterViewCreated(@Nullable Fragment fragment, boolean visible, boolean selected) {}

    @Override
    public void trackFirstFrameOnActivity(@Nullable Activity activity) {}

    @Override
    public void trackFirstFrameOnDialog(@Nullable Dialog dialog) {}

    @Override
    public void trackFirstFrameOnFragment(@Nullable Fragment fragment) {}

    /**
     * Empty here, so no popup first frame is tracked unless a subclass overrides this.
     */
    @Override
    public void trackFirstFrameOnPopup(@Nullable Popup popup) {}

    @Override
    public void trackOnPageSelect(@Nullable Fragment fragment) {}

    @Override
    public void trackOnPageSelect(@Nullable Fragment fragment, boolean force) {}

    @Override
    public void trackOnPageUnSelect(@Nullable Fragment fragment) {}
}

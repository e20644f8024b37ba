/*
 * Keys come from PageKeyUtils.getClassTag rather than the per-object identity the other handlers
 * use, so separate page instances that yield the same tag add to one counter. Counts only ever
 * grow, since onDestroy and the other events do nothing here.
 */
package com.kwai.performance.fluency.page.monitor.tracker.handler;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pagekey.PageKeyUtils;

import briverix.BriveRixContext;

import page.timing.CalculateEvent;

import talnelio.AlbeDorListener;

import java.util.Map;

/**
 * Counts page creations per class tag in the shared BriveRixContext.pageStartCounts map. Only
 * onCreate does work; other events are empty or use interface defaults.
 */
public final class StartCountHandler extends Tracker implements AlbeDorListener {
    /**
     * Shared counter handler, assigned once in the static initializer below.
     */
    public static final StartCountHandler INSTANCE;

    @Override
    public final void onResume(@Nullable Object page) {
    }

    @Override
    public final void onStart(@Nullable Object page) {
    }

    @Override
    public final void onPause(@Nullable Object page) {
    }

    @Override
    public final void registerPageInfo(@Nullable Object page, @Nullable String pageCode) {
    }

    @Override
    public final void onViewCreated(@Nullable Object page) {
    }

    @Override
    public final void trackDoInitAfterViewCreated(@Nullable Fragment fragment, boolean initFlag, boolean viewCreatedFlag) {
    }

    @Override
    public final void trackOnPageSelect(@Nullable Fragment fragment) {
    }

    @Override
    public final void trackOnPageSelect(@Nullable Fragment fragment, boolean flag) {
    }

    @Override
    public final void trackFirstFrameOnActivity(@Nullable Activity activity) {
    }

    @Override
    public final void trackFirstFrameOnPopup(@Nullable Popup bridgeConfigMapImpl) {
    }

    @Override
    public final void trackFirstFrameOnDialog(@Nullable Dialog dialog) {
    }

    @Override
    public final void trackFirstFrameOnFragment(@Nullable Fragment fragment) {
    }

    @Override
    public final void trackOnPageUnSelect(@Nullable Fragment fragment) {
    }

    static {
        INSTANCE = new StartCountHandler();
    }

    @Override
    public final void firstFrameDraw(@Nullable Object page) {
    }

    @Override
    public final void onCalculateEvent(@NotNull String pageKey, @NotNull CalculateEvent calculateEvent) {
        AlbeDorListener.ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    @Override
    public final boolean interceptPageRequestEnd(@NotNull String pageKey, @NotNull String url) {
        AlbeDorListener.ListenerDefaults.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    @Override
    public final void onCancel(@Nullable Object page, @NotNull String reason) {
        AlbeDorListener.ListenerDefaults.onCancel(this, page, reason);
    }

    @Override
    public final void onFail(@NotNull String pageKey, @NotNull String reason) {
        AlbeDorListener.ListenerDefaults.onFail(this, pageKey, reason);
    }

    @Override
    public final void onFinishDraw(@Nullable Object page) {
    }

    @Override
    public final void onInit(@Nullable Object page) {
    }

    @Override
    public final void onPageRequestEnd(@Nullable Object page) {
    }

    @Override
    public final void onPageRequestStart(@Nullable Object page) {
    }

    @Override
    public final void registerPageInfoIfNull(@Nullable Object page, @Nullable String pageCode) {
    }

    /**
     * Left empty, so destroying a page never lowers its count.
     */
    @Override
    public final void onDestroy(@Nullable Object page) {
    }

    // Counts how many times each page has been created
    @Override
    public final void onCreate(@Nullable Object page) {
        // A page for which getClassTag yields null is not counted.
        String pageName = PageKeyUtils.getClassTag(page);
        if (pageName != null) {
            // The map on BriveRixContext is updated in place, so it serves as the counter store
            // itself.
            Map<String, Integer> startCounts = BriveRixContext.pageIndexes;
            if (startCounts.containsKey(pageName)) {
                Integer count = startCounts.get(pageName);
                // A key that is present with a null value counts from 0 and becomes 1; otherwise
                // an existing count goes up by one, for example 2 becomes 3.
                startCounts.put(pageName, (count != null ? count.intValue() : 0) + 1);
            } else {
                // The first creation seen for a tag stores 1.
                startCounts.put(pageName, 1);
            }
        }
    }
}

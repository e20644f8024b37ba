/*
 * Drops page records whose page code is not among the tags configured for their page name, and it
 * does this when the first frame is drawn. firstFrameDraw holds its only own logic: it finds the
 * record by object identity in BriveRixContext's getPageMonitors and calls removePageData when
 * getPageTags(pageName) lacks the record's pageCode. onCancel, onFail, onCalculateEvent and
 * interceptPageRequestEnd defer to the AlbeDorListener defaults, the last always returning false.
 * Every other event is ignored.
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
import page.timing.PageRecord2;

import talnelio.AlbeDorListener;

import logging.Log2;

public final class PageCodeFilter extends Tracker implements AlbeDorListener {
    /**
     * Shared filter, assigned once in the static initializer below.
     */
    public static final PageCodeFilter INSTANCE;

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
    public final void onDestroy(@Nullable Object page) {
    }

    @Override
    public final void onCreate(@Nullable Object page) {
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
        INSTANCE = new PageCodeFilter();
    }

    /**
     * A page with no identity or no monitor record is left untouched. For example, a record with
     * pageName "Home", configured tags {"a","b"} and pageCode "c" is logged and removed, while
     * pageCode "a" keeps it.
     */
    @Override
    public final void firstFrameDraw(@Nullable Object page) {
        String objectIdentity = PageKeyUtils.getObjectIdentity(page);
        if (objectIdentity != null) {
            BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(objectIdentity);
            // Drop pages whose page code is not configured for their page name
            if (pageRecord2 != null && !briveRixContext.getPageTags(pageRecord2.pageName).contains(pageRecord2.pageCode)) {
                // Logs under the "BriveRix" tag and names the rejected page code.
                Log2.log("BriveRix", "drop PageEvent, cause config not contains " + pageRecord2.pageCode);
                // Removal uses the same identity key that found the record.
                briveRixContext.removePageData(objectIdentity);
            }
        }
    }

    @Override
    public final void onCalculateEvent(@NotNull String pageKey, @NotNull CalculateEvent calculateEvent) {
        AlbeDorListener.ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    @Override
    public final boolean interceptPageRequestEnd(@NotNull String pageKey, @NotNull String url) {
        // Returns false regardless of what the default does.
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
}

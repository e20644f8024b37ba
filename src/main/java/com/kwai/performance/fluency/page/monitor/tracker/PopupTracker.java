/*
 * Tracks popup pages for the page monitor through a shared singleton listener. On init, it cleans
 * a popup's page record of OnInit moments that run backwards in time. When a popup's first frame
 * is to be tracked, it checks that the popup has an identity, a record, a configured and
 * non-ignored page, and a popup id. It then marks the record dynamic if any page config lists that
 * id, and adds a FirstFrameView probe to the popup root; that probe's FirstFrameDrawListener
 * reports the first frame and removes the probe. The record's checking-first-frame flag keeps a
 * second call from adding another probe.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.PageMonitor;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import app.perf.dialog.DialogConfigItem2;
import app.perf.dialog.PageConfig;
import app.ui.FirstFrameView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import pagekey.PageKeyUtils;
import briverix.BriveRixContext;
import page.timing.CalculateEvent;
import page.timing.DialogRecord;
import page.timing.PageMoment;
import page.timing.PageRecord2;
import talnelio.AlbeDorDispatcher;
import talnelio.AlbeDorListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PopupTracker extends Tracker implements AlbeDorListener {
    public static final PopupTracker INSTANCE = new PopupTracker();

    @Override
    public void onInit(@Nullable Object page) {
        // Only Popup pages are handled; any other page, or one with no class tag, identity,
        // configured page or record, is left untouched.
        if (page instanceof Popup) {
            String classTag = PageKeyUtils.getClassTag(page);
            if (classTag == null) {
                return;
            }
            String objectIdentity = PageKeyUtils.getObjectIdentity(page);
            if (objectIdentity == null) {
                return;
            }
            BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
            // The class tag decides whether the page type is monitored, while the object identity
            // picks this popup's own record.
            if (briveRixContext.containsPage(classTag)) {
                PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(objectIdentity);
                if (pageRecord2 == null) {
                    return;
                }
                // Drop OnInit moments whose timestamp goes back before an earlier one
                List<PageMoment> initMoments = new ArrayList<>();
                for (PageMoment moment : pageRecord2.getMoments()) {
                    if (Objects.equals(moment.getEventName(), "OnInit")) {
                        initMoments.add(moment);
                    }
                }
                if (initMoments.size() > 1) {
                    List<PageMoment> outOfOrder = new ArrayList<>();
                    // The first OnInit moment is the baseline; if it is null, nothing is removed.
                    PageMoment latest = initMoments.get(0);
                    if (latest != null) {
                        int count = initMoments.size();
                        // Each later moment earlier than the latest kept one is dropped, otherwise
                        // it becomes the new baseline; timestamps 100, 90, 120, 110 keep 100 and
                        // 120 and drop 90 and 110.
                        for (int i = 1; i < count; i++) {
                            PageMoment moment = initMoments.get(i);
                            if (moment != null) {
                                if (moment.getTimestamp() < latest.getTimestamp()) {
                                    outOfOrder.add(moment);
                                } else {
                                    latest = moment;
                                }
                            }
                        }
                        for (PageMoment moment : outOfOrder) {
                            // Removal is by equality on the record's own moment list and drops the
                            // first matching entry for each out-of-order moment.
                            pageRecord2.getMoments().remove(moment);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void trackFirstFrameOnPopup(@Nullable Popup popup) {
        // Checks run in this order: identity, record, monitored page name, then not ignored; any
        // miss returns with no side effects.
        String objectIdentity = PageKeyUtils.getObjectIdentity(popup);
        if (objectIdentity == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(objectIdentity);
        if (pageRecord2 == null) {
            return;
        }
        String pageName = pageRecord2.pageName;
        if (!briveRixContext.containsPage(pageName)) {
            return;
        }
        if (briveRixContext.isIgnoredPage(pageRecord2.pageName)) {
            return;
        }
        String dialogId = popup != null ? popup.getPopupId() : null;
        // A popup without an id cannot be matched to dialog config, so PageMonitor is told to drop
        // its event instead.
        if (dialogId == null) {
            PageMonitor.INSTANCE.dropBriveRixEvent(popup);
            return;
        }
        // Registers the popup under its id when no page info exists yet; this runs before the
        // dynamic check and the duplicate guard, so every call that gets this far reaches it.
        AlbeDorDispatcher.instance.registerPageInfoIfNull(popup, dialogId);
        Object matchedPage = null;
        boolean isDynamic = false;
        // The popup is dynamic when some page's config lists its dialog id
        Iterator<DialogRecord> pages = briveRixContext.getAllPages().iterator();
        // Scans pages in order and stops at the first whose dialog config has an item with exactly
        // this id; pages without a config or dialog list are skipped.
        while (true) {
            if (!pages.hasNext()) {
                break;
            }
            DialogRecord next = pages.next();
            PageConfig pageConfig = next.getPageConfig();
            Iterable<DialogConfigItem2> dialogs;
            DialogConfigItem2 matched = null;
            if (pageConfig != null && (dialogs = pageConfig.getDialogConfig()) != null) {
                for (DialogConfigItem2 dialogConfig : dialogs) {
                    if (Objects.equals(dialogConfig.getDialogId(), dialogId)) {
                        matched = dialogConfig;
                        break;
                    }
                }
            }
            if (matched != null) {
                matchedPage = next;
                break;
            }
        }
        if (matchedPage != null) {
            isDynamic = true;
        }
        // Written on each call that gets this far, including calls stopped by the guard below;
        // reportInternal reads it later.
        pageRecord2.isDynamicPage = isDynamic;
        // Guards against a second probe: once checking starts, later calls for the same record
        // return here, and this code clears the flag only in the non-ViewGroup branch.
        if (pageRecord2.isCheckingFirstFrame()) {
            return;
        }
        pageRecord2.setCheckingFirstFrame(true);
        // popup is non-null here because dialogId was read from it.
        Activity activity = popup.getActivity();
        View root = popup.getPopupView();
        // Without a ViewGroup root no probe can be added, so the flag is reset and the first frame
        // is reported at once.
        if (!(root instanceof ViewGroup)) {
            pageRecord2.setCheckingFirstFrame(false);
            StageEventTracker.INSTANCE.onFirstFrameDraw(popup);
            return;
        }
        FirstFrameView firstFrameView = new FirstFrameView(activity, null, 0, 6, null);
        firstFrameView.setId(View.generateViewId());
        ((ViewGroup) root).addView(firstFrameView);
        // The listener captures the probe and its root so it can remove the probe after the first
        // draw.
        firstFrameView.setOnFirstFrameListener(new FirstFrameDrawListener(firstFrameView, root, pageRecord2, popup));
    }

    @Override
    public boolean interceptPageRequestEnd(@NotNull String pageKey, @NotNull String url) {
        // Runs the interface default but always returns false, so this tracker never intercepts a
        // request end.
        AlbeDorListener.ListenerDefaults.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    @Override
    public void onCalculateEvent(@NotNull String pageKey, @NotNull CalculateEvent calculateEvent) {
        AlbeDorListener.ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    @Override
    public void onCancel(@Nullable Object page, @NotNull String reason) {
        AlbeDorListener.ListenerDefaults.onCancel(this, page, reason);
    }

    @Override
    public void onFail(@NotNull String pageKey, @NotNull String reason) {
        AlbeDorListener.ListenerDefaults.onFail(this, pageKey, reason);
    }

    /**
     * The remaining callbacks are empty; apart from the defaults above, this tracker acts only on
     * init and popup first frame.
     */
    @Override
    public void firstFrameDraw(@Nullable Object page) {}

    @Override
    public void onCreate(@Nullable Object page) {}

    @Override
    public void onDestroy(@Nullable Object page) {}

    @Override
    public void onFinishDraw(@Nullable Object page) {}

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

    @Override
    public void trackOnPageSelect(@Nullable Fragment fragment) {}

    @Override
    public void trackOnPageSelect(@Nullable Fragment fragment, boolean force) {}

    @Override
    public void trackOnPageUnSelect(@Nullable Fragment fragment) {}
}

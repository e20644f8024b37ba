/*
 * Forwards page-timing events to the TrackerCallback listeners held in the shared BriveRixContext
 * singleton. Each forwarding method first resolves the page to a key, either its object identity
 * or the given pageKey string. It does nothing unless getPageMonitors holds a PageRecord2 for that
 * key. It then calls the page's own callback from getPageInfoMap first, and every callback in
 * getPageInfoList after it. firstFrameDraw runs this dispatch twice, once for firstFrameDraw and
 * once for afterFirstFrameDraw, while onCancel and onFail also stamp the record's lastTs and log
 * its result.
 */
package com.kwai.performance.fluency.page.monitor.tracker.handler;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pagekey.PageKeyUtils;

import briverix.BriveRixContext;
import briverix.TrackerCallback;

import page.timing.CalculateEvent;
import page.timing.PageRecord2;

import talnelio.AlbeDorListener;

import app.firstframe.DebugLog2;

import java.util.Iterator;

public final class ListenerHandler extends Tracker implements AlbeDorListener {
    /**
     * Shared handler, assigned once in the static initializer below; callers reach the handler
     * through this field.
     */
    public static final ListenerHandler INSTANCE;

    /**
     * Left empty, like the other lifecycle, selection, registration and view-created hooks here:
     * only the methods from firstFrameDraw onward reach any TrackerCallback.
     */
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
    public final void trackOnPageUnSelect(@Nullable Fragment fragment) {
    }

    @Override
    public final void trackOnPageSelect(@Nullable Fragment fragment) {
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
    public final void trackOnPageSelect(@Nullable Fragment fragment, boolean flag) {
    }

    /**
     * Popup and dialog first frames are not forwarded, unlike the activity and fragment variants
     * further down.
     */
    @Override
    public final void trackFirstFrameOnPopup(@Nullable Popup bridgeConfigMapImpl) {
    }

    @Override
    public final void trackFirstFrameOnDialog(@Nullable Dialog dialog) {
    }

    static {
        INSTANCE = new ListenerHandler();
    }

    /**
     * Dispatch happens in two complete rounds, so every callback, page-specific and listed,
     * receives firstFrameDraw before any of them receives afterFirstFrameDraw. Both rounds pass
     * the same PageRecord2, looked up once.
     */
    @Override
    public final void firstFrameDraw(@Nullable Object page) {
        // When no identity can be derived (a null result), nothing is forwarded.
        String objectIdentity = PageKeyUtils.getObjectIdentity(page);
        if (objectIdentity != null) {
            BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(objectIdentity);
            // Only monitored pages are forwarded; a page with no record in getPageMonitors
            // produces no callback calls at all.
            if (pageRecord2 != null) {
                // The page's own callback runs before the shared list; if none is registered for
                // this identity, only the list callbacks run.
                TrackerCallback trackerCallback = briveRixContext.getPageInfoMap().get(objectIdentity);
                if (trackerCallback != null) {
                    trackerCallback.firstFrameDraw(page, pageRecord2);
                }
                Iterator<TrackerCallback> it = briveRixContext.getPageInfoList().iterator();
                while (it.hasNext()) {
                    it.next().firstFrameDraw(page, pageRecord2);
                }
                // The second round looks the page's callback up again in getPageInfoMap instead of
                // reusing the first lookup, so it sees the map as it stands after the first round.
                BriveRixContext briveRixContext2 = BriveRixContext.INSTANCE;
                TrackerCallback trackerCallback2 = briveRixContext2.getPageInfoMap().get(objectIdentity);
                if (trackerCallback2 != null) {
                    trackerCallback2.afterFirstFrameDraw(pageRecord2);
                }
                for (TrackerCallback trackerCallback3 : briveRixContext2.getPageInfoList()) {
                    trackerCallback3.afterFirstFrameDraw(pageRecord2);
                }
            }
        }
    }

    /**
     * No forwarding happens here; the event is handed straight to the interface default.
     */
    @Override
    public final void onCalculateEvent(@NotNull String pageKey, @NotNull CalculateEvent calculateEvent) {
        AlbeDorListener.ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    /**
     * Keyed by the raw pageKey rather than an object identity, so it forwards onRequestEnd
     * whenever getPageMonitors holds that exact key. The result is always false, whether or not
     * anything was forwarded.
     */
    @Override
    public final boolean interceptPageRequestEnd(@NotNull String pageKey, @NotNull String url) {
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        if (briveRixContext.getPageMonitors().get(pageKey) != null) {
            TrackerCallback trackerCallback = briveRixContext.getPageInfoMap().get(pageKey);
            if (trackerCallback != null) {
                trackerCallback.onRequestEnd(pageKey, url);
            }
            Iterator<TrackerCallback> it = briveRixContext.getPageInfoList().iterator();
            while (it.hasNext()) {
                it.next().onRequestEnd(pageKey, url);
            }
        }
        // The interface default runs even for keys that have no monitor record.
        AlbeDorListener.ListenerDefaults.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    /**
     * The callbacks receive the record and the reason argument, and the record is then stamped and
     * logged.
     */
    @Override
    public final void onCancel(@Nullable Object page, @NotNull String reason) {
        String objectIdentity = PageKeyUtils.getObjectIdentity(page);
        if (objectIdentity != null) {
            BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(objectIdentity);
            if (pageRecord2 != null) {
                TrackerCallback trackerCallback = briveRixContext.getPageInfoMap().get(objectIdentity);
                if (trackerCallback != null) {
                    trackerCallback.onPageCancel(pageRecord2, reason);
                }
                Iterator<TrackerCallback> it = briveRixContext.getPageInfoList().iterator();
                while (it.hasNext()) {
                    it.next().onPageCancel(pageRecord2, reason);
                }
                // lastTs is set only after every callback has returned. It uses elapsedRealtime,
                // milliseconds since boot including deep sleep, so it compares with other
                // elapsedRealtime stamps, not with wall-clock time.
                pageRecord2.lastTs = SystemClock.elapsedRealtime();
                // Logs the record's own resultCode and reason as they stand after the callbacks
                // ran, not the reason argument.
                DebugLog2.log(pageRecord2.resultCode + ": " + pageRecord2.reason);
            }
        }
    }

    /**
     * Same dispatch as firstFrameDraw but a single round, and no timestamp is recorded.
     */
    @Override
    public final void onFinishDraw(@Nullable Object page) {
        String objectIdentity = PageKeyUtils.getObjectIdentity(page);
        if (objectIdentity != null) {
            BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(objectIdentity);
            if (pageRecord2 != null) {
                TrackerCallback trackerCallback = briveRixContext.getPageInfoMap().get(objectIdentity);
                if (trackerCallback != null) {
                    trackerCallback.onFinishDraw(page, pageRecord2);
                }
                for (TrackerCallback trackerCallback2 : briveRixContext.getPageInfoList()) {
                    trackerCallback2.onFinishDraw(page, pageRecord2);
                }
            }
        }
    }

    /**
     * Works like onCancel but is keyed by pageKey directly, with no identity lookup.
     */
    @Override
    public final void onFail(@NotNull String pageKey, @NotNull String reason) {
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
        if (pageRecord2 != null) {
            TrackerCallback trackerCallback = briveRixContext.getPageInfoMap().get(pageKey);
            if (trackerCallback != null) {
                trackerCallback.onPageFail(pageRecord2, reason);
            }
            Iterator<TrackerCallback> it = briveRixContext.getPageInfoList().iterator();
            while (it.hasNext()) {
                it.next().onPageFail(pageRecord2, reason);
            }
            // Stamped after the failure callbacks, just as in onCancel.
            pageRecord2.lastTs = SystemClock.elapsedRealtime();
            DebugLog2.log(pageRecord2.resultCode + ": " + pageRecord2.reason);
        }
    }

    /**
     * The record's presence is checked, but the callbacks receive the page object, not the record;
     * the same holds for both request hooks below.
     */
    @Override
    public final void onInit(@Nullable Object page) {
        String objectIdentity = PageKeyUtils.getObjectIdentity(page);
        if (objectIdentity != null) {
            BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
            if (briveRixContext.getPageMonitors().get(objectIdentity) != null) {
                TrackerCallback trackerCallback = briveRixContext.getPageInfoMap().get(objectIdentity);
                if (trackerCallback != null) {
                    trackerCallback.onInit(page);
                }
                for (TrackerCallback trackerCallback2 : briveRixContext.getPageInfoList()) {
                    trackerCallback2.onInit(page);
                }
            }
        }
    }

    @Override
    public final void onPageRequestEnd(@Nullable Object page) {
        String objectIdentity = PageKeyUtils.getObjectIdentity(page);
        if (objectIdentity != null) {
            BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
            if (briveRixContext.getPageMonitors().get(objectIdentity) != null) {
                TrackerCallback trackerCallback = briveRixContext.getPageInfoMap().get(objectIdentity);
                if (trackerCallback != null) {
                    trackerCallback.onPageRequestEnd(page);
                }
                for (TrackerCallback trackerCallback2 : briveRixContext.getPageInfoList()) {
                    trackerCallback2.onPageRequestEnd(page);
                }
            }
        }
    }

    @Override
    public final void onPageRequestStart(@Nullable Object page) {
        String objectIdentity = PageKeyUtils.getObjectIdentity(page);
        if (objectIdentity != null) {
            BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
            if (briveRixContext.getPageMonitors().get(objectIdentity) != null) {
                TrackerCallback trackerCallback = briveRixContext.getPageInfoMap().get(objectIdentity);
                if (trackerCallback != null) {
                    trackerCallback.onPageRequestStart(page);
                }
                for (TrackerCallback trackerCallback2 : briveRixContext.getPageInfoList()) {
                    trackerCallback2.onPageRequestStart(page);
                }
            }
        }
    }

    @Override
    public final void registerPageInfoIfNull(@Nullable Object page, @Nullable String pageCode) {
    }

    /**
     * The activity is keyed through the same getObjectIdentity used for generic page events, so it
     * matches the monitor record stored under that identity.
     */
    @Override
    public final void trackFirstFrameOnActivity(@Nullable Activity activity) {
        String objectIdentity = PageKeyUtils.getObjectIdentity(activity);
        if (objectIdentity != null) {
            BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
            if (briveRixContext.getPageMonitors().get(objectIdentity) != null) {
                TrackerCallback trackerCallback = briveRixContext.getPageInfoMap().get(objectIdentity);
                if (trackerCallback != null) {
                    trackerCallback.trackFirstFrameOnActivity(activity);
                }
                for (TrackerCallback trackerCallback2 : briveRixContext.getPageInfoList()) {
                    trackerCallback2.trackFirstFrameOnActivity(activity);
                }
            }
        }
    }

    /**
     * Fragments follow the same identity lookup and dispatch order as activities.
     */
    @Override
    public final void trackFirstFrameOnFragment(@Nullable Fragment fragment) {
        String objectIdentity = PageKeyUtils.getObjectIdentity(fragment);
        if (objectIdentity != null) {
            BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
            if (briveRixContext.getPageMonitors().get(objectIdentity) != null) {
                TrackerCallback trackerCallback = briveRixContext.getPageInfoMap().get(objectIdentity);
                if (trackerCallback != null) {
                    trackerCallback.trackFirstFrameOnFragment(fragment);
                }
                for (TrackerCallback trackerCallback2 : briveRixContext.getPageInfoList()) {
                    trackerCallback2.trackFirstFrameOnFragment(fragment);
                }
            }
        }
    }
}

/*
 * Samples pages at init time and, for each sampled page key, keeps a JumpOutEvent that lifecycle
 * callbacks fill with launch-stage bits, timings and a result code, then reports it when the page
 * is paused, unselected or destroyed. onInit decides, using a per-page or "default" sampling
 * ratio, whether an event is created in mJumpOutEventMap, and the lifecycle callbacks that touch
 * an event do nothing for keys missing from that map. onCreate sets launchStage to 1 and later
 * callbacks OR in bits 2, 4, 8 and 16, which invokeLaunchStageName turns into a "T-1|T0|…" name.
 * recordPageTripEvent stores timestamped interaction types per activity key, and report picks the
 * first one inside the page's lifetime, posts the event to the main thread and drops the page's
 * entry and the activity's interaction list. Both maps are static concurrent maps shared by every
 * callback.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import app.soltanor.FullyDrawTextChecker;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

import monitorutil.ExceptionReporter;
import logging.Log2;
import monitorutil.MainDispatcher;

import pagekey.PageKeyUtils;

import briverix.MonitorConfig;
import briverix.BriveRixContext;
import briverix.ReportJumpOutEvent;

import talnelio.AlbeDorListener;

import page.timing.CalculateEvent;
import page.timing.JumpOutEvent;
import page.timing.PageMomentUtils;
import page.timing.PageRecord2;
import page.timing.ProbabilityConfig;
import page.timing.TimedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageJumpOutTracker extends Tracker implements AlbeDorListener {
    /**
     * Shared singleton; copyBaseData, report and invokeLaunchStageName are called through it,
     * including from the delayed onPause task.
     */
    public static final PageJumpOutTracker INSTANCE = new PageJumpOutTracker();
    /**
     * Page key to pending event; an entry exists only if onInit sampled the page in, and report
     * removes it once the event is posted or the page is judged not shown.
     */
    public static final Map<String, JumpOutEvent> mJumpOutEventMap = new ConcurrentHashMap<>();
    /**
     * Activity page key to interaction records in the order recordPageTripEvent appended them;
     * report reads and clears the list of the reported page's activity.
     */
    public static final Map<String, List<TimedValue>> mUserInteractionRecord = new ConcurrentHashMap<>();

    /**
     * Membership in the event map is the sampling gate used by every per-page callback.
     */
    public final boolean enableJumpOutEvent(String pageKey) {
        return mJumpOutEventMap.containsKey(pageKey);
    }

    @Override
    public void onDestroy(@Nullable Object page) {
        report(page, "onDestroy");
    }

    @Override
    public void trackOnPageUnSelect(@Nullable Fragment fragment) {
        report(fragment, "onUnSelect");
    }

    @Override
    public void firstFrameDraw(@Nullable Object page) {
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName != null) {
            String pageKey = PageKeyUtils.getPageKey(page);
            if (pageKey != null && enableJumpOutEvent(pageKey)) {
                JumpOutEvent jumpOutEvent = mJumpOutEventMap.get(pageKey);
                if (jumpOutEvent != null) {
                    // Bit 4 is the T1 stage, and it is set even for static pages.
                    jumpOutEvent.launchStage |= 4;
                    BriveRixContext monitorContext = BriveRixContext.INSTANCE;
                    if (!monitorContext.isStaticPage(pageName)) {
                        // Only non-static pages get resultCode 0 here, and a resultCode of 0 means
                        // report skips the text-content scan that runs only while resultCode is 1.
                        jumpOutEvent.resultCode = 0;
                        PageRecord2 pageRecord = monitorContext.getPageMonitors().get(pageKey);
                        if (pageRecord != null) {
                            INSTANCE.copyBaseData(jumpOutEvent, pageRecord);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Object page) {
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey != null && enableJumpOutEvent(pageKey)) {
            JumpOutEvent jumpOutEvent = mJumpOutEventMap.get(pageKey);
            if (jumpOutEvent != null) {
                // Assignment rather than OR, so any bits set before onCreate are cleared and the
                // stage history restarts at T-1.
                jumpOutEvent.launchStage = 1;
            }
        }
    }

    @Override
    public void onFinishDraw(@Nullable Object page) {
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey != null && enableJumpOutEvent(pageKey)) {
            JumpOutEvent jumpOutEvent = mJumpOutEventMap.get(pageKey);
            if (jumpOutEvent != null) {
                // Bit 16 is T3; content is marked valid directly and resultCode 0 keeps report
                // from scanning the view again.
                jumpOutEvent.launchStage |= 16;
                jumpOutEvent.resultCode = 0;
                jumpOutEvent.pageValidContent = true;
                PageRecord2 pageRecord = BriveRixContext.INSTANCE.getPageMonitors().get(pageKey);
                if (pageRecord != null) {
                    INSTANCE.copyBaseData(jumpOutEvent, pageRecord);
                }
            }
        }
    }

    @Override
    public void onPageRequestEnd(@Nullable Object page) {
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey != null && enableJumpOutEvent(pageKey)) {
            JumpOutEvent jumpOutEvent = mJumpOutEventMap.get(pageKey);
            if (jumpOutEvent != null) {
                // Bit 8 is the T2 stage (request finished).
                jumpOutEvent.launchStage |= 8;
            }
        }
    }

    @Override
    public void onPause(@Nullable Object page) {
        // The report runs 500 ms later on the main dispatcher; if a report for the same key
        // already removed its entry by then, this call finds no event and does nothing.
        MainDispatcher.postDelayed(500L, () -> {
            INSTANCE.report(page, "onPause");
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResume(@Nullable Object page) {
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey != null && enableJumpOutEvent(pageKey)) {
            JumpOutEvent jumpOutEvent = mJumpOutEventMap.get(pageKey);
            if (jumpOutEvent != null) {
                // Records which page was current when this one resumed.
                jumpOutEvent.source = BriveRixContext.INSTANCE.getCurrentPageName();
            }
        }
    }

    @Override
    public void onViewCreated(@Nullable Object page) {
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey != null && enableJumpOutEvent(pageKey)) {
            JumpOutEvent jumpOutEvent = mJumpOutEventMap.get(pageKey);
            if (jumpOutEvent != null) {
                // Bit 2 is the T0 stage (view created).
                jumpOutEvent.launchStage |= 2;
            }
        }
    }

    /** Builds a name such as "T-1|T0|T1" from the reached launch stage bits. */
    public final String invokeLaunchStageName(JumpOutEvent jumpOutEvent) {
        // Example: launchStage 11 (1|2|8) builds "T-1|T0|T2|", and the trailing bar is trimmed to
        // "T-1|T0|T2"; a value of 0 gives "". Each stage name is appended with a trailing bar
        // except T3, so the trim only matters when bit 16 is clear.
        int launchStage = jumpOutEvent.launchStage;
        String stageName;
        if ((launchStage & 1) == 1) {
            stageName = "T-1|";
        } else {
            stageName = "";
        }
        if ((launchStage & 2) == 2) {
            stageName = stageName + "T0|";
        }
        // Reads the field again, which holds the same value as the local copy taken above.
        if ((jumpOutEvent.launchStage & 4) == 4) {
            stageName = stageName + "T1|";
        }
        if ((jumpOutEvent.launchStage & 8) == 8) {
            stageName = stageName + "T2|";
        }
        if ((jumpOutEvent.launchStage & 16) == 16) {
            stageName = stageName + "T3";
        }
        if (stageName.endsWith("|")) {
            stageName = stageName.substring(0, stageName.length() - 1);
        }
        return stageName;
    }

    @Override
    public void onInit(@Nullable Object page) {
        // Needs both a page name and a key, and the page name must be one the monitor context
        // knows; otherwise no event is created.
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName != null) {
            String pageKey = PageKeyUtils.getPageKey(page);
            if (pageKey != null) {
                BriveRixContext monitorContext = BriveRixContext.INSTANCE;
                if (monitorContext.containsPage(pageName)) {
                    boolean enable = false;
                    // Sampling: use the page's own ratio, else the "default" one
                    ProbabilityConfig pageConfig = null;
                    // The first config whose page name matches wins; Random.nextDouble returns a
                    // value in [0, 1), so ratio 0 never enables, ratio 1 always does, and ratio
                    // 0.1 enables about one call in ten.
                    for (ProbabilityConfig config : BriveRixContext.probabilityConfigs) {
                        if (Objects.equals(config.getPageName(), pageName)) {
                            pageConfig = config;
                            break;
                        }
                    }
                    // The "default" ratio is consulted only when no page-specific config exists,
                    // so a page config with ratio 0 disables the page even if the default ratio is
                    // high.
                    if (pageConfig == null) {
                        ProbabilityConfig defaultConfig = null;
                        for (ProbabilityConfig config : BriveRixContext.probabilityConfigs) {
                            if (Objects.equals(config.getPageName(), "default")) {
                                defaultConfig = config;
                                break;
                            }
                        }
                        if (defaultConfig != null && Random.Default.nextDouble() < defaultConfig.getRatio()) {
                            enable = true;
                        }
                    } else if (Random.Default.nextDouble() < pageConfig.getRatio()) {
                        enable = true;
                    }
                    if (enable) {
                        // An existing event is kept as is, so a repeated onInit neither resets it
                        // nor removes it when the new draw fails.
                        if (!mJumpOutEventMap.containsKey(pageKey)) {
                            mJumpOutEventMap.put(pageKey, new JumpOutEvent());
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean interceptPageRequestEnd(@NotNull String pageKey, @NotNull String url) {
        // The default handling still runs, but its result is dropped and this tracker always
        // answers false.
        AlbeDorListener.ListenerDefaults.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    @Override
    public void onCalculateEvent(@NotNull String pageKey, @NotNull CalculateEvent calculateEvent) {
        AlbeDorListener.ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    @Override
    public void onCancel(@Nullable Object page, @NotNull String reason) {
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey != null && enableJumpOutEvent(pageKey)) {
            JumpOutEvent jumpOutEvent = mJumpOutEventMap.get(pageKey);
            if (jumpOutEvent != null) {
                // Only records the reason and refreshes timings; nothing is sent until report runs
                // for this page.
                jumpOutEvent.customParams.put("page_monitor_cancel_reason", reason);
                PageRecord2 pageRecord = BriveRixContext.INSTANCE.getPageMonitors().get(pageKey);
                if (pageRecord != null) {
                    INSTANCE.copyBaseData(jumpOutEvent, pageRecord);
                }
            }
        }
    }

    @Override
    public void onFail(@NotNull String pageKey, @NotNull String reason) {
        // Works from the key alone, so unlike onCancel there is no page-object lookup.
        if (enableJumpOutEvent(pageKey)) {
            JumpOutEvent jumpOutEvent = mJumpOutEventMap.get(pageKey);
            if (jumpOutEvent != null) {
                jumpOutEvent.customParams.put("page_monitor_cancel_reason", reason);
                PageRecord2 pageRecord = BriveRixContext.INSTANCE.getPageMonitors().get(pageKey);
                if (pageRecord != null) {
                    INSTANCE.copyBaseData(jumpOutEvent, pageRecord);
                }
            }
        }
    }

    /**
     * The trip type is stored in the record's count field and stamped with elapsedRealtime; report
     * later compares these stamps with the event's T_1Ts and the report time.
     */
    public final void recordPageTripEvent(@Nullable Activity activity, int tripType) {
        String pageKey = PageKeyUtils.getPageKey(activity);
        if (pageKey != null) {
            // The list is created on the first trip recorded for this activity key and grows until
            // report removes it.
            if (!mUserInteractionRecord.containsKey(pageKey)) {
                mUserInteractionRecord.put(pageKey, new ArrayList<>());
            }
            List<TimedValue> list = mUserInteractionRecord.get(pageKey);
            if (list != null) {
                TimedValue record = new TimedValue();
                record.count = tripType;
                record.timestampMs = SystemClock.elapsedRealtime();
                list.add(record);
            }
            StringBuilder builder = new StringBuilder().append("recordPageTripEvent pageKey = ").append(pageKey)
                    .append(", tripType = ").append(tripType).append(", ");
            List<TimedValue> records = mUserInteractionRecord.get(pageKey);
            // Logs the current list size, or "null" when the list is absent.
            Log2.d("BriveRix", builder.append(records != null ? Integer.valueOf(records.size()) : null).toString());
        }
    }

    /**
     * Fills the event from the page record: T-1 is OnCreate minus OnInit, and T0 to T3 are each
     * moment minus OnCreate, set to 0 when that moment reads 0. Example: OnInit 1000, OnCreate
     * 1040, OnViewCreated 1100, OnFirstFrameDraw 0 gives T-1 40, T0 60, T1 0.
     */
    public final void copyBaseData(JumpOutEvent eventId, PageRecord2 page) {
        eventId.pageCode = page.pageCode;
        eventId.pageName = page.pageName;
        eventId.setRealShow(page.isRealShow());
        eventId.pageTimeT_1 = PageMomentUtils.getMoment(page, "OnCreate") - PageMomentUtils.getMoment(page, "OnInit");
        long viewCreatedCost = PageMomentUtils.getMoment(page, "OnViewCreated") - PageMomentUtils.getMoment(page, "OnCreate");
        eventId.pageTimeT0 = PageMomentUtils.getMoment(page, "OnViewCreated") == 0L ? 0L : viewCreatedCost;
        long firstFrameCost = PageMomentUtils.getMoment(page, "OnFirstFrameDraw") - PageMomentUtils.getMoment(page, "OnCreate");
        eventId.pageTimeT1 = PageMomentUtils.getMoment(page, "OnFirstFrameDraw") == 0L ? 0L : firstFrameCost;
        long requestEndCost = PageMomentUtils.getMoment(page, "OnRequestEnd") - PageMomentUtils.getMoment(page, "OnCreate");
        eventId.pageTimeT2 = PageMomentUtils.getMoment(page, "OnRequestEnd") == 0L ? 0L : requestEndCost;
        long finishDrawCost = PageMomentUtils.getMoment(page, "OnFinishDraw") - PageMomentUtils.getMoment(page, "OnCreate");
        eventId.pageTimeT3 = PageMomentUtils.getMoment(page, "OnFinishDraw") != 0L ? finishDrawCost : 0L;
        // The OnInit moment becomes the start point for stayTime and for the interaction window in
        // report.
        eventId.setT_1Ts(PageMomentUtils.getMoment(page, "OnInit"));
    }

    /**
     * Finalises and posts the page's event; cancelReason names the callback that triggered it,
     * such as "onPause" or "onDestroy".
     */
    public final void report(Object page, String cancelReason) {
        String id = PageKeyUtils.getPageKey(page);
        if (id != null) {
            Log2.d("BriveRix", "pageKey = " + id + ", cancelReason = " + cancelReason);
            if (enableJumpOutEvent(id)) {
                JumpOutEvent jumpOutEvent = mJumpOutEventMap.get(id);
                if (jumpOutEvent != null) {
                    PageRecord2 pageRecord = BriveRixContext.INSTANCE.getPageMonitors().get(id);
                    if (pageRecord != null) {
                        // Timings are refreshed first, so the realShow flag checked below comes
                        // from the latest page record.
                        INSTANCE.copyBaseData(jumpOutEvent, pageRecord);
                    }
                    if (page != null) {
                        Function1<Object, Boolean> showChecker = INSTANCE.getMonitorConfig().pageShowChecker;
                        // When the configured checker returns true for the page but the copied
                        // record says the page was not really shown, the entry is dropped and
                        // nothing is reported.
                        if (showChecker != null && showChecker.invoke(page).booleanValue() && !jumpOutEvent.isRealShow()) {
                            mJumpOutEventMap.remove(id);
                            Log2.w("BriveRix", "jump out tracker, page is not show, ignore, pageKey: " + id);
                            return;
                        }
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Returns without removing the entry, so a later report call for the same key
                    // can still send the event.
                    if (elapsedRealtime <= 0L) {
                        ExceptionReporter.INSTANCE.report("Page_Jump_Out_Error", "elapsedRealtime 0", false);
                        return;
                    }
                    jumpOutEvent.cancelReason = cancelReason;
                    // Example: T_1Ts 5000 and a report at 12000 give a stayTime of 7000.
                    jumpOutEvent.stayTime = elapsedRealtime - jumpOutEvent.getT_1Ts();
                    jumpOutEvent.pageLaunchStageName = INSTANCE.invokeLaunchStageName(jumpOutEvent);
                    // Only while resultCode is still 1 is the page's root view found by page type
                    // and scanned; the callback writes pageValidContent and calculateInfo into the
                    // same event object that is posted below.
                    if (jumpOutEvent.resultCode == 1) {
                        View view;
                        if (page instanceof Fragment) {
                            view = ((Fragment) page).getView();
                        } else if (page instanceof Activity) {
                            view = ((Activity) page).getWindow().peekDecorView();
                        } else if (page instanceof Popup) {
                            view = ((Popup) page).getPopupView();
                        } else if (page instanceof Dialog) {
                            Window window = ((Dialog) page).getWindow();
                            if (window != null) {
                                view = window.getDecorView();
                            } else {
                                view = null;
                            }
                        } else {
                            view = null;
                        }
                        if (view instanceof ViewGroup) {
                            new FullyDrawTextChecker().check((ViewGroup) view, calculateEvent -> {
                                jumpOutEvent.pageValidContent = calculateEvent.hasValidContent();
                                jumpOutEvent.customParams.put("calculateInfo", calculateEvent.getCalculateInfo());
                                return Unit.INSTANCE;
                            });
                        }
                    }
                    Activity activity;
                    // Resolves the owning activity by page type; a Dialog without an owner
                    // activity or an unknown page type gives null, which skips the interaction
                    // lookup and cleanup.
                    if (page instanceof Fragment) {
                        activity = ((Fragment) page).getActivity();
                    } else if (page instanceof Activity) {
                        activity = (Activity) page;
                    } else if (page instanceof Popup) {
                        activity = ((Popup) page).getActivity();
                    } else if (page instanceof Dialog) {
                        activity = ((Dialog) page).getOwnerActivity();
                    } else {
                        activity = null;
                    }
                    String activityKey = PageKeyUtils.getPageKey(activity);
                    if (activityKey != null) {
                        Log2.d("BriveRix", "activityPageKey = " + activityKey + " " + mUserInteractionRecord.get(activityKey));
                        List<TimedValue> records = mUserInteractionRecord.get(activityKey);
                        if (records != null) {
                            // First user interaction that happened while this page was alive
                            TimedValue matched = null;
                            // Takes the first record in list order whose timestamp lies strictly
                            // between T_1Ts and now. Example: T_1Ts 5000, now 12000, records
                            // (4000, type 2) and (6000, type 3) give type 3.
                            for (TimedValue record : records) {
                                if (jumpOutEvent.getT_1Ts() < record.getTimestampMs() && record.getTimestampMs() < elapsedRealtime) {
                                    matched = record;
                                    break;
                                }
                            }
                            if (matched != null) {
                                jumpOutEvent.pageUserInteractionType = matched.count;
                            }
                        }
                    }
                    // The event is handed to the main thread, then removed, so later callbacks for
                    // this key do nothing until onInit samples the page again.
                    MainDispatcher.runOnMain$default(0L, new ReportJumpOutEvent(jumpOutEvent), 1, null);
                    mJumpOutEventMap.remove(id);
                    // Clears the activity's interaction list, so pages of the same activity
                    // reported later no longer see those records.
                    if (activity instanceof Activity) {
                        String removedKey = PageKeyUtils.getPageKey(activity);
                        if (removedKey != null) {
                            Log2.d("BriveRix", "activityKey = " + removedKey + ", remove");
                            mUserInteractionRecord.remove(removedKey);
                        }
                    }
                }
            }
        }
    }

    /**
     * This and the remaining overrides are empty, so these lifecycle points leave the event
     * untouched.
     */
    @Override
    public void onPageRequestStart(@Nullable Object page) {
    }

    @Override
    public void onStart(@Nullable Object page) {
    }

    @Override
    public void registerPageInfo(@Nullable Object token, @Nullable String origin) {
    }

    @Override
    public void registerPageInfoIfNull(@Nullable Object token, @Nullable String origin) {
    }

    @Override
    public void trackDoInitAfterViewCreated(@Nullable Fragment fragment, boolean oldLifecycle, boolean isSelected) {
    }

    @Override
    public void trackFirstFrameOnActivity(@Nullable Activity activity) {
    }

    @Override
    public void trackFirstFrameOnDialog(@Nullable Dialog dialog) {
    }

    @Override
    public void trackFirstFrameOnFragment(@Nullable Fragment fragment) {
    }

    @Override
    public void trackFirstFrameOnPopup(@Nullable Popup popup) {
    }

    @Override
    public void trackOnPageSelect(@Nullable Fragment fragment) {
    }

    @Override
    public void trackOnPageSelect(@Nullable Fragment fragment, boolean select) {
    }
}

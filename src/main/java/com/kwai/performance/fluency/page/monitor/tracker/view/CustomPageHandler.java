/*
 * Listens for custom-stage broadcasts whose extras carry a JSON page-load metrics payload, matches
 * each payload to a known page record and reports it as a PageRecord2. The receiver only filters
 * the intent. Parsing, record lookup and reporting run inside a function handed to MainDispatcher.
 * Before reporting, the page name and sampling rate are copied from the matched record, then
 * generateBy turns the metrics into a fail, cancel or success record with timing moments. The
 * receiver is registered in onApplicationPostCreate, and only when FeatureSwitch is enabled; the
 * page and fragment hooks are empty or forward to the AlbeDorListener defaults.
 */
package com.kwai.performance.fluency.page.monitor.tracker.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.albedor.AppContext;

import app.perf.dialog.KrnDialogConfig;
import app.perf.dialog.PageConfig;
import app.perf.dialog.PageLoadMetrics;
import app.perf.dialog.ThreadTiming;

import page.timing.CalculateEvent;
import pagetiming.DialogPageInfo;
import page.timing.DialogRecord;
import page.timing.PageMoment;
import page.timing.RecordUtils;
import page.timing.PageRecord2;

import briverix.PageDataReporter;
import briverix.BriveRixContext;

import talnelio.AlbeDorListener;

import appcontext.AppContextHolder;
import monitorutil.FeatureSwitch;
import logging.Log2;
import monitorutil.MainDispatcher;

/**
 * Used through the INSTANCE singleton: the static receiver has no outer instance, so it reaches
 * generateBy and getMonitorConfig through INSTANCE.
 */
public final class CustomPageHandler extends Tracker implements AlbeDorListener {
    public static final CustomPageHandler INSTANCE = new CustomPageHandler();
    /**
     * Static, so one receiver object is shared by every registration; any exception thrown while
     * it reads the intent is logged under the BriveRix tag and swallowed instead of leaving
     * onReceive.
     */
    public static final BroadcastReceiver customStageReceiver = new BroadcastReceiver() {
        public void onReceive(@Nullable Context context, @Nullable Intent intent) {
            try {
                // A null intent and any other action are ignored, and the extras bundle and the
                // custom_stage_event string must also be non-null before anything is dispatched.
                if (intent != null && Intrinsics.areEqual(intent.getAction(), "com.kwai.performance.fluency.page.monitor.manual.CUSTOM_STAGE_ACTION")) {
                    final Bundle extras = intent.getExtras();
                    if (extras != null) {
                        final String eventString = extras.getString("custom_stage_event");
                        if (eventString != null) {
                            Log2.log("BriveRix", "customStageReceiver DialogStage " + eventString);
                            // eventString is captured as final so the dispatched function can
                            // parse it later and quote it in the drop log.
                            MainDispatcher.dispatch$default(0L, new Function0<Unit>() {
                                public final void invoke2() {
                                    BriveRixContext monitorContext = BriveRixContext.INSTANCE;
                                    // A payload that Gson maps to null ends the event without a
                                    // log line; malformed JSON makes fromJson throw instead.
                                    PageLoadMetrics metrics = monitorContext.getGson().fromJson(eventString, PageLoadMetrics.class);
                                    if (metrics == null) {
                                        return;
                                    }
                                    DialogRecord record = null;
                                    // Type 3 finds the owning page through the dialog configs of
                                    // pages with elements, comparing each dialog id with uniqueId.
                                    if (metrics.customType == 3) {
                                        // First page whose dialog configs contain the reported dialog id
                                        for (DialogRecord candidate : monitorContext.getPagesWithElements()) {
                                            PageConfig pageConfig = candidate.getPageConfig();
                                            if (pageConfig == null) {
                                                continue;
                                            }
                                            List<KrnDialogConfig> dialogConfigs = pageConfig.getKrnDialogConfig();
                                            if (dialogConfigs == null || dialogConfigs.isEmpty()) {
                                                continue;
                                            }
                                            // The flag is needed because the inner break only
                                            // leaves the dialog-config loop; the outer loop stops
                                            // at the first page that matched.
                                            boolean matched = false;
                                            for (KrnDialogConfig dialogConfig : dialogConfigs) {
                                                if (Intrinsics.areEqual(dialogConfig.getDialogId(), metrics.uniqueId)) {
                                                    matched = true;
                                                    break;
                                                }
                                            }
                                            if (matched) {
                                                record = candidate;
                                                break;
                                            }
                                        }
                                    }
                                    int customType = metrics.customType;
                                    // Types 4, 1 and 0 discard any earlier result and search all
                                    // pages by page id instead; any type other than these and 3
                                    // leaves record null, so the event is dropped below.
                                    if (customType == 4 || customType == 1 || customType == 0) {
                                        // First record whose page ids contain the reported id
                                        record = null;
                                        for (DialogRecord candidate : BriveRixContext.INSTANCE.getAllPages()) {
                                            DialogPageInfo pageInfo = candidate.getDialogPageInfo();
                                            List<String> pageIds;
                                            // The assignment inside the condition runs only once
                                            // pageInfo is non-null, and a candidate with a null id
                                            // list is skipped.
                                            if (pageInfo != null && (pageIds = pageInfo.getPageIds()) != null && pageIds.contains(metrics.uniqueId)) {
                                                record = candidate;
                                                break;
                                            }
                                        }
                                    }
                                    if (record == null) {
                                        return;
                                    }
                                    // Only resultCode 0 is checked here: a payload with resultCode
                                    // 0 and firstFrameTs 0 is logged and dropped, while codes 1
                                    // and 2 pass on with any timestamps.
                                    if (metrics.resultCode == 0 && metrics.firstFrameTs == 0L) {
                                        Log2.log("BriveRix", "CustomStage error: t1 end is 0, drop. event is " + eventString);
                                        return;
                                    }
                                    // These overwrite whatever pageName and samplingRate the
                                    // payload carried, so the report reflects the matched record;
                                    // generateBy reads pageName when it builds the PageRecord2.
                                    metrics.pageName = RecordUtils.getPageName(record);
                                    metrics.samplingRate = record.getSamplingRate();
                                    CustomPageHandler handler = CustomPageHandler.INSTANCE;
                                    PageDataReporter.INSTANCE.report(handler.generateBy(metrics), handler.getMonitorConfig());
                                }

                                public Unit invoke() {
                                    invoke2();
                                    return Unit.INSTANCE;
                                }
                            }, 1, null);
                        }
                    }
                }
            } catch (Exception e) {
                Log2.log("BriveRix", "customStageReceiver error " + e);
            }
        }
    };

    public void firstFrameDraw(Object page) {
    }

    /**
     * The default's result is discarded and false is returned every time.
     */
    public boolean interceptPageRequestEnd(@NotNull String pageKey, @NotNull String url) {
        AlbeDorListener.ListenerDefaults.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    public void onCalculateEvent(@NotNull String pageKey, @NotNull CalculateEvent calculateEvent) {
        AlbeDorListener.ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    public void onCancel(Object page, @NotNull String reason) {
        AlbeDorListener.ListenerDefaults.onCancel(this, page, reason);
    }

    public void onCreate(Object page) {
    }

    public void onDestroy(Object page) {
    }

    public void onFail(@NotNull String pageKey, @NotNull String reason) {
        AlbeDorListener.ListenerDefaults.onFail(this, pageKey, reason);
    }

    public void onFinishDraw(Object page) {
    }

    public void onInit(Object page) {
    }

    public void onPageRequestEnd(Object page) {
    }

    public void onPageRequestStart(Object page) {
    }

    public void onPause(Object page) {
    }

    public void onResume(Object page) {
    }

    public void onStart(Object page) {
    }

    public void onViewCreated(Object page) {
    }

    public void registerPageInfo(Object page, @Nullable String info) {
    }

    public void registerPageInfoIfNull(Object page, @Nullable String info) {
    }

    public void trackDoInitAfterViewCreated(@Nullable Fragment fragment, boolean firstFlag, boolean secondFlag) {
    }

    public void trackFirstFrameOnActivity(@Nullable Activity activity) {
    }

    public void trackFirstFrameOnDialog(@Nullable Dialog dialog) {
    }

    public void trackFirstFrameOnFragment(@Nullable Fragment fragment) {
    }

    public void trackFirstFrameOnPopup(@Nullable Popup popup) {
    }

    public void trackOnPageSelect(@Nullable Fragment fragment) {
    }

    public void trackOnPageSelect(@Nullable Fragment fragment, boolean flag) {
    }

    public void trackOnPageUnSelect(@Nullable Fragment fragment) {
    }

    /**
     * The application is set on AppContext before registering, so it is in place when later
     * broadcasts arrive. Any exception is printed and swallowed, and if it is thrown before
     * registration the receiver stays unregistered. With FeatureSwitch off, no custom-stage
     * broadcast is ever handled.
     */
    public void onApplicationPostCreate() {
        try {
            AppContext.instance.setApplication(AppContextHolder.getApplication());
            if (FeatureSwitch.isEnabled()) {
                UniversalReceiver.e(AppContextHolder.getApplication(), customStageReceiver, new IntentFilter("com.kwai.performance.fluency.page.monitor.manual.CUSTOM_STAGE_ACTION"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the success path it changes the passed metrics, filling requestEndTs, finishDrawTs and
     * isDynamicPage, so callers see the adjusted values afterwards. resultCode 1 maps to fail, 2
     * maps to cancel, and every other value takes the success path. Fail and cancel records carry
     * no moments or thread stages, and their reason is copied only when it is non-null.
     */
    public final PageRecord2 generateBy(PageLoadMetrics pageLoadMetrics) {
        long firstFrameTs;
        PageRecord2 pageRecord2 = new PageRecord2(pageLoadMetrics.pageName, "", false, 4, null);
        pageRecord2.pageCode = pageLoadMetrics.uniqueId;
        pageRecord2.source = pageLoadMetrics.source;
        int resultCode = pageLoadMetrics.resultCode;
        if (resultCode == 1) {
            pageRecord2.resultCode = "fail";
            String reason = pageLoadMetrics.reason;
            if (reason != null) {
                pageRecord2.reason = reason;
            }
        } else if (resultCode == 2) {
            pageRecord2.resultCode = "cancel";
            String cancelReason = pageLoadMetrics.reason;
            if (cancelReason != null) {
                pageRecord2.reason = cancelReason;
            }
        } else {
            // With finishDrawTs 0 and requestEndTs 80, the record returns early as a dynamic fail
            // with reason miss_t3 and no moments. With both at 0 and firstFrameTs 120,
            // requestEndTs and finishDrawTs both become 120.
            if (pageLoadMetrics.finishDrawTs == 0) {
                if (pageLoadMetrics.requestEndTs != 0) {
                    Log2.log("BriveRix", "customStage error: t3_end is 0");
                    pageRecord2.isDynamicPage = true;
                    pageRecord2.resultCode = "fail";
                    pageRecord2.reason = "miss_t3";
                    return pageRecord2;
                }
                firstFrameTs = pageLoadMetrics.firstFrameTs;
                pageLoadMetrics.requestEndTs = firstFrameTs;
                pageLoadMetrics.finishDrawTs = firstFrameTs;
            } else {
                // A non-zero finishDrawTs marks the page dynamic; e.g. finishDrawTs 300,
                // requestEndTs 0 and firstFrameTs 120 give requestEndTs 120 and leave finishDrawTs
                // at 300.
                pageLoadMetrics.isDynamicPage = true;
                if (pageLoadMetrics.requestEndTs == 0) {
                    pageLoadMetrics.requestEndTs = pageLoadMetrics.firstFrameTs;
                }
            }
            pageRecord2.resultCode = "success";
            // On the other branch isDynamicPage keeps whatever value the payload carried, since
            // only the dynamic branch sets it.
            pageRecord2.isDynamicPage = pageLoadMetrics.isDynamicPage;
            // Six moments are appended in fixed order; the first three timestamps go in unchecked,
            // so a zero from the payload is reported as zero.
            pageRecord2.getMoments().add(new PageMoment("OnInit", pageLoadMetrics.onInitTs));
            pageRecord2.getMoments().add(new PageMoment("OnCreate", pageLoadMetrics.onCreateTs));
            pageRecord2.getMoments().add(new PageMoment("OnViewCreated", pageLoadMetrics.onViewCreatedTs));
            pageRecord2.getMoments().add(new PageMoment("OnFirstFrameDraw", pageLoadMetrics.firstFrameTs));
            pageRecord2.getMoments().add(new PageMoment("OnRequestEnd", pageLoadMetrics.requestEndTs));
            pageRecord2.getMoments().add(new PageMoment("OnFinishDraw", pageLoadMetrics.finishDrawTs));
            // Thread stages are appended to whatever getRawThreadStages already holds; a null list
            // adds nothing.
            List<ThreadTiming> threadStages = pageLoadMetrics.threadStages;
            if (threadStages != null) {
                pageRecord2.getRawThreadStages().addAll(threadStages);
            }
        }
        return pageRecord2;
    }
}

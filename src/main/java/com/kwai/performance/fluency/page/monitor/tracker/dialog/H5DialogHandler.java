/*
 * Receives H5 dialog stage broadcasts and turns the reported dialog metrics into page timing
 * records. After the application is created it registers a receiver for the H5 stage action, but
 * only when the feature switch is on. Each received event string is wrapped in an
 * H5DialogStageTask and posted through MainDispatcher. That task later calls generateBy on the
 * shared INSTANCE to build a PageRecord2, then reports it with this tracker's monitor config. The
 * inherited page lifecycle callbacks do nothing, and the listener callbacks defer to
 * AlbeDorListener's defaults.
 */
package com.kwai.performance.fluency.page.monitor.tracker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.perf.dialog.DialogMetrics;
import app.albedor.AppContext;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import page.timing.CalculateEvent;
import page.timing.PageMoment;
import page.timing.PageRecord2;

import talnelio.AlbeDorListener;

import appcontext.AppContextHolder;
import monitorutil.FeatureSwitch;
import logging.Log2;
import monitorutil.MainDispatcher;

public final class H5DialogHandler extends Tracker implements AlbeDorListener {
    /**
     * Shared instance. H5DialogStageTask calls both generateBy and getMonitorConfig on it, so the
     * record builder and the reporting config come from the same tracker.
     */
    public static final H5DialogHandler INSTANCE = new H5DialogHandler();
    /**
     * Accepts only intents that carry the H5 stage action and a non-null string extra under the
     * event key, and ignores everything else. Nothing is parsed here: the raw string is logged and
     * handed to an H5DialogStageTask posted with zero delay. Any exception is caught and logged,
     * so none escapes onReceive.
     */
    public static final BroadcastReceiver h5DialogStageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@Nullable Context context, @Nullable Intent intent) {
            try {
                if (intent != null && Intrinsics.areEqual(intent.getAction(), "com.kwai.performance.fluency.page.monitor.hybrid.dialog.H5_DIALOG_STAGE")) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        String it = bundle.getString("h5_dialog_stage_event");
                        if (it != null) {
                            Log2.log("BriveRix", "h5DialogStageReceiver DialogStage " + it);
                            MainDispatcher.postDelayed(0L, new H5DialogStageTask(it), 1, null);
                        }
                    }
                }
            } catch (Exception e) {
                Log2.log("BriveRix", "krnDialogStageReceiver error " + e);
            }
        }
    };

    /**
     * The page lifecycle callbacks from here through trackOnPageUnSelect are empty. Timing for
     * these dialogs arrives only through the broadcast receiver, so these callbacks record
     * nothing.
     */
    @Override
    public void firstFrameDraw(@Nullable Object pageObj) {
    }

    @Override
    public void onCreate(@Nullable Object pageObj) {
    }

    @Override
    public void onDestroy(@Nullable Object pageObj) {
    }

    @Override
    public void onFinishDraw(@Nullable Object pageObj) {
    }

    @Override
    public void onInit(@Nullable Object pageObj) {
    }

    @Override
    public void onPageRequestEnd(@Nullable Object pageObj) {
    }

    @Override
    public void onPageRequestStart(@Nullable Object pageObj) {
    }

    @Override
    public void onPause(@Nullable Object pageObj) {
    }

    @Override
    public void onResume(@Nullable Object pageObj) {
    }

    @Override
    public void onStart(@Nullable Object pageObj) {
    }

    @Override
    public void onViewCreated(@Nullable Object pageObj) {
    }

    @Override
    public void registerPageInfo(@Nullable Object pageObj, @Nullable String pageKey) {
    }

    @Override
    public void registerPageInfoIfNull(@Nullable Object pageObj, @Nullable String pageKey) {
    }

    @Override
    public void trackDoInitAfterViewCreated(@Nullable Fragment fragment, boolean success, boolean isDynamic) {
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
    public void trackOnPageSelect(@Nullable Fragment fragment, boolean success) {
    }

    @Override
    public void trackOnPageUnSelect(@Nullable Fragment fragment) {
    }

    @Override
    public void onApplicationPostCreate() {
        // The application is stored in AppContext before the switch is checked, so it is set even
        // when the feature is off. Only the receiver registration depends on the switch.
        // Exceptions from either step are printed and swallowed, so application startup continues.
        try {
            AppContext.instance.setApplication(AppContextHolder.getApplication());
            if (!FeatureSwitch.isEnabled()) return;
            UniversalReceiver.registerReceiver(AppContextHolder.getApplication(), h5DialogStageReceiver,
                    new IntentFilter("com.kwai.performance.fluency.page.monitor.hybrid.dialog.H5_DIALOG_STAGE"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean interceptPageRequestEnd(@NotNull String pageKey, @NotNull String url) {
        // The default handler still runs, but its result is discarded: this tracker never
        // intercepts a request end.
        AlbeDorListener.ListenerDefaults.interceptPageRequestEnd2(this, pageKey, url);
        return false;
    }

    @Override
    public void onCalculateEvent(@NotNull String pageKey, @NotNull CalculateEvent calculateEvent) {
        AlbeDorListener.ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    @Override
    public void onCancel(@Nullable Object pageObj, @NotNull String reason) {
        AlbeDorListener.ListenerDefaults.onCancel2(this, pageObj, reason);
    }

    @Override
    public void onFail(@NotNull String pageKey, @NotNull String reason) {
        AlbeDorListener.ListenerDefaults.onFail2(this, pageKey, reason);
    }

    /**
     * Builds one record from a dialog event, or returns null when the event cannot be timed. A
     * null or nonzero errorCode gives a failed record carrying only the page name, dialog id and
     * sampling rate. With errorCode 0, dialogCreateTs, dialogShowTs and dialogFmpTs must all be
     * present; otherwise null is returned and the caller reports nothing.
     */
    public final PageRecord2 generateBy(String pageName, float samplingRate,
                                        DialogMetrics metrics) {
        Integer errorCode = metrics.errorCode;
        if (errorCode == null || errorCode.intValue() != 0) {
            PageRecord2 record2 = new PageRecord2(pageName,
                    "", true);
            String dialogId = metrics.dialogId;
            if (dialogId != null) {
                record2.pageCode = dialogId;
            }
            record2.samplingRate = samplingRate;
            record2.resultCode = "fail";
            return record2;
        } else if (metrics.dialogCreateTs == null || metrics.dialogShowTs == null || metrics.dialogFmpTs == null) {
            new StringBuilder().append("dialogStage ERROR, dialogCreateTs: ")
                    .append(metrics.dialogCreateTs).append(", ").append("dialogShowTs: ")
                    .append(metrics.dialogShowTs).append(", dialogFmpTs:").append(metrics.dialogFmpTs);
            return null;
        } else {
            PageRecord2 record2 = new PageRecord2(pageName,
                    "", true);
            // Only the presence of an interaction timestamp sets this flag; its value is used
            // again below as the OnInit time.
            if (metrics.userInteractionTs != null) {
                record2.setUserInteracted(true);
            }
            record2.samplingRate = samplingRate;
            String dialogId = metrics.dialogId;
            if (dialogId != null) {
                record2.pageCode = dialogId;
            }
            List<PageMoment> moments = record2.getMoments();
            // the init moment falls back to the dialog creation time when there was no user interaction
            Long timestamp = metrics.userInteractionTs;
            if (timestamp == null) {
                Long fallbackTs = metrics.dialogCreateTs;
                // This check cannot fail, because the branch above already rejected a null
                // dialogCreateTs; the same holds for every later check in this branch.
                Intrinsics.checkNotNull(fallbackTs);
                timestamp = fallbackTs;
            }
            moments.add(new PageMoment("OnInit", timestamp.longValue()));
            List<PageMoment> moments2 = record2.getMoments();
            // The create and view-created moments share dialogCreateTs, and the request-end and
            // finish-draw moments share dialogFmpTs. Example: with no interaction, create 100,
            // show 150 and fmp 300, the moments are 100, 100, 100, 150, 300, 300 in the order they
            // are added.
            Long createTs = metrics.dialogCreateTs;
            Intrinsics.checkNotNull(createTs);
            timestamp = createTs;
            moments2.add(new PageMoment("OnCreate", timestamp.longValue()));
            List<PageMoment> moments3 = record2.getMoments();
            Long viewCreatedTs = metrics.dialogCreateTs;
            Intrinsics.checkNotNull(viewCreatedTs);
            timestamp = viewCreatedTs;
            moments3.add(new PageMoment("OnViewCreated", timestamp.longValue()));
            List<PageMoment> moments4 = record2.getMoments();
            Long firstFrameTs = metrics.dialogShowTs;
            Intrinsics.checkNotNull(firstFrameTs);
            timestamp = firstFrameTs;
            moments4.add(new PageMoment("OnFirstFrameDraw", timestamp.longValue()));
            List<PageMoment> moments5 = record2.getMoments();
            Long requestEndTs = metrics.dialogFmpTs;
            Intrinsics.checkNotNull(requestEndTs);
            timestamp = requestEndTs;
            moments5.add(new PageMoment("OnRequestEnd", timestamp.longValue()));
            List<PageMoment> moments6 = record2.getMoments();
            Long finishDrawTs = metrics.dialogFmpTs;
            Intrinsics.checkNotNull(finishDrawTs);
            timestamp = finishDrawTs;
            moments6.add(new PageMoment("OnFinishDraw", timestamp.longValue()));
            // resultCode is not assigned on this path, so the record keeps whatever value the
            // PageRecord2 constructor gave it.
            return record2;
        }
    }
}

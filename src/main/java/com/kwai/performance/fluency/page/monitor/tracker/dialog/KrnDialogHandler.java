/*
 * Receives KRN dialog stage broadcasts and turns their PageLoadMetrics into page timing records.
 * Setup after application creation works like the H5 handler: the application is stored first, and
 * the receiver is registered only when the feature switch is on. Each event string is posted as a
 * KrnDialogStageTask. That task fills the page name and sampling rate into the metrics, then calls
 * generateBy on INSTANCE and reports the result. The inherited lifecycle callbacks are empty, and
 * the listener callbacks defer to AlbeDorListener's defaults.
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
import app.albedor.AppContext;
import app.perf.dialog.PageLoadMetrics;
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

public final class KrnDialogHandler extends Tracker implements AlbeDorListener {
    public static final KrnDialogHandler INSTANCE = new KrnDialogHandler();
    /**
     * Accepts only intents that carry the KRN stage action and a non-null string extra under the
     * KRN event key. The raw string is logged and posted with zero delay as a KrnDialogStageTask,
     * so parsing happens outside onReceive. Exceptions are logged and swallowed.
     */
    public static final BroadcastReceiver krnDialogStageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@Nullable Context context, @Nullable Intent intent) {
            try {
                if (intent != null && Intrinsics.areEqual(intent.getAction(), "com.kwai.performance.fluency.page.monitor.hybrid.dialog.KRN_DIALOG_STAGE")) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        String it = bundle.getString("krn_dialog_stage_event");
                        if (it != null) {
                            Log2.log("BriveRix", "krnDialogStageReceiver DialogStage " + it);
                            MainDispatcher.postDelayed(0L, new KrnDialogStageTask(it), 1, null);
                        }
                    }
                }
            } catch (Exception e) {
                Log2.log("BriveRix", "krnDialogStageReceiver error " + e);
            }
        }
    };

    /**
     * These lifecycle callbacks are empty because KRN dialog timing arrives only through the
     * broadcast.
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
        // The application is set regardless of the switch; only receiver registration is gated by
        // it. Failures are printed and do not propagate.
        try {
            AppContext.instance.setApplication(AppContextHolder.getApplication());
            if (!FeatureSwitch.isEnabled()) return;
            UniversalReceiver.registerReceiver(AppContextHolder.getApplication(), krnDialogStageReceiver,
                    new IntentFilter("com.kwai.performance.fluency.page.monitor.hybrid.dialog.KRN_DIALOG_STAGE"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean interceptPageRequestEnd(@NotNull String pageKey, @NotNull String url) {
        // The default runs for its side effects, but this tracker always answers false.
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
     * Always returns a record keyed by the metrics' uniqueId. It may rewrite requestEndTs,
     * finishDrawTs and isDynamicPage on the metrics passed in, so the caller's object holds the
     * filled-in values afterwards. A resultCode of 1 means failure. Otherwise a zero finishDrawTs
     * selects the static path, and a nonzero one selects the dynamic path.
     */
    public final PageRecord2 generateBy(PageLoadMetrics metrics) {
        PageRecord2 record2 = new PageRecord2(metrics.pageName, "", false,
                4, null);
        record2.pageCode = metrics.uniqueId;
        if (metrics.resultCode == 1) {
            record2.resultCode = "fail";
            return record2;
        } else if (metrics.finishDrawTs == 0L) {
            // a request end without a finish draw means the t3 stage is missing
            if (metrics.requestEndTs != 0L) {
                Log2.log("BriveRix", "Krn DialogStage error: t3_end is 0");
                // A missing t3 is reported as a failed dynamic page with reason miss_t3 and no
                // moments.
                record2.isDynamicPage = true;
                record2.resultCode = "fail";
                record2.reason = "miss_t3";
                return record2;
            }
            // The order matters: requestEndTs is assigned first, so finishDrawTs copies the same
            // first-frame time. Example: firstFrameTs 250, with requestEndTs and finishDrawTs both
            // 0, gives OnRequestEnd 250 and OnFinishDraw 250.
            metrics.requestEndTs = metrics.firstFrameTs;
            metrics.finishDrawTs = metrics.requestEndTs;
            record2.resultCode = "success";
            // On this path the dynamic flag is taken from the incoming event unchanged.
            record2.isDynamicPage = metrics.isDynamicPage;
            record2.getMoments().add(new PageMoment("OnInit", metrics.onInitTs));
            record2.getMoments().add(new PageMoment("OnCreate", metrics.onCreateTs));
            record2.getMoments().add(new PageMoment("OnViewCreated", metrics.onViewCreatedTs));
            record2.getMoments().add(new PageMoment("OnFirstFrameDraw", metrics.firstFrameTs));
            record2.getMoments().add(new PageMoment("OnRequestEnd", metrics.requestEndTs));
            record2.getMoments().add(new PageMoment("OnFinishDraw", metrics.finishDrawTs));
            return record2;
        } else {
            // A nonzero finishDrawTs marks the page dynamic whatever the event said. A missing
            // request end falls back to the first frame. Example: firstFrameTs 250, requestEndTs 0
            // and finishDrawTs 400 give OnRequestEnd 250 and OnFinishDraw 400.
            metrics.isDynamicPage = true;
            if (metrics.requestEndTs == 0) {
                metrics.requestEndTs = metrics.firstFrameTs;
            }
            record2.resultCode = "success";
            record2.isDynamicPage = metrics.isDynamicPage;
            // Moments are added in lifecycle order. The init, create and view-created times are
            // copied straight from the metrics, with no fallback if they are zero.
            record2.getMoments().add(new PageMoment("OnInit", metrics.onInitTs));
            record2.getMoments().add(new PageMoment("OnCreate", metrics.onCreateTs));
            record2.getMoments().add(new PageMoment("OnViewCreated", metrics.onViewCreatedTs));
            record2.getMoments().add(new PageMoment("OnFirstFrameDraw", metrics.firstFrameTs));
            record2.getMoments().add(new PageMoment("OnRequestEnd", metrics.requestEndTs));
            record2.getMoments().add(new PageMoment("OnFinishDraw", metrics.finishDrawTs));
            return record2;
        }
    }
}

// Stands in for the Kanas log SDK's core: keeps the page names and the reported events on its own thread, and uploads nothing.
// Started, it follows the app's activities with the SDK's LifecycleCallbacks (pages, sessions, launches, app usage and
// heart-beat snapshots) and builds events with evmero.report.EventBuilder; its start-up step (services.InitTask) runs on its thread.
package com.kwai.kanas;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kwai.evmero.EvmeroClient;
import com.kwai.evmero.page.PageRecord;
import com.kwai.evmero.services.EvmeroCore;
import com.kwai.evmero.services.InitTask;
import com.kwai.kanas.helper.HeartBeatHelper;

import androidx.lifecycle.Lifecycle;

import eventlog.EventConfig;
import evmero.report.EventBuilder;

import logcontrol.LogController;

import java.util.ArrayList;
import java.util.List;

public class DisplayOptions extends EvmeroCore {
    private static final String TAG = "KanasCore";
    private static final DisplayOptions INSTANCE = new DisplayOptions();
    public final Handler handler;
    public final CoreLogger logger = new CoreLogger();
    private final List<Object> pendingLogs = new ArrayList<>();
    private Context context;
    private String currentPageName;
    private String referPageName;
    /** When the core started (elapsed realtime); read once, as the cold launch time, by the first activity. */
    public long coldLaunchTime;
    public LifecycleCallbacks lifecycleCallbacks;
    public EventBuilder eventBuilder;
    private final LogController logController = new LogController();
    private final ForegroundState foregroundState = new ForegroundState();

    private DisplayOptions() {
        HandlerThread thread = new HandlerThread("kanas-core");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static DisplayOptions getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        if (lifecycleCallbacks != null) {
            return;
        }
        coldLaunchTime = SystemClock.elapsedRealtime();
        // Entered pages become the current page; a leave changes nothing.
        lifecycleCallbacks = new LifecycleCallbacks((record, source, target, oldType, newType, value, isError, pv) -> {
            if (target != 2) {
                onPageChanged(record.name);
            }
        });
        eventBuilder = new EventBuilder(this.context, getConfig(), lifecycleCallbacks);
        HeartBeatHelper.getInstance().heartBeatEventBuilder = eventBuilder;
        HeartBeatHelper.getInstance().snapshotInterval = getConfig().getHeartbeatInterval();
        if (this.context instanceof Application) {
            Application application = (Application) this.context;
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            application.registerActivityLifecycleCallbacks(new AppStartStopForwarder(lifecycleCallbacks));
        }
        // The core's start-up step (the delayed client init, the saved log-control rules) runs on its thread.
        handler.post(new InitTask(this, this.context));
    }

    public boolean isInitialized() {
        return context != null;
    }

    /** The config the log client was started with. */
    @Override
    public EventConfig getConfig() {
        return EvmeroClient.getInstance().getConfig();
    }

    @Override
    public LogController getLogController() {
        return logController;
    }

    public ForegroundState getForegroundState() {
        return foregroundState;
    }

    public PageRecord getCurrentPageRecord() {
        return lifecycleCallbacks != null ? lifecycleCallbacks.getCurrentPageRecord() : null;
    }

    public synchronized void reportLaunchEvent(ClientStat.LaunchEvent launchEvent) {
        if (launchEvent != null) {
            pendingLogs.add(launchEvent);
        }
    }

    /** Whether the app is in the background (the core's flag, set on each start and stop of the app). */
    public static class ForegroundState {
        public volatile boolean background;

        public void setForeground(boolean background) {
            this.background = background;
        }
    }

    /** Tells the callbacks when the app's first activity starts and its last one stops, as the process lifecycle does. */
    static final class AppStartStopForwarder implements Application.ActivityLifecycleCallbacks {
        private final LifecycleCallbacks callbacks;
        private int started;

        AppStartStopForwarder(LifecycleCallbacks callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                callbacks.onStateChanged(null, Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (started > 0 && --started == 0) {
                callbacks.onStateChanged(null, Lifecycle.Event.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public synchronized void onPageChanged(String pageName) {
        if (pageName != null && !pageName.equals(currentPageName)) {
            referPageName = currentPageName;
            currentPageName = pageName;
        }
    }

    public synchronized String getCurrentPageName() {
        return currentPageName;
    }

    public synchronized String getReferPageName() {
        return referPageName;
    }

    public void reportEvent(ClientLog.ReportEvent event, int processCode) {
        addEvent(event);
    }

    public synchronized void addEvent(ClientLog.ReportEvent event) {
        if (event != null) {
            pendingLogs.add(event);
        }
    }

    public synchronized void sendStatPackage(ClientStat.StatPackage statPackage) {
        if (statPackage != null) {
            pendingLogs.add(statPackage);
        }
    }

    public synchronized void reportString(String json) {
        if (json != null) {
            pendingLogs.add(json);
        }
    }

    public synchronized void flush() {
        Log.i(TAG, "flush " + pendingLogs.size() + " logs");
        pendingLogs.clear();
    }

    public static class CoreLogger {
        public void logException(Throwable e) {
            Log.e(TAG, "kanas error", e);
        }
    }
}

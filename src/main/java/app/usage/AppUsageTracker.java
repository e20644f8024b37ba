/*
 * Measures how long the app stays in the foreground and reports it as heartbeat stat packages,
 * with no process or switch check. onForeground stamps the start and replaces any running
 * heartbeat with a two-minute interval that calls reportUsage on the async scheduler. onBackground
 * cancels that interval and sends a last report flagged as a background switch. reportUsage is
 * synchronized because both paths call it, and it alone advances the time stamp and the
 * per-session sequence.
 */
package app.usage;

import io.reactivex.functions.Consumer;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.log.LogManager;

import app.log.EventLogger;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import lifecycle.LifecycleListenerDefaults;
import logging.DebugLogger;
import scheduler.AppSchedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import plugin3.ServiceLocator;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppUsageTracker implements ActivityContext.LifecycleListener {
    @NotNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * Only one interval is kept: each onForeground disposes the previous one before storing a new
     * one.
     */
    @Nullable
    public Disposable heartbeatSubscription;
    /**
     * Start of the slice not yet reported. Each report measures from it and then resets it.
     */
    public long lastForegroundTime;
    @NotNull
    public String sessionId;
    /**
     * Count of reports within the current LogManager session.
     */
    public int sessionCount;
    /**
     * Two minutes, i.e. 120000 ms, used both as the interval period and as uploadFrequency.
     */
    public long uploadIntervalMs;

    public AppUsageTracker() {
        if (PatchProxy.applyVoid(this, AppUsageTracker.class, "1")) {
            return;
        }
        this.uploadIntervalMs = TimeUnit.MINUTES.toMillis(2);
        this.lastForegroundTime = SystemClock.elapsedRealtime();
        this.sessionId = "";
    }

    @Override
    public void onBackground() {
        if (PatchProxy.applyVoid(this, AppUsageTracker.class, "3")) {
            return;
        }
        // Dispose before reporting, so no tick can run after the background report.
        Disposable disposable = this.heartbeatSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        reportUsage(true);
    }

    @Override
    public void onForeground() {
        if (PatchProxy.applyVoid(this, AppUsageTracker.class, "2")) {
            return;
        }
        // Restarting the slice here keeps time spent in the background out of the count.
        this.lastForegroundTime = SystemClock.elapsedRealtime();
        Disposable disposable = this.heartbeatSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        // The first tick fires one full period after subscribing, not immediately.
        // UsageErrorConsumer receives errors, so the stream has an error handler.
        this.heartbeatSubscription = Observable.interval(this.uploadIntervalMs, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.ASYNC)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Reports only when no patch takes the tick; the tick count is otherwise
                        // unused.
                        if (!PatchProxy.applyVoidOneRefs((Long) o, this, getClass(), "1")) {
                            reportUsage(false);
                        }
                    }
                }, UsageErrorConsumer.INSTANCE);
    }

    public final synchronized void reportUsage(boolean switchBackground) {
        if (PatchProxy.applyVoidBoolean(AppUsageTracker.class, "4", this, switchBackground)) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: a stamp of 10000 ms and a tick at 130000 ms give 120000 ms, and the stamp moves
        // to 130000.
        long usageDuration = elapsedRealtime - this.lastForegroundTime;
        this.lastForegroundTime = elapsedRealtime;
        ClientStat.HeartBeatEvent heartBeatEvent = new ClientStat.HeartBeatEvent();
        heartBeatEvent.uploadFrequency = (int) this.uploadIntervalMs;
        heartBeatEvent.type = 1;
        String sessionId2 = ((LogManager) ServiceLocator.get(1261527171)).getSessionId();
        // A matching session id advances seq. A different id is stored and seq restarts at 1.
        if (Intrinsics.areEqual(this.sessionId, sessionId2)) {
            this.sessionCount++;
        } else {
            this.sessionId = sessionId2;
            this.sessionCount = 1;
        }
        heartBeatEvent.seq = this.sessionCount;
        heartBeatEvent.appUseDuration = (int) usageDuration;
        heartBeatEvent.isSwitchBackground = switchBackground;
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.heartBeatEvent = heartBeatEvent;
        // Sent straight through EventLogger.logStatPackage, not through the options path.
        EventLogger.logStatPackage(statPackage);
        DebugLogger.get().info("AppUsageTracker", "Report usage: (" + this.sessionCount + ", " + sessionId2 + ", " + usageDuration + " ms)");
    }

    /**
     * Activity callbacks are forwarded unchanged to LifecycleListenerDefaults.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        LifecycleListenerDefaults.onActivityDestroyed(this, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LifecycleListenerDefaults.onActivityPaused(this, activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        LifecycleListenerDefaults.onActivityCreated(this, activity, bundle);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LifecycleListenerDefaults.onActivityResumed(this, activity);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

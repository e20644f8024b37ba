/*
 * Measures foreground use inside selected sub-processes and reports it as heartbeat stat packages.
 * onForeground stamps the start time and starts a two-minute interval whose ticks call
 * reportUsage. onBackground stops that interval and sends one last report flagged as a background
 * switch. Both callbacks act only when the remote switch is on and this process's name is in the
 * configured list; the switch and the list are each read once through memoized suppliers.
 * reportUsage is called both from the callbacks and from the interval's async scheduler, so it is
 * synchronized and alone advances the time stamp, session id and sequence counter.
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
import com.velbeno.utility.SystemUtil;

import app.log.EventLogger;
import appcontext.AppContextHolder;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import lifecycle.LifecycleListenerDefaults;
import logging.DebugLogger;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import scheduler.AppSchedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import plugin3.ServiceLocator;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppUsageSubProcessTracker implements ActivityContext.LifecycleListener {
    @NotNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * Elapsed-realtime stamp of the last foreground entry or the last report. Each report measures
     * from here and then moves the stamp forward, so consecutive reports never overlap.
     */
    public long lastForegroundTime;
    /**
     * Session id seen at the last report. A change in the LogManager session restarts
     * sessionCount.
     */
    @NotNull
    public String sessionId;
    /**
     * Sequence number of reports within the current session, starting at 1.
     */
    public int sessionCount;
    /**
     * Name of the process this tracker runs in. It is read once in the constructor and matched
     * against subProcessNameList.
     */
    @Nullable
    public String subProcessName;

    /**
     * Handle of the running heartbeat interval. It is disposed before a new one starts and on
     * background, so these callbacks never leave two intervals running.
     */
    @Nullable
    public Disposable heartbeatSubscription;
    /**
     * Heartbeat period in milliseconds, also sent as uploadFrequency. Two minutes gives 120000,
     * well within int range.
     */
    public long uploadIntervalMs;

    /**
     * Memoized with Guava Suppliers, so the config list and the switch are each read once per
     * tracker. Later config changes are not seen.
     */
    public Supplier<List<String>> subProcessNameList;
    public Supplier<Boolean> subProcessEnabled;

    public AppUsageSubProcessTracker() {
        if (PatchProxy.applyVoid(this, AppUsageSubProcessTracker.class, "1")) {
            return;
        }
        this.uploadIntervalMs = TimeUnit.MINUTES.toMillis(2);
        // Starts the slice at construction time, so a report made before any onForeground measures
        // from creation.
        this.lastForegroundTime = SystemClock.elapsedRealtime();
        this.sessionId = "";
        this.subProcessName = SystemUtil.getProcessName(AppContextHolder.getContext());
        this.subProcessNameList = Suppliers.memoize(SubProcessNameListSupplier.INSTANCE);
        this.subProcessEnabled = Suppliers.memoize(SubProcessEnabledSupplier.INSTANCE);
    }

    @Override
    public void onBackground() {
        if (PatchProxy.applyVoid(this, AppUsageSubProcessTracker.class, "3")) {
            return;
        }
        // Unboxes the memoized Boolean. Only when the switch is on and this process is listed does
        // background handling run; any other process returns without reporting.
        if (subProcessEnabled.get()) {
            if (subProcessNameList != null && subProcessNameList.get() != null) {
                List<String> subProcessNameList2 = subProcessNameList.get();
                if (CollectionsKt.contains(subProcessNameList2, this.subProcessName)) {
                    // Disposing first stops further ticks, so no heartbeat follows the final
                    // report below.
                    Disposable disposable = this.heartbeatSubscription;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    // The background report covers the time since the last heartbeat. For example,
                    // foreground at 0 ms, a tick at 120000 ms and background at 150000 ms report
                    // 30000 ms with isSwitchBackground true.
                    reportUsage(true);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onForeground() {
        if (PatchProxy.applyVoid(this, AppUsageSubProcessTracker.class, "2")) {
            return;
        }
        if (subProcessEnabled.get()) {
            if (subProcessNameList != null && subProcessNameList.get() != null) {
                List<String> subProcessNameList2 = subProcessNameList.get();
                if (CollectionsKt.contains(subProcessNameList2, this.subProcessName)) {
                    // Resetting the stamp on entry keeps background time out of the first
                    // heartbeat.
                    this.lastForegroundTime = SystemClock.elapsedRealtime();
                    // Any earlier interval is disposed, so repeated onForeground calls do not
                    // stack heartbeats.
                    Disposable disposable = this.heartbeatSubscription;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    // Observable.interval first emits after one full period, so the first
                    // heartbeat comes two minutes after entering the foreground. Ticks are
                    // observed on the async scheduler. Errors go to IgnoreErrorConsumer, so a
                    // failure ends the interval without an OnErrorNotImplementedException.
                    this.heartbeatSubscription = Observable.interval(this.uploadIntervalMs, TimeUnit.MILLISECONDS).observeOn(AppSchedulers.ASYNC).subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            // The tick count is cast to Long only for the patch hook; the report
                            // itself does not use it.
                            if (PatchProxy.applyVoidOneRefs((Long) o, this, getClass(), "1")) {
                                return;
                            }
                            reportUsage(false);
                        }
                    }, IgnoreErrorConsumer.INSTANCE);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Synchronized because interval ticks and lifecycle callbacks can call it concurrently.
     * switchBackground marks the last report of a foreground stretch.
     */
    public final synchronized void reportUsage(boolean switchBackground) {
        if (PatchProxy.applyVoidBoolean(AppUsageSubProcessTracker.class, "4", this, switchBackground)) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The duration is the slice since the previous stamp, and the stamp then moves to now, so
        // the reports add up to the total tracked time.
        long usageDuration = elapsedRealtime - this.lastForegroundTime;
        this.lastForegroundTime = elapsedRealtime;
        ClientStat.HeartBeatEvent heartBeatEvent = new ClientStat.HeartBeatEvent();
        heartBeatEvent.uploadFrequency = (int) this.uploadIntervalMs;
        heartBeatEvent.type = 1;
        // The current log session id decides whether this report continues the sequence or
        // restarts it.
        String sessionId2 = ((LogManager) ServiceLocator.get(1261527171)).getSessionId();
        // Within one session seq goes 1, 2, 3; a new id restarts it. For example, ids A, A, B give
        // seq 1, 2, 1.
        if (Intrinsics.areEqual(this.sessionId, sessionId2)) {
            this.sessionCount++;
        } else {
            this.sessionId = sessionId2;
            this.sessionCount = 1;
        }
        heartBeatEvent.seq = this.sessionCount;
        // The int cast keeps only the low 32 bits, so a slice longer than Integer.MAX_VALUE ms
        // (about 24.8 days) wraps.
        heartBeatEvent.appUseDuration = (int) usageDuration;
        heartBeatEvent.isSwitchBackground = switchBackground;
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.heartBeatEvent = heartBeatEvent;
        float sampleRate = EventLogger.sampleRate;
        // Unless the EventLogger patch hook claims the call, the package is sent through
        // logStatPackageWithOptions.
        if (!PatchProxy.applyVoidThreeRefs("", null, statPackage, null, EventLogger.class, "51")) {
            EventLogger.logStatPackageWithOptions("", null, statPackage, false, null);
        }
        DebugLogger.get().info("AppUsageSubProcessTracker", "Report usage: (" + this.sessionCount + ", " + sessionId2 + ", " + usageDuration + " ms)");
    }

    /**
     * Per-activity callbacks are forwarded to LifecycleListenerDefaults. This tracker acts only on
     * foreground and background.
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

    /**
     * Holds no state. COMPANION is built through the marker constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

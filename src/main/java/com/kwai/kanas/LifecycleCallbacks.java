/*
 * Tracks activities and app foreground and background transitions to keep page records, the
 * session id and launch reporting current. onActivityCreated builds one ActivityPageRecord per
 * activity hash in activityInfos and mirrors it into the insertion-ordered activityPages map,
 * guarded by pageLock, from which buildPageStats assembles the cached page stats. On destroy a
 * record moves to destroyedActivityInfos so page tags can still be resolved. onStateChanged
 * handles ON_START and ON_STOP to time background gaps, rotate the session, report hot launches
 * and start or stop heartbeat and app-usage sampling. The started, resumed, paused and destroyed
 * callbacks act only on activities that verifyLifecycleState finds already registered.
 */
package com.kwai.kanas;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.velvara.AppEnvironment2;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.evmero.page.PageRecord;
import com.kwai.kanas.helper.AppUsageStatHelper;
import com.kwai.kanas.helper.HeartBeatHelper;

import app.common.CommonUtils;

import eventlog.EventConfig;
import config.LaunchEventListener;
import kanaslog.PageInfo;
import pageinfo.PageStatsBucket;
import stat.PageTag;

import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import page.ActivityPageRecord;

import evmero.report.DebugLayoutAttacher;
import evmero.report.DebugLayoutRefresher;
import evmero.report.PageStateListener;

import util.ProcessUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@SuppressLint("RestrictedApi")
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks, GenericLifecycleObserver {
    /**
     * Live activity records keyed by activity.hashCode(); entries are added in onActivityCreated
     * and removed in onActivityDestroyed.
     */
    public SparseArray<ActivityPageRecord> activityInfos = new SparseArray<ActivityPageRecord>();
    /**
     * Records of destroyed activities, keyed by the same hash, so findPageRecord can still resolve
     * tags for pages whose activity is gone; 20 is only the initial capacity, not a limit.
     */
    public LinkedHashMap<Integer, ActivityPageRecord> destroyedActivityInfos = new LinkedHashMap<Integer, ActivityPageRecord>(20);
    /**
     * Record of the activity most recently created, started or resumed; stays null until the first
     * tracked activity is created.
     */
    public ActivityPageRecord currentPageInfo;
    public int currentActivityId = 0;

    /**
     * Volatile so threads reading it see a session id regenerated on another thread; replaced in
     * the constructor and on ON_START after a long enough background gap.
     */
    public volatile String sessionId;

    /**
     * When true, ON_START generates a new session if the time spent in background exceeds the
     * configured session timeout.
     */
    public boolean resetSessionOnForeground = true;

    /**
     * SystemClock.elapsedRealtime() timestamps; -1 means not recorded yet, and a negative
     * lastStopTime makes ON_START treat the background time as zero.
     */
    public long lastStopTime = -1;
    public long lastStartTime = -1;
    public long lastColdLaunchTime = -1;

    /**
     * Volatile because it is written from lifecycle events and may be read from other threads
     * through isInForeground.
     */
    public volatile boolean inForeground = false;

    /**
     * Null when no activity has been tracked yet, which is also the fallback findPageRecord
     * returns in that state.
     */
    public PageRecord getCurrentPageRecord() {
        return currentPageInfo != null ? currentPageInfo.getCurrentPage() : null;
    }

    /**
     * Subscription of the app-usage sampling interval; replaced by startAppUsage and disposed on
     * ON_STOP.
     */
    public Disposable heartBeatDisposable = null;

    /**
     * Handed to every ActivityPageRecord created in onActivityCreated.
     */
    public PageStateListener listener;

    /**
     * Builds the stats list lazily on first call and returns the same cached list until
     * refreshPageStats replaces it.
     */
    public List<Map<String, JsonElement>> getPageStats() {
        if (cachedPageStats == null) {
            cachedPageStats = buildPageStats();
        }
        return cachedPageStats;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    /**
     * Called on activity destroy and passed as a callback into each new ActivityPageRecord, so the
     * cache is rebuilt when a record's pages change.
     */
    public final void refreshPageStats() {
        cachedPageStats = buildPageStats();
    }

    public final void generateSessionId() {
        sessionId = UUID.randomUUID().toString();
    }

    /**
     * The session id is generated before any lifecycle event arrives, so getSessionId is non-null
     * from construction.
     */
    public LifecycleCallbacks(PageStateListener listener) {
        generateSessionId();
        this.listener = listener;
    }

    /**
     * Safe to call repeatedly: it does nothing when no subscription exists or it is already
     * disposed.
     */
    public void cancelHeartBeat() {
        if (heartBeatDisposable != null && !heartBeatDisposable.isDisposed()) {
            heartBeatDisposable.dispose();
        }
    }

    public Handler mainHandler;

    /**
     * Created lazily on the main looper, so every runnable posted through it runs on the UI
     * thread.
     */
    public final Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Set true when pending events are flushed or discarded and reset to false in
     * onActivityPaused.
     */
    public boolean eventsPaused = false;
    /**
     * Page events waiting for a current record; flushPendingEvents drains them in FIFO order,
     * while onActivityCreated clears them when no current record exists.
     */
    public Queue<PageInfo> pendingEvents = new LinkedBlockingQueue<PageInfo>();

    /**
     * Expects currentPageInfo to be non-null whenever the queue holds events, since each removed
     * event is delivered to it; afterwards schedules the debug layout refresh.
     */
    public final void flushPendingEvents() {
        eventsPaused = true;
        while (pendingEvents.size() > 0) {
            currentPageInfo.onPageEvent(pendingEvents.remove());
        }
        scheduleLaunchCheck();
    }

    /**
     * Only an explicit false from isReportEnabled skips the refresh; a null result counts as
     * enabled because Boolean.FALSE.equals(null) is false.
     */
    public final void scheduleLaunchCheck() {
        if (Boolean.FALSE.equals(DisplayOptions.getInstance().getConfig().isReportEnabled())) {
            return;
        }
        getMainHandler().post(new DebugLayoutRefresher(this));
    }

    /**
     * Action type of the page that was current just before switching to another activity record;
     * passed to ActivityPageRecord.onResumed.
     */
    public Integer lastPageType = null;
    /**
     * Insertion order follows the order activities were first created; removeActivityPagesAfter
     * depends on that order to drop later entries.
     */
    public final LinkedHashMap<Integer, ActivityPageRecord> activityPages = new LinkedHashMap<Integer, ActivityPageRecord>();
    /**
     * Read lock while building stats, write lock for every change to activityPages, so a stats
     * build never sees a half-updated map.
     */
    public final ReadWriteLock pageLock = new ReentrantReadWriteLock();
    public List<Map<String, JsonElement>> cachedPageStats = null;

    /**
     * Walks activities in insertion order and, within each, its page stack in order, appending
     * every page's stats; null records, empty stats maps and pages without a bucket are skipped.
     * Returns an empty list, never null, when nothing qualifies.
     */
    public final List<Map<String, JsonElement>> buildPageStats() {
        List<Map<String, JsonElement>> pageStats = null;
        pageLock.readLock().lock();
        try {
            pageStats = new ArrayList<Map<String, JsonElement>>();
            Iterator<Map.Entry<Integer, ActivityPageRecord>> iterator = activityPages.entrySet().iterator();
            while (iterator.hasNext()) {
                ActivityPageRecord activityPageInfo = iterator.next().getValue();
                if (activityPageInfo == null) {
                    continue;
                }
                Map<PageRecord, PageStatsBucket> statsMap = activityPageInfo.pageStatsMap;
                if (statsMap == null || statsMap.isEmpty()) {
                    continue;
                }
                for (PageRecord pageRecord : activityPageInfo.getPageStack()) {
                    PageStatsBucket bucket = statsMap.get(pageRecord);
                    if (bucket == null) {
                        continue;
                    }
                    List<Map<String, JsonElement>> stats = bucket.getStats();
                    if (stats != null && !stats.isEmpty()) {
                        pageStats.addAll(stats);
                    }
                }
            }
        } finally {
            pageLock.readLock().unlock();
        }
        return pageStats;
    }

    /**
     * Drops every entry inserted after the given activity while keeping it and those before it.
     * Example: keys A, B, C, D with B passed leaves A and B. If the hash is absent nothing is
     * removed; the inner loop exhausts the iterator, which also ends the outer loop.
     */
    public final void removeActivityPagesAfter(int activityHash) {
        pageLock.writeLock().lock();
        try {
            Iterator<Map.Entry<Integer, ActivityPageRecord>> iterator = activityPages.entrySet().iterator();
            while (iterator.hasNext()) {
                int current = iterator.next().getKey();
                if (activityHash == current) {
                    while (iterator.hasNext()) {
                        iterator.next();
                        iterator.remove();
                    }
                }
            }
        } finally {
            pageLock.writeLock().unlock();
        }
    }

    /**
     * 根据PageTag，查找对应已经记录下的Page
     *
     * @param pageTag Nullable
     */
    public PageRecord findPageRecord(PageTag pageTag) {
        // A null tag still yields a result: the current page, with a warning logged.
        if (pageTag == null) {
            AppEnvironment2.INSTANCE.getLogger().warn(
                    "Evmero",
                    "不建议设置pageTag为null",
                    new IllegalArgumentException()
            );
            return getCurrentPageRecord();
        }
        // Live activities are searched first, then destroyed ones, so tags from finished
        // activities still resolve.
        ActivityPageRecord activityInfo = activityInfos.get(pageTag.getActivityId());
        if (activityInfo == null) {
            activityInfo = destroyedActivityInfos.get(pageTag.getActivityId());
        }

        PageRecord record = null;
        if (activityInfo != null) {
            record = activityInfo.findPageRecord(pageTag);
        }

        if (record != null) {
            return record;
        }
        // An unresolved tag is logged with its JSON form and falls back to the current page, which
        // may itself be null.
        AppEnvironment2.INSTANCE.getLogger().error(
                "Evmero",
                "找不到pageTag对应的Page， pageTag: " + (CommonUtils.GSON.toJson(pageTag)),
                new IllegalArgumentException()
        );
        return getCurrentPageRecord();
    }

    /**
     * True only when the library is initialized and the activity's hash was registered by
     * onActivityCreated. The error log is written only when delayed init is not allowed, but the
     * result is false either way and callers return early.
     */
    public final boolean verifyLifecycleState(Activity activity) {
        boolean contains = DisplayOptions.getInstance().isInitialized()
                && activityInfos != null
                && activityInfos.get(activity.hashCode()) != null;
        if (!contains && !DisplayOptions.getInstance().getConfig().isAllowDelayInit()) {
            StringBuilder exceptionSb = new StringBuilder()
                    .append("生命周期不完整，或者不允许延迟初始化！！")
                    .append(", init: ").append(DisplayOptions.getInstance().isInitialized())
                    .append(", allowDelayInitButLostSomeEvent: ").append(DisplayOptions.getInstance().getConfig().isAllowDelayInit());
            if (activityInfos != null) {
                exceptionSb.append(", contains activity: ").append(activityInfos.get(activity.hashCode()) != null);
            }
            AppEnvironment2.INSTANCE.getLogger().error(
                    "Evmero",
                    "verify e=" + exceptionSb.toString()
            );
        }
        return contains;
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle bundle) {
        // Activities created before initialization are never registered, so their later callbacks
        // fail verifyLifecycleState.
        if (!DisplayOptions.getInstance().isInitialized()) {
            return;
        }
        Set<String> ignoredActivities = DisplayOptions.getInstance().getConfig().getIgnoredActivities();
        // Activities whose class name is in the ignored set are not registered either.
        if (activity == null || (ignoredActivities != null && ignoredActivities.contains(activity.getClass().getName()))) {
            AppEnvironment2.INSTANCE.getLogger().debug(
                    "Evmero",
                    "trans a=" + activity.getClass().getName()
            );
            return;
        }

        setCurrentActivity(activity);

        // Launch detection runs only when no live activity is tracked, meaning the first tracked
        // activity since start or since all tracked activities were destroyed.
        if (activityInfos.size() == 0) {
            if (DisplayOptions.getInstance().getConfig().isLaunchEventEnabled()) {
                if (ProcessUtils.isMainProcess(activity)) {
                    ClientStat.LaunchEvent launchEvent = new ClientStat.LaunchEvent();
                    DisplayOptions evmero = DisplayOptions.getInstance();
                    // The cold launch time is read once and reset to zero, so only the first
                    // qualifying activity after it is set reports a cold launch.
                    final long velaLaunchColdTime = evmero.coldLaunchTime;
                    evmero.coldLaunchTime = 0;
                    boolean success = false;
                    if (velaLaunchColdTime > 0) {
                        lastColdLaunchTime = SystemClock.elapsedRealtime();
                        AppEnvironment2.INSTANCE.getLogger().debug(
                                "Evmero",
                                "launch cold"
                                        + " a=" + activity
                                        + " t=" + Thread.currentThread().getName()
                                        + " sid=" + sessionId
                                        + " ts=" + velaLaunchColdTime
                                        + " lT=" + lastStopTime
                                        + " rT=" + lastColdLaunchTime
                        );
                        launchEvent.cold = true;
                        // Mode 1 marks the cold launch; the hot branch and ON_START use mode 2.
                        launchEvent.mode = 1;
                        DisplayOptions.getInstance().reportLaunchEvent(launchEvent);
                        success = true;
                    } else if (lastColdLaunchTime > 0) {
                        long interval = SystemClock.elapsedRealtime() - lastColdLaunchTime;
                        long thresholdTime = DisplayOptions.getInstance().getConfig().getHotLaunchIntervalMs();
                        if (interval > thresholdTime) {
                            if (lastStopTime < 0 || SystemClock.elapsedRealtime() - lastStopTime <= thresholdTime) {
                                AppEnvironment2.INSTANCE.getLogger().debug(
                                        "Evmero",
                                        "launch hot"
                                                + " a=" + activity
                                                + " t=" + Thread.currentThread().getName()
                                                + " sid=" + sessionId
                                                + " ts=" + velaLaunchColdTime
                                                + " lt=" + lastStopTime
                                                + " interval=" + (SystemClock.elapsedRealtime() - lastStopTime)
                                                + " rT=" + lastColdLaunchTime
                                                + " rInterval=" + (SystemClock.elapsedRealtime() - lastColdLaunchTime)
                                );
                                launchEvent.cold = false;
                                launchEvent.mode = 2;
                                DisplayOptions.getInstance().reportLaunchEvent(launchEvent);
                                success = true;
                            }
                        }
                    }
                    AppEnvironment2.INSTANCE.getLogger().debug("Evmero", "launch r?=" + success);
                    // The listener hears only about launches that were actually reported.
                    if (success) {
                        LaunchEventListener launchEventListener =
                                DisplayOptions.getInstance().getConfig().getLaunchEventListener();
                        if (launchEventListener != null) {
                            launchEventListener.onAddLaunchEvent(launchEvent.cold, activity, bundle);
                        }
                    }
                }
            }
        }

        // With a current record, queued events go to the previous activity's record before the
        // switch; without one they are dropped.
        if (currentPageInfo != null) {
            flushPendingEvents();
        } else {
            eventsPaused = true;
            pendingEvents.clear();
        }
        currentActivityId = activity.hashCode();
        // A new record gets the current page as parent only when the previous activity is still
        // live, so a destroyed activity never becomes a parent.
        if (activityInfos.get(currentActivityId) == null) {
            PageRecord parentPage = null;
            if (currentPageInfo != null && activityInfos.get(currentPageInfo.activityHash) != null) {
                parentPage = currentPageInfo.getCurrentPage();
            }
            ActivityPageRecord activityPageInfo = new ActivityPageRecord(activity, parentPage, listener, this::refreshPageStats);
            activityInfos.append(currentActivityId, activityPageInfo);
        } else if (currentPageInfo != null) {
            lastPageType = currentPageInfo.getCurrentPage().getActionType();
        }
        currentPageInfo = activityInfos.get(currentActivityId);
        // The record is mirrored into activityPages under the write lock, appended after earlier
        // activities.
        pageLock.writeLock().lock();
        try {
            activityPages.put(currentActivityId, currentPageInfo);
        } finally {
            pageLock.writeLock().unlock();
        }
        // The debug layout is attached on the main thread unless reporting is explicitly disabled.
        if (!Boolean.FALSE.equals(DisplayOptions.getInstance().getConfig().isReportEnabled())) {
            getMainHandler().post(new DebugLayoutAttacher(activity));
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (!DisplayOptions.getInstance().isInitialized()) {
            return;
        }

        switch (event) {
            case ON_START:
                lastStartTime = SystemClock.elapsedRealtime();
                inForeground = true;
                DisplayOptions.getInstance().getForegroundState().setForeground(false);

                // Zero on the very first start because no stop is recorded; otherwise the gap
                // since the last stop, e.g. stop at 10000 and start at 70000 gives 60000.
                long bgTime = lastStopTime < 0 ? 0 : lastStartTime - lastStopTime;
                boolean resetSession = false;
                if (resetSessionOnForeground) {
                    // Example: with a session timeout of 30000, a 60000 background gap creates a
                    // new session and passes resetSession to the heartbeat helper.
                    if (bgTime > DisplayOptions.getInstance().getConfig().getSessionTimeoutMs()) {
                        resetSession = true;
                        generateSessionId();
                        // The start time is re-read after the session changes, so usage stats,
                        // heartbeat and sampling below all use it.
                        lastStartTime = SystemClock.elapsedRealtime();
                    }
                }
                if (DisplayOptions.getInstance().getConfig().isLaunchEventEnabled()) {
                    // On the first start bgTime is zero, so launches there come only from
                    // onActivityCreated; later starts report a hot launch after a long enough
                    // background.
                    if (bgTime > DisplayOptions.getInstance().getConfig().getHotLaunchIntervalMs()) {
                        if (ProcessUtils.isMainProcess(AppEnvironment2.INSTANCE.getContext())) {
                            ClientStat.LaunchEvent launchEvent = new ClientStat.LaunchEvent();
                            launchEvent.cold = false;
                            launchEvent.mode = 2;

                            DisplayOptions.getInstance().reportLaunchEvent(launchEvent);
                            LaunchEventListener launchEventListener =
                                    DisplayOptions.getInstance().getConfig().getLaunchEventListener();
                            if (launchEventListener != null) {
                                // The activity comes from a weak reference and may be null if it
                                // was already collected.
                                launchEventListener.onAddLaunchEvent(
                                        launchEvent.cold,
                                        activityRef != null ? activityRef.get() : null,
                                        null
                                );
                            }
                        }
                    }
                }

                // 记录应用活动进入后台/前台状态的时间并进行维度统计
                AppUsageStatHelper.getInstance().onForeground(lastStartTime);

                HeartBeatHelper.getInstance().start(lastStartTime, resetSession);

                startAppUsage();

                break;
            case ON_STOP:
                // The stop time is recorded first because the usage helper, the heartbeat snapshot
                // and the next ON_START background calculation all use it.
                lastStopTime = SystemClock.elapsedRealtime();

                // 记录应用活动进入后台/前台状态的时间并进行维度统计
                AppUsageStatHelper.getInstance().onBackground(lastStopTime);

                HeartBeatHelper.getInstance().stopSnapshotImmediately(lastStopTime);

                inForeground = false;
                DisplayOptions.getInstance().getForegroundState().setForeground(true);
                // Stops the app-usage sampling started on ON_START.
                cancelHeartBeat();

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!verifyLifecycleState(activity)) {
            return;
        }
        // Remembers the activity even when the record does not change.
        setCurrentActivity(activity);
        currentActivityId = activity.hashCode();
        // Entries inserted after this activity are dropped, so stats cover only it and the
        // activities before it.
        removeActivityPagesAfter(currentActivityId);
        ActivityPageRecord next = activityInfos.get(currentActivityId);
        // On switching records, the leaving record's current page type is kept for the next
        // onResumed before the current record is replaced.
        if (currentPageInfo != next) {
            lastPageType = currentPageInfo.getCurrentPage().getActionType();
            currentPageInfo = next;
        }
        // Queued events are delivered to the record now current.
        flushPendingEvents();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!verifyLifecycleState(activity)) {
            return;
        }
        setCurrentActivity(activity);
        currentActivityId = activity.hashCode();
        removeActivityPagesAfter(currentActivityId);
        ActivityPageRecord next = activityInfos.get(currentActivityId);
        if (currentPageInfo != next) {
            lastPageType = currentPageInfo.getCurrentPage().getActionType();
            currentPageInfo = next;
        }
        flushPendingEvents();

        // The resumed record receives the page type saved when the switch happened, or the older
        // value if no switch occurred.
        ActivityPageRecord pageInfo = activityInfos.get(activity.hashCode());
        pageInfo.onResumed(lastPageType);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!verifyLifecycleState(activity)) {
            return;
        }
        // The page type is passed only when the activity is finishing; otherwise the record gets
        // null.
        Integer actionType = activity.isFinishing() ? currentPageInfo.getCurrentPage().getActionType() : null;
        ActivityPageRecord pageInfo = activityInfos.get(activity.hashCode());
        pageInfo.onPaused(actionType);
        eventsPaused = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only verified, so inconsistencies get logged; no tracking state changes here.
        verifyLifecycleState(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        verifyLifecycleState(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!verifyLifecycleState(activity)) {
            return;
        }

        int activityHashCode = activity.hashCode();
        // The record is kept under its hash so findPageRecord can still resolve tags after the
        // activity is gone.
        destroyedActivityInfos.put(activityHashCode, activityInfos.get(activityHashCode));
        activityInfos.remove(activityHashCode);
        pageLock.writeLock().lock();
        try {
            activityPages.remove(activityHashCode);
        } finally {
            pageLock.writeLock().unlock();
        }
        // The cached stats are rebuilt so they no longer include the destroyed activity.
        refreshPageStats();
    }


    /**
     * Runs only in the main process and when app usage is enabled. The previous subscription is
     * cancelled first, keeping at most one alive. The first tick comes after 5000 ms, then every
     * configured interval on the computation scheduler; each tick goes to AppUsageSnapshotConsumer
     * and errors are ignored by the empty consumer.
     */
    private void startAppUsage() {
        EventConfig config = DisplayOptions.getInstance().getConfig();
        if (config.isAppUsageEnabled() && ProcessUtils.isMainProcess(AppEnvironment2.INSTANCE.getContext())) {
            cancelHeartBeat();
            heartBeatDisposable = Observable.interval(
                    5000,
                    config.getAppUsageSnapshotInterval(),
                    TimeUnit.MILLISECONDS
            ).subscribeOn(Schedulers.computation())
            .subscribe(
                    new app.evmero.stat.AppUsageSnapshotConsumer(AppUsageStatHelper.getInstance()),
                    Functions.emptyConsumer()
            );
        }
    }

    /**
     * Weak so holding it does not keep a finished activity in memory.
     */
    public WeakReference<Activity> activityRef;

    /**
     * The reference is replaced only when it was cleared or points to another activity.
     */
    public final void setCurrentActivity(Activity activity) {
        Activity mActivity = activityRef == null ? null : activityRef.get();
        if (mActivity == null || mActivity != activity) {
            activityRef = new WeakReference<Activity>(activity);
        }
    }
}

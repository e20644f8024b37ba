/*
 * Retries showing bubbles, one entry per string key. schedule stores a weak reference to the
 * params, replaces any running timer, and starts a RetryTimer whose RetryTask increments the key's
 * count and rebuilds and shows the bubble. When retries are disabled, used up, or the params were
 * collected, schedule dismisses instead. cancel drops a key silently; remove and dismiss notify
 * the params' listener; release clears everything. The lifecycle hooks pause or resume every timer
 * at once.
 */
package app.bubble;

import com.kwai.robust.PatchProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.pop.BubbleParams;

import retry.GlobalRetryConfig;
import retry.KrnDynamicHostView;

import kotlin.jvm.internal.Intrinsics;

import settings.ConfigCenter;

import timer.RetryTimer;

import tk.TkBubbleBuilder;

/**
 * 按 key 管理泡泡重试定时器的调度器。
 */
public class RetryBubbleScheduler implements BubbleScheduler {
    /**
     * Weak references let a params object the caller drops be collected; schedule then dismisses
     * instead of retrying.
     */
    @NotNull
    public Map<String, WeakReference<BubbleParams>> weakBuilders;
    @NotNull
    public Map<String, RetryTimer> retryTimers;
    /**
     * Incremented only by RetryTask.run; schedule compares it against the allowed number of
     * retries.
     */
    @NotNull
    public Map<String, Integer> retryCounts;


    public RetryBubbleScheduler() {
        if (PatchProxy.applyVoid(this, RetryBubbleScheduler.class, "1")) {
            return;
        }
        weakBuilders = new LinkedHashMap<>();
        retryTimers = new LinkedHashMap<>();
        retryCounts = new LinkedHashMap<>();
    }

    /**
     * 开启针对某个 key 的重试调度。
     *
     * @param key     调度唯一标识
     * @param view    当前气泡的重试配置，可为空
     * @param builder 需要重试展示的泡泡配置
     */
    @Override
    public void schedule(@NotNull String key, @Nullable KrnDynamicHostView view, @NotNull BubbleParams builder) {
        if (PatchProxy.applyVoidThreeRefs(key, view, builder, this, RetryBubbleScheduler.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Stored before any check so that dismiss can still reach the params' listener on the
        // give-up paths below.
        weakBuilders.put(key, new WeakReference<>(builder));
        // When PatchProxy handles this step, the params stay recorded but no timer is changed.
        if (PatchProxy.applyVoidTwoRefs(key, view, this, RetryBubbleScheduler.class, "9")) {
            return;
        }
        // Stops the previous timer first; putting a new timer over it would leave the old one
        // running without a reference.
        cancelTimer(key);
        GlobalRetryConfig globalConfig = ConfigCenter.get(GlobalRetryConfig.class);
        int retryTimes = globalConfig != null ? globalConfig.getRetryTimes() : 0;
        int krnRetryTimes = view != null ? view.getRetryTimes() : 0;
        // A positive per-view value overrides the global setting; zero or a missing view keeps the
        // global one, which defaults to zero without a config. Example: global 3 times every 2000
        // and view 0 times every 500 give 3 times every 500.
        if (krnRetryTimes > 0) {
            retryTimes = krnRetryTimes;
        }
        long retryInterval = globalConfig != null ? globalConfig.getRetryInterval() : 0L;
        long krnRetryInterval = view != null ? view.getRetryInterval() : 0L;
        if (krnRetryInterval > 0) {
            retryInterval = krnRetryInterval;
        }
        // A zero or negative interval or count turns retrying off. The listener is notified
        // through dismiss and the params reference is dropped, while any stored count stays.
        if (retryInterval <= 0 || retryTimes <= 0) {
            cancelTimer(key);
            dismiss(key);
            return;
        }
        int currentCount = retryCounts.getOrDefault(key, 0);
        // Example: with 3 allowed retries, the call made after the third fired task sees a count
        // of 3 and gives up.
        if (currentCount >= retryTimes) {
            cancelTimer(key);
            dismiss(key);
            return;
        }
        WeakReference<BubbleParams> weakBuilder = weakBuilders.get(key);
        BubbleParams builderRef = weakBuilder != null ? weakBuilder.get() : null;
        // The weak reference may have been cleared by garbage collection, and the retry cannot run
        // without the params.
        if (builderRef == null) {
            cancelTimer(key);
            dismiss(key);
            return;
        }
        // The task holds a strong reference to the params for as long as the timer keeps the task.
        retryTimers.put(key, new RetryTimer(retryInterval, new RetryTask(this, key, builderRef)));
        RetryTimer timer = retryTimers.get(key);
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * 取消指定调度。
     */
    @Override
    public void cancel(@NotNull String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, RetryBubbleScheduler.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        // Drops the timer, the params and the count without notifying any listener.
        RetryTimer timer = retryTimers.get(key);
        if (timer != null) {
            timer.pause();
        }
        retryTimers.remove(key);
        weakBuilders.remove(key);
        retryCounts.remove(key);

    }


    /**
     * 移除指定 key 的定时器与缓存数据。
     */
    @Override
    public void remove(@NotNull String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, RetryBubbleScheduler.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        RetryTimer timer = retryTimers.get(key);
        if (timer != null) {
            timer.pause();
        }
        retryTimers.remove(key);
        // Unlike cancel, this notifies the listener through dismiss and clears the count as well.
        dismiss(key);
        retryCounts.remove(key);

    }

    /**
     * 通知监听并移除指定 key 的泡泡配置。
     */
    @Override
    public void dismiss(@NotNull String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, RetryBubbleScheduler.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        // The listener is reached only if the params are still alive and have one. The entry is
        // removed either way, while the timer and count stay in place.
        WeakReference<BubbleParams> weakBuilder = weakBuilders.get(key);
        if (weakBuilder != null) {
            BubbleParams builderRef = weakBuilder.get();
            if (builderRef != null) {
                BubbleStateListener dismissListener = builderRef.getListener();
                if (dismissListener != null) {
                    // onShow receives null here rather than a bubble.
                    dismissListener.onShow(null);
                }
            }
        }
        weakBuilders.remove(key);
    }

    @Override
    public void onForeground() {
        if (PatchProxy.applyVoid(this, RetryBubbleScheduler.class, "7")) {
            return;
        }
        // Timers of every key are resumed together.
        for (RetryTimer timer : retryTimers.values()) {
            if (timer != null) {
                timer.resume();
            }
        }
    }

    @Override
    public void onBackground() {
        if (PatchProxy.applyVoid(this, RetryBubbleScheduler.class, "8")) {
            return;
        }
        // Timers of every key are paused together.
        for (RetryTimer timer : retryTimers.values()) {
            if (timer != null) {
                timer.pause();
            }
        }
    }

    /**
     * 释放所有定时器与缓存。
     */
    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, RetryBubbleScheduler.class, "6")) {
            return;
        }
        // Every timer is paused before the timer map is cleared.
        for (RetryTimer timer : retryTimers.values()) {
            if (timer != null) {
                timer.pause();
            }
        }
        retryTimers.clear();
        // dismiss 会从 weakBuilders 中移除条目，因此遍历副本
        for (WeakReference<BubbleParams> weak : new ArrayList<>(weakBuilders.values())) {
            BubbleParams params = weak.get();
            // Only TkBubbleBuilder params are dismissed here, looked up by their own getKey().
            // Other params and collected references are cleared below without any notification.
            TkBubbleBuilder builderRef = params instanceof TkBubbleBuilder ? (TkBubbleBuilder) params : null;
            if (builderRef != null) {
                dismiss(builderRef.getKey());
            }
        }
        weakBuilders.clear();
        retryCounts.clear();
    }

    /**
     * 停止当前 key 对应的定时器并将其移除，避免重复触发。
     */
    public final void cancelTimer(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, RetryBubbleScheduler.class, "10")) {
            return;
        }
        // An unknown key is ignored.
        RetryTimer timer = retryTimers.get(key);
        if (timer != null) {
            timer.pause();
            retryTimers.remove(key);
        }
    }

}

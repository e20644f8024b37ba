/*
 * Tracks scheduled tasks in two concurrent maps keyed by schedule id, one for surface tasks and
 * one for session tasks, picked by TaskScheduleType. onTaskSchedule records a task as SCHEDULING.
 * onTaskRun, or onTaskStart and onTaskRun$default, which can derive the async flag from the
 * current thread, overwrites the entry as RUNNING. cancelTask drops an entry only while it is
 * still SCHEDULING, and onTaskFinish drops it in any state. Every entry point returns at once
 * unless the lazily read perf-opt flag is on. Conditional map changes go through updateSchedule,
 * and races or async mismatches are only logged. One shared manager lives in a holder class and is
 * returned through the Companion.
 */
package com.kwai.library.kwaiplayerkit.framework.schedulers;

import android.os.Looper;

import plugins.PlayerKitPlugins;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.NoWhenBranchMatchedException;

import options.GeneralOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PerfWorkScheduleManager {
    private static final String TAG = "PerfWorkScheduleManager";

    @NotNull
    public static final Companion instance = new Companion(null);

    /**
     * Entries for Session tasks, keyed by schedule id. It is a ConcurrentHashMap, so callbacks on
     * main and worker threads can change it without extra locking.
     */
    public final ConcurrentMap<Integer, ScheduleInfo> sessionSchedules;
    /**
     * Entries for Surface tasks, kept apart from session ids so the same id can exist in both
     * maps.
     */
    public final ConcurrentMap<Integer, ScheduleInfo> surfaceSchedules;

    /**
     * Kotlin Lazy over PerfOptFlagReader, so the config flag is read on the first isPerfOptEnabled
     * call and that value is kept for the life of the manager. Later config changes are not seen.
     */
    public final Lazy perfOptEnabled;

    /**
     * Maps the task type to its map. An enum value with no case throws
     * NoWhenBranchMatchedException, and a null type fails in the switch.
     */
    public final ConcurrentMap<Integer, ScheduleInfo> schedulesFor(TaskScheduleType type) {
        ConcurrentMap<Integer, ScheduleInfo> this_result;
        switch (type) {
            case Surface:
                this_result = this.surfaceSchedules;
                break;
            case Session:
                this_result = this.sessionSchedules;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return this_result;
    }

    public final void logInfo(String message) {
        PlayerKitPlugins.getPlayerKitLog().i(TAG, message);
    }

    public final void logWarning(String message) {
        PlayerKitPlugins.getPlayerKitLog().w(TAG, "UnexpectedEvent: " + message);
    }

    /**
     * Removes the entry whatever its state. An id with no entry is a no-op.
     */
    public final void onTaskFinish(@NotNull TaskScheduleType type, int scheduleId) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (!isPerfOptEnabled()) {
            return;
        }
        GeneralOptions playerKitLog = PlayerKitPlugins.getPlayerKitLog();
        Intrinsics.checkNotNullExpressionValue(playerKitLog, "PlayerKitPlugins.getPlayerKitLog()");
        // The log text and the thread check are built only when debug logging is on.
        if (playerKitLog.isDebugEnabled()) {
            // True when the calling thread's looper is not the main looper, which includes threads
            // without a looper, where myLooper is null.
            boolean isAsync = !Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper());
            logInfo("onTaskFinish: type=" + type + ", taskId=" + scheduleId + ", async=" + isAsync);
        }
        schedulesFor(type).remove(Integer.valueOf(scheduleId));
    }

    public final void cancelTask(@NotNull TaskScheduleType type, int scheduleId) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (!isPerfOptEnabled()) {
            return;
        }
        GeneralOptions playerKitLog = PlayerKitPlugins.getPlayerKitLog();
        Intrinsics.checkNotNullExpressionValue(playerKitLog, "PlayerKitPlugins.getPlayerKitLog()");
        if (playerKitLog.isDebugEnabled()) {
            logInfo("cancelTask: type=" + type + ", taskId=" + scheduleId);
        }
        ConcurrentMap<Integer, ScheduleInfo> scheduleInfo = schedulesFor(type);
        // Only a task that is still SCHEDULING is cancelled. A RUNNING entry stays until
        // onTaskFinish removes it.
        ScheduleInfo oldValue = scheduleInfo.get(Integer.valueOf(scheduleId));
        // updateSchedule removes only if the entry still equals oldValue by value. If another
        // thread has replaced it since the get, for example onTaskRun putting RUNNING, the removal
        // fails and is logged.
        if (oldValue != null && oldValue.state == ScheduleState.SCHEDULING && !updateSchedule(scheduleInfo, scheduleId, oldValue, null)) {
            logInfo("onTaskCancel failed, type:" + type + ", id=" + scheduleId);
        }
    }

    /**
     * Uses an unconditional put, so any prior state is overwritten, and a task that never went
     * through onTaskSchedule still gets a RUNNING entry.
     */
    public final void onTaskRun(@NotNull TaskScheduleType type, int scheduleId, boolean isAsync) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (!isPerfOptEnabled()) {
            return;
        }
        GeneralOptions playerKitLog = PlayerKitPlugins.getPlayerKitLog();
        Intrinsics.checkNotNullExpressionValue(playerKitLog, "PlayerKitPlugins.getPlayerKitLog()");
        if (playerKitLog.isDebugEnabled()) {
            logInfo("onTaskRun: type=" + type + ", taskId=" + scheduleId + ", async=" + isAsync);
        }
        ConcurrentMap<Integer, ScheduleInfo> scheduled = schedulesFor(type);
        ScheduleInfo newValue = new ScheduleInfo(scheduleId, ScheduleState.RUNNING, isAsync);
        ScheduleInfo oldValue = scheduled.put(Integer.valueOf(scheduleId), newValue);
        // Flags a task whose thread changed between records. For example, it was scheduled with
        // async=false and then ran on a worker with async=true.
        if (oldValue != null && oldValue.component3() != isAsync) {
            logWarning("thread schedule conflict: old=" + oldValue + ", new=" + newValue);
        }
    }

    /**
     * The start of a task is its run. Bit 4 of mask leaves isAsync to its default: true off the
     * main thread.
     */
    public static void onTaskStart(PerfWorkScheduleManager manager, TaskScheduleType type, int scheduleId, boolean isAsync, int mask, Object marker) {
        if ((mask & 4) != 0) {
            isAsync = !Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper());
        }
        manager.onTaskRun(type, scheduleId, isAsync);
    }

    /**
     * Only inserts when the id has no entry. An existing entry in any state is left unchanged and
     * the attempt is logged.
     */
    public final void onTaskSchedule(TaskScheduleType type, int scheduleId, boolean isAsync) {
        if (!isPerfOptEnabled()) {
            return;
        }
        GeneralOptions playerKitLog = PlayerKitPlugins.getPlayerKitLog();
        Intrinsics.checkNotNullExpressionValue(playerKitLog, "PlayerKitPlugins.getPlayerKitLog()");
        if (playerKitLog.isDebugEnabled()) {
            logInfo("onTaskSchedule: type=" + type + ", taskId=" + scheduleId + ",async=" + isAsync);
        }
        ConcurrentMap<Integer, ScheduleInfo> schedulesFor = schedulesFor(type);
        ScheduleInfo oldValue = schedulesFor.get(Integer.valueOf(scheduleId));
        if (oldValue != null) {
            logInfo("task Schedule failed, type:" + type + ", id=" + scheduleId + ", async=" + isAsync
                    + ", oldVal=" + oldValue);
            return;
        }
        ScheduleInfo newValue = new ScheduleInfo(scheduleId, ScheduleState.SCHEDULING, isAsync);
        // oldValue is null here, so this is a putIfAbsent. It returns false only if another thread
        // inserted the id between the get and this call.
        if (!updateSchedule(schedulesFor, scheduleId, oldValue, newValue)) {
            logInfo("concurrent onTaskSchedule failed, type:" + type + ", id=" + scheduleId);
        }
    }

    // Atomically inserts, removes or replaces the entry depending on which values are null.
    public final boolean updateSchedule(ConcurrentMap<Integer, ScheduleInfo> schedules, int scheduleId, ScheduleInfo oldValue, ScheduleInfo newValue) {
        // Case table: null old with non-null new puts only if the key is absent; non-null old with
        // null new removes only if the current value equals old; both non-null replaces only on
        // equality; both null returns false without touching the map.
        if (oldValue == null) {
            if (newValue != null && schedules.putIfAbsent(Integer.valueOf(scheduleId), newValue) == null) {
                return true;
            }
        } else if (newValue == null) {
            if (schedules.remove(Integer.valueOf(scheduleId), oldValue)) {
                return true;
            }
        } else if (schedules.replace(Integer.valueOf(scheduleId), oldValue, newValue)) {
            return true;
        }
        return false;
    }

    /**
     * The JVM runs this static initializer once, on first access, so the shared manager is created
     * lazily and exactly once across threads.
     */
    public static final class SingletonHolder {

        @NotNull
        public static final SingletonHolder INSTANCE_HOLDER;

        @NotNull
        public static final PerfWorkScheduleManager manager;

        static {
            INSTANCE_HOLDER = new SingletonHolder();
            manager = new PerfWorkScheduleManager(null);
        }
    }

    public final boolean isPerfOptEnabled() {
        return ((Boolean) perfOptEnabled.getValue()).booleanValue();
    }

    /**
     * Both maps start empty, and the flag is not read until first needed.
     */
    public PerfWorkScheduleManager() {
        this.sessionSchedules = new ConcurrentHashMap<>();
        this.surfaceSchedules = new ConcurrentHashMap<>();
        this.perfOptEnabled = LazyKt.lazy(PerfOptFlagReader.INSTANCE);
    }

    /**
     * Delegates to the no-argument constructor. The marker parameter only makes the signature
     * distinct.
     */
    public PerfWorkScheduleManager(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Immutable value record. equals and hashCode cover id, state and isAsync, and the conditional
     * remove and replace in updateSchedule rely on this value equality.
     */
    public static final class ScheduleInfo {
        public final int scheduleId;
        public final boolean isAsync;

        @NotNull
        public final ScheduleState state;

        public final boolean component3() {
            return this.isAsync;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ScheduleInfo) {
                ScheduleInfo scheduleInfo = (ScheduleInfo) other;
                if (this.scheduleId == scheduleInfo.scheduleId && Intrinsics.areEqual(this.state, scheduleInfo.state) && this.isAsync == scheduleInfo.isAsync) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines fields as ((id*31 + stateHash)*31) + asyncBit. For id 5, state hash h and
            // isAsync true, the result is (155 + h)*31 + 1.
            int result = this.scheduleId * 31;
            ScheduleState scheduleState = this.state;
            result = (result + (scheduleState != null ? scheduleState.hashCode() : 0)) * 31;
            return result + (this.isAsync ? 1 : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "ScheduleInfo(ScheduleId=" + this.scheduleId + ", state=" + this.state + ", isAsync=" + this.isAsync + ")";
        }

        public ScheduleInfo(int scheduleId, @NotNull ScheduleState state, boolean isAsync) {
            Intrinsics.checkNotNullParameter(state, "state");
            this.scheduleId = scheduleId;
            this.state = state;
            this.isAsync = isAsync;
        }
    }

    // When bit 4 of the mask is set, isAsync defaults to whether the caller is off the main thread.
    public static void onTaskRun$default(PerfWorkScheduleManager taskScheduleManager, TaskScheduleType type, int scheduleId, boolean isAsync, int mask, Object marker) {
        taskScheduleManager.onTaskRun(type, scheduleId,
                (mask & 4) != 0 ? !Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper()) : isAsync);
    }

    public enum ScheduleState {
        UNKNOWN,
        SCHEDULING,
        RUNNING
    }

    /**
     * Accessor for the shared manager, held in the static instance field. get and getInstance
     * return the same object.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final PerfWorkScheduleManager get() {
            return getInstance();
        }

        @NotNull
        public final PerfWorkScheduleManager getInstance() {
            // Reading the holder's field forces the holder class to initialize before manager is
            // read.
            Objects.requireNonNull(SingletonHolder.INSTANCE_HOLDER);
            return SingletonHolder.manager;
        }
    }
}

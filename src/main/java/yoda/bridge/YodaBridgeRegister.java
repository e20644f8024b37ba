/*
 * Collects the names of bridges registered at runtime and reports them once registration has gone
 * quiet. registerBridge appends "namespace.command" to a shared static list, but only while the
 * static flag registered is Boolean.TRUE, and each accepted call restarts a one-second timer on a
 * single-thread scheduler. When the timer fires, the report task logs the sizes of the two name
 * lists and calls the static reportCallback if either list has entries. All shared state is static
 * and created lazily on first use through Kotlin lazy initializers, most of which first let
 * PatchProxy supply a replacement value.
 */
package yoda.bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import yoda.log.YodaLogger;

public final class YodaBridgeRegister {
    public static final RegisterCompanion Companion = new RegisterCompanion(null);
    @NotNull
    public static final Lazy<List<String>> yodaBridgeList = LazyKt.lazy(YodaBridgeListInit.INSTANCE);
    @NotNull
    public static final Lazy<List<String>> bcBridgeList = LazyKt.lazy(BcBridgeListInit.INSTANCE);
    @NotNull
    public static final Lazy<Set<String>> reportedBridgeSet = LazyKt.lazy(ReportedBridgeSetInit.INSTANCE);
    @NotNull
    public static final Lazy<Set<String>> registeredBridgeSet = LazyKt.lazy(RegisteredBridgeSetInit.INSTANCE);
    /**
     * A single worker thread, so scheduled reports run one at a time.
     */
    public static final Lazy scheduler = LazyKt.lazy(SchedulerInit.INSTANCE);
    public static final Lazy reportTask = LazyKt.lazy(ReportTaskInit.INSTANCE);
    /**
     * If this is null when the timer fires, the task logs but reports nothing.
     */
    public static ReportCallback reportCallback;
    @Nullable
    public static Boolean registered;
    /**
     * Handle of the pending report; registerBridge reads and replaces it only inside the
     * class-level lock.
     */
    public static ScheduledFuture<?> scheduledTask;

    public static final class BcBridgeListInit extends Lambda<CopyOnWriteArrayList<String>> implements Function0<CopyOnWriteArrayList<String>> {
        public static final BcBridgeListInit INSTANCE = new BcBridgeListInit();

        public BcBridgeListInit() {
            super(0);
        }

        @Override
        @NotNull
        public final CopyOnWriteArrayList<String> invoke() {
            Object apply = PatchProxy.apply(this, BcBridgeListInit.class, "1");
            // Lazy runs this once, on first access; a value from PatchProxy takes the place of the
            // new list.
            return apply != PatchProxyResult.class ? (CopyOnWriteArrayList) apply : new CopyOnWriteArrayList<>();
        }
    }

    public static final class RegisteredBridgeSetInit extends Lambda<CopyOnWriteArraySet<String>> implements Function0<CopyOnWriteArraySet<String>> {
        public static final RegisteredBridgeSetInit INSTANCE = new RegisteredBridgeSetInit();

        public RegisteredBridgeSetInit() {
            super(0);
        }

        @Override
        @NotNull
        public final CopyOnWriteArraySet<String> invoke() {
            Object apply = PatchProxy.apply(this, RegisteredBridgeSetInit.class, "1");
            return apply != PatchProxyResult.class ? (CopyOnWriteArraySet) apply : new CopyOnWriteArraySet<>();
        }
    }

    public static final class SchedulerInit extends Lambda<ScheduledExecutorService> implements Function0<ScheduledExecutorService> {
        public static final SchedulerInit INSTANCE = new SchedulerInit();

        public SchedulerInit() {
            super(0);
        }

        @Override
        public final ScheduledExecutorService invoke() {
            Object apply = PatchProxy.apply(this, SchedulerInit.class, "1");
            // The single-thread scheduler from Executors runs delayed tasks on one background
            // thread.
            return apply != PatchProxyResult.class ? (ScheduledExecutorService) apply : Executors.newSingleThreadScheduledExecutor();
        }
    }

    public static final class ReportedBridgeSetInit extends Lambda<CopyOnWriteArraySet<String>> implements Function0<CopyOnWriteArraySet<String>> {
        public static final ReportedBridgeSetInit INSTANCE = new ReportedBridgeSetInit();

        public ReportedBridgeSetInit() {
            super(0);
        }

        @Override
        @NotNull
        public final CopyOnWriteArraySet<String> invoke() {
            Object apply = PatchProxy.apply(this, ReportedBridgeSetInit.class, "1");
            return apply != PatchProxyResult.class ? (CopyOnWriteArraySet) apply : new CopyOnWriteArraySet<>();
        }
    }

    public static final class ReportTaskInit extends Lambda<Runnable> implements Function0<Runnable> {
        public static final ReportTaskInit INSTANCE = new ReportTaskInit();

        public ReportTaskInit() {
            super(0);
        }

        @Override
        @NotNull
        public final Runnable invoke() {
            // Always returns the same stateless ReportTask, so every scheduled report runs one
            // shared Runnable.
            return ReportTask.INSTANCE;
        }

        /**
         * Runs on the scheduler thread one second after the last accepted registration.
         */
        public static final class ReportTask implements Runnable {
            public static final ReportTask INSTANCE = new ReportTask();

            @Override
            public final void run() {
                if (PatchProxy.applyVoid(this, ReportTask.class, "1")) {
                    return;
                }
                YodaLogger yodaLogger = YodaLogger.instance;
                yodaLogger.infoTagged("YodaBridgeRegisterLogger", "Task executed");
                RegisterCompanion registerCompanion = YodaBridgeRegister.Companion;
                Objects.requireNonNull(registerCompanion);
                // A nested PatchProxy check lets the reporting body be replaced while the "Task
                // executed" log above still runs.
                if (!PatchProxy.applyVoid(registerCompanion, RegisterCompanion.class, "18")) {
                    yodaLogger.infoTagged("YodaBridgeRegisterLogger", "reportRegisterBridge, yodaBridgeList: " + registerCompanion.getYodaBridgeList().size() + ", bcBridgeList: " + registerCompanion.getBcBridgeList().size());
                    // The callback runs only if something was recorded; the lists are not cleared
                    // here, so a later report sees earlier names again.
                    if (!registerCompanion.getYodaBridgeList().isEmpty() || !registerCompanion.getBcBridgeList().isEmpty()) {
                        ReportCallback reportCallback = YodaBridgeRegister.reportCallback;
                        if (reportCallback != null) {
                            reportCallback.report();
                        }
                    }
                }
            }
        }
    }

    public static final class YodaBridgeListInit extends Lambda<CopyOnWriteArrayList<String>> implements Function0<CopyOnWriteArrayList<String>> {
        public static final YodaBridgeListInit INSTANCE = new YodaBridgeListInit();

        public YodaBridgeListInit() {
            super(0);
        }

        @Override
        @NotNull
        public final CopyOnWriteArrayList<String> invoke() {
            Object apply = PatchProxy.apply(this, YodaBridgeListInit.class, "1");
            return apply != PatchProxyResult.class ? (CopyOnWriteArrayList) apply : new CopyOnWriteArrayList<>();
        }
    }

    public static final class RegisterCompanion {
        public RegisterCompanion() {
        }

        public RegisterCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Records "namespace.command" only when registered is TRUE, then debounces the report. For
         * example, calls at 0 ms, 400 ms and 900 ms each cancel the earlier timer, leaving a
         * single report at about 1900 ms.
         */
        public final void registerBridge(@NotNull String namespace, @NotNull String command) {
            if (PatchProxy.applyVoidTwoRefs(namespace, command, this, RegisterCompanion.class, "10")) {
                return;
            }
            Intrinsics.checkNotNullParameter(namespace, "namespace");
            Intrinsics.checkNotNullParameter(command, "command");
            Object apply = PatchProxy.apply(this, RegisterCompanion.class, "16");
            // Starts as true but is cleared unless the flag equals Boolean.TRUE, so a null flag
            // counts as not registered.
            boolean isRegistered = true;
            if (apply != PatchProxyResult.class) {
                isRegistered = ((Boolean) apply).booleanValue();
            } else if (!Intrinsics.areEqual(YodaBridgeRegister.registered, Boolean.TRUE)) {
                isRegistered = false;
            }
            if (isRegistered) {
                getYodaBridgeList().add(namespace + '.' + command);
                if (!PatchProxy.applyVoid(this, RegisterCompanion.class, "17")) {
                    // Reschedule the report so it runs once registrations have settled.
                    synchronized (YodaBridgeRegister.class) {
                        ScheduledFuture<?> scheduledFuture = YodaBridgeRegister.scheduledTask;
                        if (scheduledFuture != null) {
                            // cancel(false) does not interrupt a report already running; it only
                            // stops one that is still waiting.
                            scheduledFuture.cancel(false);
                        }
                        Object apply2 = PatchProxy.apply(this, RegisterCompanion.class, "5");
                        // The lazy scheduler is created on the first accepted registration, inside
                        // the lock.
                        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) (apply2 != PatchProxyResult.class ? apply2 : YodaBridgeRegister.scheduler.getValue());
                        Object apply3 = PatchProxy.apply(this, RegisterCompanion.class, "6");
                        YodaBridgeRegister.scheduledTask = scheduledExecutorService.schedule((Runnable) (apply3 != PatchProxyResult.class ? apply3 : YodaBridgeRegister.reportTask.getValue()), 1000L, TimeUnit.MILLISECONDS);
                    }
                }
                // Logging happens after scheduling, outside the lock.
                YodaLogger.instance.infoTagged("YodaBridgeRegisterLogger", "registerBridgeForYoda, " + namespace + '.' + command);
            }
        }

        /**
         * Returns the live shared list, not a copy, so additions are visible to the report task.
         */
        public final List<String> getYodaBridgeList() {
            Object apply = PatchProxy.apply(this, RegisterCompanion.class, "1");
            return apply != PatchProxyResult.class ? (List) apply : (List) YodaBridgeRegister.yodaBridgeList.getValue();
        }

        public final List<String> getBcBridgeList() {
            Object apply = PatchProxy.apply(this, RegisterCompanion.class, "2");
            return apply != PatchProxyResult.class ? (List) apply : (List) YodaBridgeRegister.bcBridgeList.getValue();
        }
    }
}

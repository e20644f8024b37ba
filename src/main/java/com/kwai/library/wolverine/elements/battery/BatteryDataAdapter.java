/*
 * Keeps the battery level, charging status and power-save mode current, re-reading them when the
 * system reports a change or, when scheduled is true, when a schedule handler shared by all such
 * adapters runs its task. The constructor registers BatteryStatusMonitor's process-wide receivers
 * on first use and builds the update task, listener, broadcast receiver and settings observer
 * without attaching them. onBound attaches them all and starts the handler; onRefresh detaches
 * them, removes this adapter's task and stops the handler once its queue is empty. Level reads go
 * through scheduleUpdate on an Rx scheduler, and each update path ends by calling the inherited
 * schedule().
 */
package com.kwai.library.wolverine.elements.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.battery.BatteryListener;
import app.battery.PowerSaveKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;
import app.refresh2.RefreshableAdapter;

import core.BridgeConfigMapImpl;

import com.kwai.library.wolverine.elements.battery.helper.BatteryStatus;
import com.kwai.library.wolverine.elements.battery.helper.BatteryStatusMonitor;
import com.kwai.library.wolverine.elements.battery.helper.BatteryStatusMonitor$mBatteryChangedReceiver$2$1;
import com.kwai.library.wolverine.elements.battery.helper.BatteryStatusMonitor$mBatteryLowStateReceiver$2$1;
import com.kwai.library.wolverine.schedule.WolverineActionScheduleHandler;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;

import trace.TraceLogger;

import bridge.BridgeModuleManager;

import util.text2.StringUtils;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromRunnable;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.plugins.RxJavaPlugins;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import scheduler.AppSchedulers;

import scheduling.StopScheduleTask;

public final class BatteryDataAdapter extends RefreshableAdapter {
    public static final Companion Companion = new Companion(null);
    /**
     * Receives battery low, battery okay and charging-status callbacks from BatteryStatusMonitor
     * between onBound and onRefresh; each callback queues a fresh level read.
     */
    public final BatteryListener batteryListener;

    /**
     * Last status seen; onStatusChanged compares against it to drop repeats.
     */
    @NotNull
    public BatteryStatus batteryStatus;
    /**
     * Stays -1 until the first queued read stores PowerSaveKt.getBatteryLevel().
     */
    public int batteryLevel;
    /**
     * A constructor value of zero or less becomes 120000 ms, so 0 and -5 both give two minutes.
     */
    public final long intervalMillis;
    public boolean powerSaveMode;
    public final BroadcastReceiver powerSaveReceiver;
    /**
     * Null unless the adapter was built with scheduled true.
     */
    public final WolverineActionScheduleHandler scheduleHandler;
    public final ContentObserver settingsObserver;
    public final Runnable updateTask;
    /**
     * The most recently queued level read; scheduleUpdate and onRefresh dispose it.
     */
    public Disposable updateDisposable;

    public BatteryDataAdapter(long intervalMillis, boolean scheduled) {
        BatteryStatusMonitor batteryStatusMonitor = BatteryStatusMonitor.INSTANCE;
        Context context = BridgeConfigMapImpl.getConfig().getContext();
        // isRegistered is static, so only the first adapter built in the process registers the two
        // monitor receivers and later ones skip this block.
        if (!BatteryStatusMonitor.isRegistered) {
            BatteryStatusMonitor.isRegistered = true;
            UniversalReceiver.registerReceiver(context, BatteryStatusMonitor.batteryChangedReceiverDelegate.getValue(), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.BATTERY_LOW");
            intentFilter.addAction("android.intent.action.BATTERY_OKAY");
            UniversalReceiver.registerReceiver(context, BatteryStatusMonitor.batteryLowStateReceiverDelegate.getValue(), intentFilter);
        }
        // Read once here; afterwards the power-save receiver and the settings observer refresh it.
        boolean powerSaveEnabled = PowerSaveKt.isPowerSaveMode2();
        TraceLogger.INSTANCE.value("wpl_power_save_mode_init", powerSaveEnabled);
        this.powerSaveMode = powerSaveEnabled;
        // Starting from the monitor's current status means a first onStatusChanged carrying the
        // same status is ignored.
        this.batteryStatus = batteryStatusMonitor.getBatteryStatus();
        this.batteryLevel = -1;
        if (intervalMillis <= 0) {
            intervalMillis = 120000;
        }
        this.intervalMillis = intervalMillis;
        // The task given to the schedule handler; it does not read the level itself but hands the
        // read to scheduleUpdate, which cancels any read still waiting.
        this.updateTask = new Runnable() {
            @Override
            public final void run() {
                BatteryDataAdapter.this.scheduleUpdate(new Runnable() {
                    @Override
                    public final void run() {
                        BatteryDataAdapter.this.setBatteryLevel(PowerSaveKt.getBatteryLevel());
                        BatteryDataAdapter.this.schedule();
                        TraceLogger.INSTANCE.value("wpl_type_change_watcher", MapsKt.mapOf(TuplesKt.to("type", "battery"), TuplesKt.to("value", Integer.valueOf(BatteryDataAdapter.this.getBatteryLevel())), TuplesKt.to("status", BatteryDataAdapter.this.getBatteryStatus())));
                    }
                });
            }
        };
        WolverineActionScheduleHandler wolverineActionScheduleHandler = null;
        if (scheduled) {
            // One handler is shared by all adapters of this class.
            HashMap<Object, WolverineActionScheduleHandler> hashMap = WolverineActionScheduleHandler.scheduleHandlerMap;
            // The map is keyed by the Kotlin class, so the first scheduled adapter's
            // intervalMillis is the interval the handler is created with; later adapters reuse it
            // whatever their own value.
            wolverineActionScheduleHandler = hashMap.get(Reflection.getOrCreateKotlinClass(BatteryDataAdapter.class));
            if (wolverineActionScheduleHandler == null) {
                wolverineActionScheduleHandler = new WolverineActionScheduleHandler(intervalMillis);
                hashMap.put(Reflection.getOrCreateKotlinClass(BatteryDataAdapter.class), wolverineActionScheduleHandler);
            }
        }
        this.scheduleHandler = wolverineActionScheduleHandler;
        this.batteryListener = new BatteryListener() {
            @Override
            public void onStart() {
                // onStart is traced as the battery returning to okay and onStop as battery low;
                // both queue the same level read and differ only in the traced status.
                TraceLogger.INSTANCE.event("wpl_battery_change", "onBatteryLevelOKAY");
                BatteryDataAdapter.this.scheduleUpdate(new Runnable() {
                    @Override
                    public final void run() {
                        BatteryDataAdapter.this.setBatteryLevel(PowerSaveKt.getBatteryLevel());
                        BatteryDataAdapter.this.schedule();
                        TraceLogger.INSTANCE.value("wpl_type_change_watcher", MapsKt.mapOf(TuplesKt.to("type", "battery"), TuplesKt.to("value", Integer.valueOf(BatteryDataAdapter.this.getBatteryLevel())), TuplesKt.to("status", "BATTERY_OKAY")));
                    }
                });
            }

            @Override
            public void onStop() {
                TraceLogger.INSTANCE.event("wpl_battery_change", "onBatteryLevelLOW");
                BatteryDataAdapter.this.scheduleUpdate(new Runnable() {
                    @Override
                    public final void run() {
                        BatteryDataAdapter.this.setBatteryLevel(PowerSaveKt.getBatteryLevel());
                        BatteryDataAdapter.this.schedule();
                        TraceLogger.INSTANCE.value("wpl_type_change_watcher", MapsKt.mapOf(TuplesKt.to("type", "battery"), TuplesKt.to("value", Integer.valueOf(BatteryDataAdapter.this.getBatteryLevel())), TuplesKt.to("status", "BATTERY_LOW")));
                    }
                });
            }

            @Override
            public void onStatusChanged(@NotNull final BatteryStatus newStatus) {
                // A repeated status returns here, so it produces no trace and no read.
                if (BatteryDataAdapter.this.getBatteryStatus() == newStatus) {
                    return;
                }
                TraceLogger.INSTANCE.event("wpl_battery_status_change", newStatus.toString());
                BatteryDataAdapter.this.batteryStatus = newStatus;
                // Unlike the level traces, this one has type charging and its value is
                // PowerSaveKt.isCharging(newStatus).
                TraceLogger.INSTANCE.value("wpl_type_change_watcher", MapsKt.mapOf(TuplesKt.to("type", "charging"), TuplesKt.to("value", Boolean.valueOf(PowerSaveKt.isCharging(newStatus))), TuplesKt.to("status", newStatus)));
                BatteryDataAdapter.this.scheduleUpdate(new Runnable() {
                    @Override
                    public final void run() {
                        BatteryDataAdapter.this.setBatteryLevel(PowerSaveKt.getBatteryLevel());
                        BatteryDataAdapter.this.schedule();
                    }
                });
            }
        };
        // Fired through the POWER_SAVE_MODE_CHANGED filter registered in onBound; the intent is
        // ignored and the mode is read again before schedule() is called.
        this.powerSaveReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@Nullable Context receiverContext, @Nullable Intent intent) {
                BatteryDataAdapter batteryDataAdapter = BatteryDataAdapter.this;
                boolean powerSaveEnabled = PowerSaveKt.isPowerSaveMode2();
                TraceLogger.INSTANCE.value("wpl_power_save_mode_broadcast_receive", powerSaveEnabled);
                batteryDataAdapter.setPowerSaveMode(powerSaveEnabled);
                BatteryDataAdapter.this.schedule();
            }
        };
        // onChange is delivered on the main looper; onBound registers this for all of
        // Settings.System with descendants, so unrelated setting changes also arrive and are
        // filtered below.
        this.settingsObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                if (uri != null) {
                    BatteryDataAdapter batteryDataAdapter = BatteryDataAdapter.this;
                    String path = uri.getPath();
                    if (path != null) {
                        // Only the last path segment names the changed setting.
                        String substring = path.substring(StringUtils.lastIndexOf(path, "/", 0, false, 6, null) + 1);
                        // Only names in PowerSaveKt.POWER_SAVE_KEYS lead to a re-read; other
                        // settings leave powerSaveMode untouched.
                        if (PowerSaveKt.POWER_SAVE_KEYS.contains(substring)) {
                            boolean powerSaveEnabled = PowerSaveKt.isPowerSaveMode2();
                            TraceLogger.INSTANCE.value("wpl_power_save_mode_content_change", powerSaveEnabled);
                            batteryDataAdapter.setPowerSaveMode(powerSaveEnabled);
                            BatteryDataAdapter.this.schedule();
                        }
                    }
                }
            }
        };
    }

    public final int getBatteryLevel() {
        return this.batteryLevel;
    }

    @NotNull
    public final BatteryStatus getBatteryStatus() {
        return this.batteryStatus;
    }

    @Override
    public void onBound() {
        // Each registration here is undone in onRefresh; updateTask is queued before start() so
        // the handler already holds this adapter's action when started.
        BatteryStatusMonitor.INSTANCE.addListener(this.batteryListener);
        UniversalReceiver.registerReceiver(BridgeConfigMapImpl.getConfig().getContext(), this.powerSaveReceiver, new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED"));
        Context context = BridgeConfigMapImpl.getConfig().getContext();
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.settingsObserver);
        WolverineActionScheduleHandler wolverineActionScheduleHandler = this.scheduleHandler;
        if (wolverineActionScheduleHandler != null) {
            wolverineActionScheduleHandler.schedule(this.intervalMillis, this.updateTask);
        }
        WolverineActionScheduleHandler handler = this.scheduleHandler;
        if (handler == null) {
            return;
        }
        // start() is called by every bound scheduled adapter, even when another adapter already
        // started the shared handler.
        handler.start();
    }

    @Override
    public void onRefresh() {
        // The listener is taken directly out of the monitor's static listeners queue.
        ConcurrentLinkedQueue<BatteryListener> listeners = BatteryStatusMonitor.listeners;
        if (listeners.contains(this.batteryListener)) {
            listeners.remove(this.batteryListener);
        }
        UniversalReceiver.unregisterReceiver(BridgeConfigMapImpl.getConfig().getContext(), this.powerSaveReceiver);
        Context context = BridgeConfigMapImpl.getConfig().getContext();
        context.getContentResolver().unregisterContentObserver(this.settingsObserver);
        WolverineActionScheduleHandler wolverineActionScheduleHandler = this.scheduleHandler;
        if (wolverineActionScheduleHandler != null) {
            // Only this adapter's task is removed; tasks of other adapters keep the shared
            // handler's queue non-empty.
            wolverineActionScheduleHandler.actionQueue.actions.remove(this.updateTask);
        }
        WolverineActionScheduleHandler handler = this.scheduleHandler;
        // Stop the shared handler once it has no actions left.
        if (handler != null && handler.actionQueue.actions.isEmpty()) {
            // running is cleared here without waiting for the posted stop task to run.
            BridgeModuleManager.INSTANCE.post(new StopScheduleTask(handler));
            handler.running = false;
        }
        Disposable disposable = this.updateDisposable;
        if (disposable == null) {
            return;
        }
        // Cancels a read that has not started yet, so it cannot store a level or call schedule()
        // after detaching.
        disposable.dispose();
    }

    public final void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    /**
     * Set by the power-save receiver and the settings observer just before they call schedule().
     */
    public final void setPowerSaveMode(boolean powerSaveMode) {
        this.powerSaveMode = powerSaveMode;
    }

    /**
     * Keeps one read queued per adapter: the previous Disposable is disposed first, so three quick
     * callbacks leave only the last read to run if the earlier two had not yet started.
     */
    public final void scheduleUpdate(Runnable runnable) {
        Disposable disposable = this.updateDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        ObjectHelper.requireNonNull(runnable, "run is null");
        Completable completable = RxJavaPlugins.onAssembly(new CompletableFromRunnable(runnable));
        Scheduler scheduler = BridgeConfigMapImpl.getConfig().getScheduler();
        // subscribeOn moves the runnable onto this scheduler, so the callbacks that call
        // scheduleUpdate return without waiting for the read; a null config scheduler falls back
        // to AppSchedulers.computation().
        if (scheduler == null) {
            scheduler = AppSchedulers.computation();
        }
        // Completion and errors are only traced; a read that throws leaves batteryLevel unchanged.
        this.updateDisposable = completable.subscribeOn(scheduler).subscribe(CompleteAction.INSTANCE, ErrorConsumer.INSTANCE);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Keeps one gravity-sensor listener and a 20 ms ticker running only while at least one lifecycle
 * with registered observers is started, and pushes the latest sensor values to those observers on
 * each tick. Observers are grouped by a per-lifecycle string key in registeredListeners.
 * lifecycleObserver copies a group into activeListeners on ON_START and drops it on ON_STOP. The
 * sensor and ticker are started when activeListeners first becomes non-empty and stopped when it
 * empties. ON_DESTROY removes both entries and detaches the observer from the lifecycle.
 */
package com.kwai.library.widget.sensormanager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.privacykit.proxy.generate.SensorProxy;

import app.base2.DimensionUtils;

import dm1.BridgeConfigMapImpl;
import dm1.BridgeModuleManager;
import dm1.TickConsumer;
import dm1.TickFilter;

import util.observe.ObserverRegistrar;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class KwaiSensorManager {
    public static volatile KwaiSensorManager instance;
    /**
     * Keyed by getLifecycleKey; weak references let observers be collected without being
     * unregistered.
     */
    public final Map<String, List<WeakReference<ObserverRegistrar>>> registeredListeners = new HashMap<>();
    /**
     * Holds the same list objects as registeredListeners, but only for started lifecycles; both
     * dispatch and sensor start/stop look only at this map.
     */
    public final Map<String, List<WeakReference<ObserverRegistrar>>> activeListeners = new HashMap<>();
    public final SensorManager sensorManager;
    public final BridgeModuleManager sensorListener;
    /**
     * Stops a repeated ON_START from registering the sensor listener and building another ticker
     * while one is already running.
     */
    public boolean sensorRegistered = false;
    public final Runnable dispatchRunnable = new Runnable() {
        @Override
        public void run() {
            // Walks only the active (started) lifecycles. References whose
            // observers have been collected are skipped.
            for (Map.Entry<String, List<WeakReference<ObserverRegistrar>>> entry : activeListeners.entrySet()) {
                List<WeakReference<ObserverRegistrar>> listeners = entry.getValue();
                if (isEmptyList(listeners)) {
                    continue;
                }
                for (WeakReference<ObserverRegistrar> listener : listeners) {
                    if (listener == null) {
                        continue;
                    }
                    ObserverRegistrar observer = listener.get();
                    if (observer != null) {
                        // Every observer gets the same sensorListener.sensorValues object on each
                        // tick.
                        observer.attach(sensorListener.sensorValues);
                    }
                }
            }
        }
    };

    public final BridgeConfigMapImpl ticker;
    public LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            Lifecycle lifecycle = source.getLifecycle();
            String key = getLifecycleKey(lifecycle);
            switch (event) {
                case ON_START:
                    if (registeredListeners.containsKey(key)) {
                        registerActiveListeners(lifecycle);
                    } else if (activeListeners.containsKey(key)) {
                        removeActiveListeners(lifecycle);
                    }

                    // Only the first start that leaves active entries registers; later starts
                    // while registered skip both the sensor and the ticker setup.
                    if (!sensorRegistered && !activeListeners.isEmpty()) {
                        sensorRegistered = true;
                        SensorProxy.registerListener(sensorManager, sensorListener,
                                SensorProxy.getDefaultSensor(sensorManager, Sensor.TYPE_GRAVITY, "dqn0lybk/njdscs{/yjfhgu0tgouptncochgs0LybkTgouptNcochgs"), SensorManager.SENSOR_DELAY_UI, "dqn0lybk/njdscs{/yjfhgu0tgouptncochgs0LybkTgouptNcochgs");
                        // Start the periodic dispatch unless it is already running
                        Disposable disposable = ticker.disposable;
                        if (disposable == null || disposable.isDisposed()) {
                            ticker.paused = false;
                            // Ticks every 20 ms on the computation scheduler, are handled on the
                            // main thread, and retry() resubscribes if the stream errors.
                            ticker.disposable = Observable.interval(20L, TimeUnit.MILLISECONDS).filter(new TickFilter(ticker))
                                    .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).retry()
                                    .subscribe(new TickConsumer(ticker));
                        }
                    }
                    break;
                case ON_STOP:
                    removeActiveListeners(lifecycle);

                    // The sensor and ticker stay alive until the last started lifecycle stops.
                    if (activeListeners.isEmpty()) {
                        // Stop the periodic dispatch
                        ticker.paused = true;
                        Disposable disposable = ticker.disposable;
                        // A null or already-disposed handle is left alone, so stopping twice is
                        // harmless.
                        if (disposable != null && !disposable.isDisposed()) {
                            ticker.disposable.dispose();
                            ticker.disposable = null;
                        }
                        SensorProxy.unregisterListener(sensorManager, sensorListener, "dqn0lybk/njdscs{/yjfhgu0tgouptncochgs0LybkTgouptNcochgs");
                        sensorRegistered = false;
                    }
                    break;
                case ON_DESTROY:
                    //生命周期销毁时移除该生命周期对应所有监听注册
                    lifecycle.removeObserver(this);
                    removeActiveListeners(lifecycle);
                    // Active entries are dropped first because the active map shares its list with
                    // the registered map, and the clear below empties that list.
                    removeRegisteredListeners(lifecycle);
                    break;
                default:
                    break;
            }
        }
    };

    public KwaiSensorManager() {
        sensorManager = (SensorManager) DimensionUtils.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        ticker = new BridgeConfigMapImpl(dispatchRunnable);
        sensorListener = new BridgeModuleManager();
    }

    /**
     * For a LifecycleRegistry with hash 12345 this yields
     * "androidx.lifecycle.LifecycleRegistry:12345", so two lifecycles collide only if class and
     * hash both match.
     */
    public static String getLifecycleKey(@NonNull Lifecycle lifecycle) {
        return lifecycle.getClass().getCanonicalName() + ":" + lifecycle.hashCode();
    }

    public boolean isEmptyList(List<WeakReference<ObserverRegistrar>> list) {
        return list == null || list.isEmpty();
    }

    public void removeActiveListeners(@NonNull Lifecycle lifecycle) {
        String key = getLifecycleKey(lifecycle);
        activeListeners.remove(key);
    }

    private void removeRegisteredListeners(@NonNull Lifecycle lifecycle) {
        String key = getLifecycleKey(lifecycle);
        List<WeakReference<ObserverRegistrar>> weakReferences = registeredListeners.get(key);
        if (weakReferences != null) {
            // Clearing empties this list in any map that shares it.
            weakReferences.clear();
        }
        registeredListeners.remove(key);
    }

    private void registerActiveListeners(@NonNull Lifecycle lifecycle) {
        String key = getLifecycleKey(lifecycle);
        // A null or empty group is never made active, so it cannot trigger sensor registration on
        // ON_START.
        if (!isEmptyList(registeredListeners.get(key))) {
            // The same list is stored rather than a copy, so later additions to the registered
            // group are seen by dispatch too.
            activeListeners.put(key, registeredListeners.get(key));
        }
    }
}

package com.kwai.library.wolverine.schedule;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the queued actions every interval on the main thread while started, pausing while the app is in the background.
 */
public class WolverineActionScheduleHandler {
    public static final HashMap<Object, WolverineActionScheduleHandler> scheduleHandlerMap = new HashMap<>();

    public final long intervalMillis;
    public final ActionQueue actionQueue = new ActionQueue();
    public volatile boolean running;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            for (Runnable action : actionQueue.actions) {
                action.run();
            }
            handler.postDelayed(this, intervalMillis);
        }
    };
    public final LifecycleEventObserver lifecycleObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_STOP) {
            handler.removeCallbacks(tick);
        } else if (event == Lifecycle.Event.ON_START && running) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, WolverineActionScheduleHandler.this.intervalMillis);
        }
    };

    public static final class ActionQueue {
        public final CopyOnWriteArrayList<Runnable> actions = new CopyOnWriteArrayList<>();
    }

    public WolverineActionScheduleHandler(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void schedule(long intervalMillis, Runnable action) {
        actionQueue.actions.addIfAbsent(action);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.post(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver));
        handler.postDelayed(tick, intervalMillis);
    }
}

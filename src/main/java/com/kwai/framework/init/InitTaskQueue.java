package com.kwai.framework.init;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.common.thread.BackgroundExecutor;

/**
 * Init work put off until later: a scheduled task waits, when asked, for the main thread to be
 * idle, then runs on the main thread or on the background executor. pendingTasks holds the tasks
 * that have not run yet.
 */
public final class InitTaskQueue {
    public static final List<Runnable> pendingTasks = new ArrayList<>();

    public static void schedule(Runnable task, String name, boolean whenIdle, boolean inBackground) {
        synchronized (pendingTasks) {
            pendingTasks.add(task);
        }
        Runnable dispatch = () -> {
            Runnable run = () -> {
                synchronized (pendingTasks) {
                    if (!pendingTasks.remove(task)) {
                        return;
                    }
                }
                task.run();
            };
            if (inBackground) {
                BackgroundExecutor.execute(run);
            } else {
                run.run();
            }
        };
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (whenIdle) {
            mainHandler.post(() -> Looper.myQueue().addIdleHandler(() -> {
                dispatch.run();
                return false;
            }));
        } else {
            mainHandler.post(dispatch);
        }
    }
}

package com.kwai.framework.init;

import android.os.Handler;
import android.os.Looper;

import app.init.NamedTask;
import app.init.TaskScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs init work: on the main thread through handler, in the background on one worker; tasks queued before the
 * start finished wait in tasks until flush.
 */
public final class InitExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ExecutorService worker = Executors.newSingleThreadExecutor();
    public static final List<Runnable> tasks = Collections.synchronizedList(new ArrayList<>());
    public static volatile boolean finished;
    public static TaskScheduler scheduler = new Scheduler();

    public static void execute(Runnable runnable, String name) {
        Runnable task = new NamedTask(runnable, name);
        synchronized (tasks) {
            if (!finished) {
                tasks.add(task);
                return;
            }
        }
        task.run();
    }

    public static final class Scheduler implements TaskScheduler {
        @Override
        public void executeAsync(Runnable runnable, String name, boolean flag, boolean secondFlag) {
            worker.execute(runnable);
        }

        @Override
        public void executeOnBackground(Runnable runnable, String name, boolean flag) {
            worker.execute(runnable);
        }

        @Override
        public void executeOnMain(Runnable runnable, String name, boolean flag) {
            postMain(runnable);
        }

        @Override
        public void flush() {
            finished = true;
            List<Runnable> pending;
            synchronized (tasks) {
                pending = new ArrayList<>(tasks);
                tasks.clear();
            }
            for (Runnable task : pending) {
                task.run();
            }
        }

        @Override
        public void postAsync(Runnable runnable) {
            worker.execute(runnable);
        }

        @Override
        public void postMain(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }
}

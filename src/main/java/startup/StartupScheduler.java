/*
 * Runs startup work in three ordered stages on a shared fixed thread pool. postTask either queues
 * a task in its stage's list or submits it at once if that stage has begun. startStage1,
 * startStage2 and startStage3 each queue the built-in tasks once, record the stage and submit that
 * stage's queued tasks. The stage lists and currentStage are static state shared without locking,
 * and startStage3 shuts the pool down after its own submissions.
 */
package startup;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.init.AppInitTaskA;
import com.velbeno.gifshow.init.AppInitTaskB;
import com.velbeno.gifshow.init.AppInitTaskC;
import com.velbeno.gifshow.init.AppInitTaskD;

import tasks.StartupTasks;

import warmup.CoreInitTasks;
import warmup.DeviceWarmup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StartupScheduler {

    public static final List<Runnable> stage1Tasks = new ArrayList<>();
    public static final List<Runnable> stage2Tasks = new ArrayList<>();
    public static final List<Runnable> stage3Tasks = new ArrayList<>();
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * One thread fewer than the processor count, but never fewer than two: 8 cores give 7 threads
     * and 2 cores give 2.
     */
    public static final int poolSize = Math.max(2, cpuCount - 1);
    public static final ExecutorService executor = Executors.newFixedThreadPool(poolSize);

    public static SharedPreferences prefs;

    /**
     * Stays -1 until the first stage starts; postTask compares against it to choose between
     * queueing and submitting.
     */
    public static int currentStage = -1;

    private static boolean initTasksQueued;

    public static int getCurrentStage() {
        return currentStage;
    }

    public static boolean isLowEndDevice() {
        // Four or fewer available processors count as low end.
        return cpuCount <= 4;
    }

    /**
     * 所在阶段已开始时立即提交，否则加入该阶段的队列
     */
    public static void postTask(int stage, Runnable task) {
        if (PatchProxy.applyVoidIntObject(StartupScheduler.class, "1", null, stage, task)) {
            return;
        }
        // A stage other than 1, 2 or 3 matches no case, so the task is neither queued nor
        // submitted.
        switch (stage) {
            case 1:
                // The check is >=, so a stage 1 task posted after stage 2 has begun still runs at
                // once.
                if (getCurrentStage() != -1 && getCurrentStage() >= 1) {
                    submitTask(task);
                } else {
                    stage1Tasks.add(task);
                }
                break;
            case 2:
                if (getCurrentStage() != -1 && getCurrentStage() >= 2) {
                    submitTask(task);
                } else {
                    stage2Tasks.add(task);
                }
                break;
            case 3:
                if (getCurrentStage() != -1 && getCurrentStage() >= 3) {
                    submitTask(task);
                } else {
                    stage3Tasks.add(task);
                }
                break;
        }
    }

    public static void startStage1() {
        if (PatchProxy.applyVoid(null, StartupScheduler.class, "2")) {
            return;
        }
        // The built-in tasks are queued while currentStage still holds its old value, so on the
        // first start they land in the stage lists and are submitted when their stage begins.
        enqueueInitTasks();
        currentStage = 1;
        for (Runnable task : stage1Tasks) {
            submitTask(task);
        }
    }

    public static void startStage2() {
        if (PatchProxy.applyVoid(null, StartupScheduler.class, "3")) {
            return;
        }
        enqueueInitTasks();
        currentStage = 2;
        for (Runnable task : stage2Tasks) {
            submitTask(task);
        }
    }

    public static void startStage3() {
        if (PatchProxy.applyVoid(null, StartupScheduler.class, "4")) {
            return;
        }
        enqueueInitTasks();
        currentStage = 3;
        for (Runnable task : stage3Tasks) {
            submitTask(task);
        }
        // After shutdown, a task posted for a started stage reaches submitTask, where the pool
        // rejects it and the exception is caught and printed.
        executor.shutdown();
    }

    /**
     * Queues the built-in tasks. This does nothing once they have been queued, so the
     * tasks are added at most once across the stage starts.
     */
    public static void enqueueInitTasks() {
        if (PatchProxy.applyVoid(null, StartupScheduler.class, "5")) {
            return;
        }
        // tasks already queued, skip
        if (initTasksQueued) return;
        // The flag is set before the second hook check, so if that check returns true, the
        // built-in tasks are not queued on later calls either.
        initTasksQueued = true;
        if (PatchProxy.applyVoid(null, StartupScheduler.class, "7")) {
            return;
        }

        // stage 2 tasks
        if (!PatchProxy.applyVoid(null, DeviceWarmup.class, "12")) {
            postTask(2, CoreInitTasks.INSTANCE);
        }

        // stage 3 tasks
        if (!PatchProxy.applyVoidWithListener(null, StartupTasks.class, "2")) {
            postTask(3, AppInitTaskC.INSTANCE);
            postTask(3, AppInitTaskA.INSTANCE);
            postTask(3, AppInitTaskB.INSTANCE);
            postTask(3, AppInitTaskD.INSTANCE);
            // Posted last in stage 3, but with a multi-thread pool posting order only fixes
            // submission order, not the order in which tasks finish.
            postTask(3, StartupTasks::run);
            PatchProxy.onMethodExit(StartupTasks.class, "2");
        }
    }

    public static void submitTask(Runnable task) {
        if (PatchProxy.applyVoidOneRefs(task, null, StartupScheduler.class, "6")) {
            return;
        }
        try {
            // Submission errors are printed and not rethrown; an exception thrown by the task
            // itself is held in the Future that submit returns, which is discarded here.
            executor.submit(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

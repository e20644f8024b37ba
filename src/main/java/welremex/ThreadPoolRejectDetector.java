/*
 * Detector for rejected tasks. matches accepts a cause chain holding a KRejectedExecutionException
 * whose executor is a ThreadPoolExecutor, and dumpReport walks the chain the same way to get that
 * executor. The executor is dumped by ObjectDumper with a config that targets workers, workQueue,
 * ctl and the pool size, factory and count fields. Queues are rendered by BlockingQueueDumper and
 * each worker by ThreadNameResolver. The report file is executor_reject.
 */
package welremex;

import com.kwai.performance.stability.crash.monitor.ui.detector.KRejectedExecutionException;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dump.ObjectDumper;
import app.dump.ReflectionMonitor;
import app.monitor.MonitorConfig;

public final class ThreadPoolRejectDetector extends CrashDetector {

    @NotNull
    public static final Companion2 Companion = new Companion2();

    @Override
    public boolean isEnabled(@NotNull MonitorConfig config) {
        return config.enableExecutorDetector;
    }

    @Override
    public boolean matches(@Nullable Throwable throwable) {
        Throwable currentThrowable = throwable;
        while (true) {
            if (currentThrowable == null) {
                break;
            } else {
                // A KRejectedExecutionException whose executor is not a ThreadPoolExecutor does
                // not end the walk; its causes are still checked.
                if (currentThrowable instanceof KRejectedExecutionException) {
                    KRejectedExecutionException e = ((KRejectedExecutionException) currentThrowable);
                    if (e.getExecutor() instanceof ThreadPoolExecutor) {
                        return true;
                    }
                }
                currentThrowable = currentThrowable.getCause();
            }
        }
        return false;
    }


    @Override
    @Nullable
    public String dumpReport(@NotNull File dumpDir, @Nullable Throwable throwable) throws ClassNotFoundException {
        // This is the same walk as matches, so after a positive match the first qualifying
        // exception in the chain supplies the executor.
        ThreadPoolExecutor threadPoolExecutor = null;
        Throwable currentThrowable = throwable;
        while (true) {
            if (currentThrowable == null) {
                break;
            } else {
                if (currentThrowable instanceof KRejectedExecutionException) {
                    KRejectedExecutionException e = ((KRejectedExecutionException) currentThrowable);
                    if (e.getExecutor() instanceof ThreadPoolExecutor) {
                        threadPoolExecutor = ((ThreadPoolExecutor) e.getExecutor());
                        break;
                    }
                }
                currentThrowable = currentThrowable.getCause();
            }
        }
        // A chain with no qualifying exception yields null, which dumpIfMatched treats as having
        // no report.
        if (threadPoolExecutor == null) {
            return null;
        }
        ReflectionMonitor localppropertyDumper = new ReflectionMonitor();
        // Worker is a nested class of ThreadPoolExecutor and is loaded by its binary name; a
        // ClassNotFoundException propagates to dumpIfMatched's caller, as declared.
        Class<?> workerClass = Class.forName("java.util.concurrent.ThreadPoolExecutor$Worker");
        localppropertyDumper.addTargetField(ThreadPoolExecutor.class, "workers", 10);
        localppropertyDumper.addTargetField(ThreadPoolExecutor.class, "workQueue", 2);
        localppropertyDumper.addTargetField(ThreadPoolExecutor.class, "ctl", 2);

        String[] fieldNames = new String[5];
        fieldNames[0] = "maximumPoolSize";
        fieldNames[1] = "corePoolSize";
        fieldNames[2] = "threadFactory";
        fieldNames[3] = "completedTaskCount";
        fieldNames[4] = "largestPoolSize";

        localppropertyDumper.addTargetFields(ThreadPoolExecutor.class, fieldNames);
        // workQueue output is limited to 500 elements by BlockingQueueDumper, and each worker is
        // rendered as its thread's name.
        localppropertyDumper.registerDumper(BlockingQueue.class, new BlockingQueueDumper());
        localppropertyDumper.registerDumper(workerClass, new ThreadNameResolver(workerClass));
        return ObjectDumper.dumpToString(threadPoolExecutor, localppropertyDumper);
    }

    @Override
    @Nullable
    public String getDumpFileName() {
        return "executor_reject";
    }

    @Override
    @NotNull
    public String getDetectorName() {
        return "ExecutorCrashDetector";
    }

    public static final class Companion2 {

        public Companion2() {
        }

    }
}

/*
 * Supplies the shared thread pools and coroutine dispatchers that tasks and listeners run on. The
 * main and serial executors are built eagerly when the class loads. The IO and CPU pools and their
 * dispatchers are created on first use through Kotlin Lazy holders, and each dispatcher wraps the
 * matching pool. The two nullable ExecutorService fields let a caller supply its own pool in place
 * of the default, provided they are set before the first lookup.
 */
package app.dva.work;

import android.os.Handler;
import android.os.Looper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import logging.Logger;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import com.google.gson.annotations.Expose;

import kotlin.jvm.functions.Function0;

public final class TaskExecutors {
    /**
     * Replacement IO pool, read once by IoExecutorLazy, so assigning it after getIoExecutor has
     * first run has no effect.
     */
    @Nullable
    public static ExecutorService ioExecutorService;
    /**
     * Replacement CPU pool, with the same read-once rule through CpuExecutorLazy.
     */
    @Nullable
    public static ExecutorService cpuExecutorService;
    @NotNull
    public static final TaskExecutors instance = new TaskExecutors();
    @NotNull
    @Expose
    public static final Executor mainExecutor = new MainThreadExecutor();
    /**
     * One background thread runs everything submitted to it in order; the listeners added by
     * awaitResult and Tasks.whenAll are delivered here, one at a time.
     */
    @NotNull
    @Expose
    public static final Executor serialExecutor;
    /**
     * Resolved by getIoExecutor; Kotlin's default lazy mode builds the value only once, even under
     * concurrent first access.
     */
    @NotNull
    public static final Lazy ioExecutorLazy;
    @NotNull
    public static final Lazy cpuExecutorLazy;
    /**
     * The dispatcher holders resolve their pools through the getters, so the first dispatcher
     * lookup also creates the pool.
     */
    @NotNull
    public static final Lazy ioDispatcherLazy;
    @NotNull
    public static final Lazy cpuDispatcherLazy;

    static {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor()");
        serialExecutor = executorService;
        ioExecutorLazy = LazyKt.lazy(IoExecutorLazy.INSTANCE);
        cpuExecutorLazy = LazyKt.lazy(CpuExecutorLazy.INSTANCE);
        ioDispatcherLazy = LazyKt.lazy(IoDispatcherLazy.INSTANCE);
        cpuDispatcherLazy = LazyKt.lazy(CpuDispatcherLazy.INSTANCE);
    }

    /**
     * Private, so the only instance is the static instance field.
     */
    private TaskExecutors() {
    }

    @NotNull
    public static final ExecutorService getCpuExecutor() {
        Object apply = PatchProxy.apply(null, TaskExecutors.class, "2");
        if (apply != PatchProxyResult.class) {
            return (ExecutorService) apply;
        }
        return (ExecutorService) cpuExecutorLazy.getValue();
    }

    /**
     * Wraps the CPU pool, so coroutines dispatched here run on dva_cpu_ threads unless a
     * replacement pool was set.
     */
    @NotNull
    public static final CoroutineDispatcher getCpuDispatcher() {
        Object apply = PatchProxy.apply(null, TaskExecutors.class, "6");
        if (apply != PatchProxyResult.class) {
            return (CoroutineDispatcher) apply;
        }
        return (CoroutineDispatcher) cpuDispatcherLazy.getValue();
    }

    @NotNull
    public static final ExecutorService getIoExecutor() {
        Object apply = PatchProxy.apply(null, TaskExecutors.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ExecutorService) apply;
        }
        return (ExecutorService) ioExecutorLazy.getValue();
    }

    @NotNull
    public static final CoroutineDispatcher getIoDispatcher() {
        Object apply = PatchProxy.apply(null, TaskExecutors.class, "5");
        if (apply != PatchProxyResult.class) {
            return (CoroutineDispatcher) apply;
        }
        return (CoroutineDispatcher) ioDispatcherLazy.getValue();
    }

    /**
     * Runs listeners on the thread that completes the task.
     */
    @NotNull
    public static final Executor getInlineExecutor() {
        // Each call builds a new DirectExecutor; it holds no state, so every instance behaves the
        // same.
        return new DirectExecutor();
    }

    /**
     * Names threads dva_cpu_1, dva_cpu_2 and so on, and logs each creation; the counter only
     * increments, so names stay unique within this factory.
     */
    public static final class CpuThreadFactory implements java.util.concurrent.ThreadFactory {
        @NotNull
        public AtomicInteger threadCount;

        @Override
        @NotNull
        public Thread newThread(@NotNull Runnable runnable) {
            Object apply = PatchProxy.applyOneRefs(runnable, this, CpuThreadFactory.class, "2");
            if (apply != PatchProxyResult.class) {
                return (Thread) apply;
            }
            Intrinsics.checkNotNullParameter(runnable, "r");
            // incrementAndGet starts from 0, so the first thread is numbered 1, and threads
            // created at the same moment still get distinct numbers.
            int incrementedAndGet = this.threadCount.incrementAndGet();
            Logger.log(Intrinsics.stringPlus("NEW CPU THREAD ", Integer.valueOf(incrementedAndGet)));
            return new Thread(runnable, Intrinsics.stringPlus("dva_cpu_", Integer.valueOf(incrementedAndGet)));
        }

        public CpuThreadFactory() {
            if (PatchProxy.applyVoid(this, CpuThreadFactory.class, "1")) {
                return;
            }
            this.threadCount = new AtomicInteger();
        }

    }

    /**
     * Same numbering as the CPU factory, with the dva_io_ prefix and its own counter.
     */
    public static final class IoThreadFactory implements ThreadFactory {
        @NotNull
        public AtomicInteger threadCount;

        @Override
        @NotNull
        public Thread newThread(@NotNull Runnable runnable) {
            Object apply = PatchProxy.applyOneRefs(runnable, this, IoThreadFactory.class, "2");
            if (apply != PatchProxyResult.class) {
                return (Thread) apply;
            }
            Intrinsics.checkNotNullParameter(runnable, "r");
            int incrementedAndGet = this.threadCount.incrementAndGet();
            Logger.log(Intrinsics.stringPlus("NEW IO THREAD ", Integer.valueOf(incrementedAndGet)));
            return new Thread(runnable, Intrinsics.stringPlus("dva_io_", Integer.valueOf(incrementedAndGet)));
        }

        public IoThreadFactory() {
            if (PatchProxy.applyVoid(this, IoThreadFactory.class, "1")) {
                return;
            }
            this.threadCount = new AtomicInteger();
        }

    }

    /**
     * Runs commands on the Android main thread by posting them to a Handler on the main Looper;
     * execute returns before the command runs.
     */
    public static final class MainThreadExecutor implements Executor {
        @NotNull
        public Handler handler;

        public MainThreadExecutor() {
            if (PatchProxy.applyVoid(this, MainThreadExecutor.class, "1")) {
                return;
            }
            this.handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void execute(@NotNull Runnable command) {
            if (PatchProxy.applyVoidOneRefs(command, this, MainThreadExecutor.class, "2")) {
                return;
            }
            Intrinsics.checkNotNullParameter(command, "command");
            // post queues the command behind messages already waiting on the main thread, so even
            // a call made from the main thread runs later, not inline.
            this.handler.post(command);
        }
    }

    /**
     * Initializer for ioDispatcherLazy; ExecutorsKt.from turns the IO pool into a coroutine
     * dispatcher.
     */
    public static final class IoDispatcherLazy extends Lambda<ExecutorCoroutineDispatcher> implements Function0<ExecutorCoroutineDispatcher> {
        public static final IoDispatcherLazy INSTANCE = new IoDispatcherLazy();

        public IoDispatcherLazy() {
            super(0);
        }

        @Override
        @NotNull
        public final ExecutorCoroutineDispatcher invoke() {
            Object apply = PatchProxy.apply(this, IoDispatcherLazy.class, "1");
            return apply != PatchProxyResult.class ? (ExecutorCoroutineDispatcher) apply : ExecutorsKt.from(TaskExecutors.getIoExecutor());
        }
    }

    /**
     * Initializer for cpuDispatcherLazy, wrapping the CPU pool the same way.
     */
    public static final class CpuDispatcherLazy extends Lambda<ExecutorCoroutineDispatcher> implements Function0<ExecutorCoroutineDispatcher> {
        public static final CpuDispatcherLazy INSTANCE = new CpuDispatcherLazy();

        public CpuDispatcherLazy() {
            super(0);
        }

        @Override
        @NotNull
        public final ExecutorCoroutineDispatcher invoke() {
            Object apply = PatchProxy.apply(this, CpuDispatcherLazy.class, "1");
            return apply != PatchProxyResult.class ? (ExecutorCoroutineDispatcher) apply : ExecutorsKt.from(TaskExecutors.getCpuExecutor());
        }
    }

    /**
     * Initializer for cpuExecutorLazy, run at most once.
     */
    public static final class CpuExecutorLazy extends Lambda<ExecutorService> implements Function0<ExecutorService> {
        public static final CpuExecutorLazy INSTANCE = new CpuExecutorLazy();

        public CpuExecutorLazy() {
            super(0);
        }

        @Override
        @NotNull
        public final ExecutorService invoke() {
            Object apply = PatchProxy.apply(this, CpuExecutorLazy.class, "1");
            if (apply != PatchProxyResult.class) {
                return (ExecutorService) apply;
            }
            ExecutorService executorService = TaskExecutors.cpuExecutorService;
            // The default pool has no core threads, no thread cap and a SynchronousQueue that
            // holds no tasks, so each submission reuses an idle thread or starts a new one. Idle
            // threads exit after 30 seconds. Example: ten blocking jobs submitted at once get ten
            // threads.
            return executorService == null ? new ThreadPoolExecutor(0, Integer.MAX_VALUE, 30, TimeUnit.SECONDS, new SynchronousQueue(), new CpuThreadFactory()) : executorService;
        }
    }

    public static final class IoExecutorLazy extends Lambda<ExecutorService> implements Function0<ExecutorService> {
        public static final IoExecutorLazy INSTANCE = new IoExecutorLazy();

        public IoExecutorLazy() {
            super(0);
        }

        @Override
        @NotNull
        public final ExecutorService invoke() {
            Object apply = PatchProxy.apply(this, IoExecutorLazy.class, "1");
            if (apply != PatchProxyResult.class) {
                return (ExecutorService) apply;
            }
            ExecutorService executorService = TaskExecutors.ioExecutorService;
            // Same shape as the CPU pool; only the thread factory, and thus the thread names,
            // differ.
            return executorService == null ? new ThreadPoolExecutor(0, Integer.MAX_VALUE, 30, TimeUnit.SECONDS, new SynchronousQueue(), new IoThreadFactory()) : executorService;
        }
    }

    /**
     * Runs each command immediately on the calling thread; getInlineExecutor uses it so listeners
     * run on the thread that notifies the task.
     */
    public static final class DirectExecutor implements Executor {
        @Override
        public void execute(@NotNull Runnable runnable) {
            if (PatchProxy.applyVoidOneRefs(runnable, this, DirectExecutor.class, "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(runnable, "r");
            runnable.run();
        }
    }
}

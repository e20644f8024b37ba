/*
 * Serial executor that runs submitted tasks one at a time on the Android main thread. All submit
 * paths end in enqueue, which offers the task to a queue built by QueueFactory and calls
 * dispatchNext to post a Handler message. The Handler callback polls and runs one task per
 * message, then calls dispatchNext again, so the queue drains message by message. shutdown moves
 * state from RUNNING to SHUTTING_DOWN, and dispatchNext later moves it to SHUTDOWN once the queue
 * is empty, while shutdownNow jumps straight to SHUTDOWN. Both SHUTDOWN transitions wake
 * awaitTermination through lock.
 */
package app.scheduler2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.scheduler.internal.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import schedule.LabeledCallable;
import schedule.LabeledRunnable;
import schedule.LabeledTask;
import schedule.ScheduledTask;
import schedule.TaskInfo;
import schedule.TaskListener;
import schedule.TaskScheduler;

import app.timing.ObservableValue;

/** Runs queued tasks one at a time on the main thread, with label tracking and state management. */
public final class TaskExecutor implements TaskScheduler {

    /**
     * Optional store of the labels of running tasks. Null turns label tracking off, because the
     * handler only attaches labelListener when this is non-null.
     */
    public ObservableValue<Set<String>> labelStore;

    @NotNull
    public QueueFactory.LabelDelegate labelDelegate;

    public BlockingQueue<LabeledRunnable> queue;

    /**
     * Monitor used only for termination: awaitTermination waits on it, and both SHUTDOWN
     * transitions call notifyAll on it.
     */
    public Object lock;

    public TaskListener labelListener;

    /**
     * Bound to the main looper, so every task runs on the main thread whichever thread submitted
     * it.
     */
    public Handler handler;

    public State state;

    @Override
    public void shutdown() {
        // Tasks can still be enqueued while SHUTTING_DOWN, because enqueue rejects only once the
        // state is SHUTDOWN.
        state = State.SHUTTING_DOWN;
        // The message lets the main thread finish any running task, then complete the shutdown.
        handler.obtainMessage().sendToTarget();
    }

    public TaskExecutor() {
        this(null, 0);
    }

    @NotNull
    @Override
    public <T> Future<T> submitWithResult(@NotNull LabeledTask runnable, T result) {
        Object proxyResult = PatchProxy.applyTwoRefs(runnable, result, this, TaskExecutor.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (Future) proxyResult;
        }
        ScheduledTask<T> task = new ScheduledTask<>(runnable, result);
        enqueue(task);
        return task;
    }

    @Override
    public int getMainThreadPriority() {
        Object proxyResult = PatchProxy.apply(this, TaskExecutor.class, "10");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        // Reports the priority of the main looper's thread, which is the thread this executor runs
        // tasks on.
        Thread thread = Looper.getMainLooper().getThread();
        return thread.getPriority();
    }

    @NotNull
    @Override
    public Future<?> submitRunnable(@NotNull LabeledTask runnable) {
        Object proxyResult = PatchProxy.applyOneRefs(runnable, this, TaskExecutor.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Future) proxyResult;
        }
        ScheduledTask<Object> task = new ScheduledTask<>(runnable, null);
        enqueue(task);
        return task;
    }

    @Override
    public void setParallelism(int parallelism) {
        if (!PatchProxy.applyVoidInt(TaskExecutor.class, "11", this, parallelism)) {
            // Parallelism is fixed at one because all tasks run on the single main thread; any
            // request throws UnsupportedOperationException unless PatchProxy handles it.
            throw new UnsupportedOperationException();
        }
    }

    public final void enqueue(LabeledRunnable task) {
        if (PatchProxy.applyVoidOneRefs(task, this, TaskExecutor.class, "6")) {
            return;
        }
        // Rejection applies only after full shutdown, so submissions during SHUTTING_DOWN are
        // still queued and run before the executor finishes.
        if (state == State.SHUTDOWN) {
            throw new RejectedExecutionException();
        }
        queue.offer(task);
        // Each enqueue posts its own message, so messages can outnumber tasks; a surplus message
        // finds the queue empty and only re-checks the state.
        dispatchNext();
    }

    @Override
    public int pendingCount() {
        Object proxyResult = PatchProxy.apply(this, TaskExecutor.class, "13");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        return queue.size();
    }

    @NotNull
    @Override
    public List<LabeledRunnable> shutdownNow() {
        Object proxyResult = PatchProxy.apply(this, TaskExecutor.class, "7");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        }
        // Setting SHUTDOWN first makes later enqueue calls throw and stops dispatchNext from
        // posting further messages before the queue is drained.
        state = State.SHUTDOWN;
        ArrayList<LabeledRunnable> remaining = new ArrayList<>();
        // Queued tasks are returned unrun; a task already running on the main thread is not
        // interrupted.
        queue.drainTo(remaining);
        // State is SHUTDOWN now, so dispatchNext will not wake them; waiters are woken here.
        synchronized (lock) {
            lock.notifyAll();
        }
        return remaining;
    }

    // Posts a message to run the next task; completes shutdown once the queue has drained
    public final void dispatchNext() {
        if (PatchProxy.applyVoid(this, TaskExecutor.class, "1")) {
            return;
        }
        // Called both from enqueue on the submitting thread and from the handler after each task,
        // so this post is what keeps the drain going.
        if (state != State.SHUTDOWN && !queue.isEmpty()) {
            handler.obtainMessage().sendToTarget();
        }
        // Example: after shutdown with two queued tasks, one handled message runs the first task
        // and reposts, the next runs the second, and this branch then finds the queue empty, sets
        // SHUTDOWN and wakes waiters.
        if (state == State.SHUTTING_DOWN && queue.isEmpty()) {
            state = State.SHUTDOWN;
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    @NotNull
    @Override
    public <T> Future<T> submitCallable(@NotNull LabeledCallable<T> callable) {
        Object proxyResult = PatchProxy.applyOneRefs(callable, this, TaskExecutor.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Future) proxyResult;
        }
        ScheduledTask<T> task = new ScheduledTask<>(callable);
        enqueue(task);
        return task;
    }

    @NotNull
    @Override
    public String getCurrentLabel() {
        Object proxyResult = PatchProxy.apply(this, TaskExecutor.class, "8");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return this.labelDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public boolean isShutdown() {
        // True in both SHUTTING_DOWN and SHUTDOWN, whereas isTerminated is true only in SHUTDOWN.
        return this.state != State.RUNNING;
    }

    @Override
    public boolean isTerminated() {
        return this.state == State.SHUTDOWN;
    }

    @Override
    public void execute(@NotNull LabeledTask runnable) {
        if (PatchProxy.applyVoidOneRefs(runnable, this, TaskExecutor.class, "5")) {
            return;
        }
        enqueue(runnable);
    }

    @Override
    public void setCurrentLabel(@NotNull String label) {
        if (PatchProxy.applyVoidOneRefs(label, this, TaskExecutor.class, "9")) {
            return;
        }
        this.labelDelegate.setValue(this, delegatedProperties[0], label);
    }

    @Override
    public boolean awaitTermination(long timeout, @Nullable TimeUnit unit) {
        Object proxyResult = PatchProxy.applyLongObject(TaskExecutor.class, "12", this, timeout, unit);
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        if (isTerminated()) {
            return true;
        }
        // A null unit gives 0 ms, and Object.wait(0) blocks until notified with no time limit; for
        // example, 2 SECONDS becomes wait(2000).
        long millis = unit != null ? unit.toMillis(timeout) : 0L;
        try {
            synchronized (lock) {
                // Re-checked under the lock so that a termination which notified between the first
                // check and this block is not missed. The method waits only once, so an early
                // wakeup makes it return false.
                if (!isTerminated()) {
                    lock.wait(millis);
                }
            }
        } catch (InterruptedException e) {
            // Interruption propagates as the original InterruptedException even though the method
            // declares no checked exceptions.
            throw sneakyThrow(e);
        }
        return this.isTerminated();
    }

    public TaskExecutor(@Nullable ObservableValue<Set<String>> store, int queueType) {
        if (PatchProxy.applyVoidObjectInt(TaskExecutor.class, "14", this, store, queueType)) {
            return;
        }

        labelStore = store;
        queue = QueueFactory.factory.createQueue(queueType);
        state = State.RUNNING;
        labelListener = new TaskListener() {
            @Override
            public void onStart(@NotNull TaskInfo info) {
                if (PatchProxy.applyVoidOneRefs(info, this, getClass(), "1")) {
                    return;
                }
                // Locks on the set itself, adds the starting task's label and passes the same set
                // back to setValue. onStop removes the label the same way, so the store holds the
                // labels of tasks that have started but not yet stopped.
                ObservableValue<Set<String>> store = labelStore;
                Objects.requireNonNull(store);
                synchronized (store.getValue()) {
                    Set<String> labels = store.getValue();
                    String label = info.getLabel();
                    Objects.requireNonNull(label);
                    labels.add(label);
                    store.setValue(store.getValue());
                }
            }

            @Override
            public void onStop(@NotNull TaskInfo info) {
                if (PatchProxy.applyVoidOneRefs(info, this, getClass(), "2")) {
                    return;
                }
                ObservableValue<Set<String>> store = labelStore;
                Objects.requireNonNull(store);
                synchronized (store.getValue()) {
                    Set<String> labels = store.getValue();
                    String label = info.getLabel();
                    Objects.requireNonNull(label);
                    labels.remove(label);
                    store.setValue(store.getValue());
                }
            }
        };
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(@NotNull Message message) {
                Object proxyResult = PatchProxy.applyOneRefs(message, this, getClass(), "1");
                if (proxyResult != PatchProxyResult.class) {
                    return (Boolean) proxyResult;
                }
                // Emptiness is checked because this message may be a surplus one, posted by
                // enqueue after an earlier message already took the task.
                if (!queue.isEmpty()) {
                    LabeledRunnable task;
                    try {
                        // A zero timeout makes poll return at once, with null if shutdownNow
                        // drained the queue after the emptiness check.
                        task = queue.poll(0L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        throw sneakyThrow(e);
                    }
                    if (task != null) {
                        // The listener is attached just before the task runs, and only when both a
                        // label and a store exist, so unlabelled tasks never touch labelStore.
                        if (task.getLabel() != null && labelStore != null) {
                            task.getListeners().add(labelListener);
                        }
                        task.run();
                    }
                }
                // Called even when nothing ran, so a SHUTTING_DOWN executor with an empty queue
                // still reaches SHUTDOWN.
                dispatchNext();
                return true;
            }
        });
        lock = new Object();
        // The delegate is bound to this exact queue, so the current label is whatever label the
        // queue chosen by queueType carries.
        labelDelegate = new QueueFactory.LabelDelegate(queue);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the checked exception escapes without a throws clause.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e); the
        // method never returns normally.
        throw (T) thrown;
    }

    public static final KProperty[] delegatedProperties;

    static {
        // Single property reference named currentLabel, passed to LabelDelegate on each label read
        // and write.
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(TaskExecutor.class, "currentLabel", "getCurrentLabel()Ljava/lang/String;", 0))};
    }
}

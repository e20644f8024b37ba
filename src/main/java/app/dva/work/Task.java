/*
 * Holds the state of one asynchronous result: a status code plus a progress, value or exception,
 * with every change pushed to registered listeners. The trySet methods write the fields under a
 * lock and then call notifyListeners, which hands the task to every ExecutorListener in the
 * ListenerList. Each ExecutorListener takes a snapshot of the fields and delivers the matching
 * TaskListener callback on its own executor. Registering a listener also reports the current state
 * at once, which lets awaitResult block on a latch and lets completed tasks answer listeners added
 * late.
 */
package app.dva.work;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class Task<T> {
    /**
     * The ExecutorListener switch maps STARTED, PROGRESS, FAILED and COMPLETED to callbacks;
     * SPLASH, the state set by fromValue, delivers nothing.
     */
    private static final int STATUS_SPLASH = 10000;
    private static final int STATUS_STARTED = 10090;
    private static final int STATUS_PROGRESS = 10100;
    private static final int STATUS_COMPLETED = 10200;
    private static final int STATUS_FAILED = 10500;

    public ListenerList<T> listeners;
    /**
     * Guards each status write together with its matching value in the trySet methods.
     */
    public Object lock;
    public int status;
    /**
     * Creation time in milliseconds plus Object.hashCode(); Tasks.whenAll uses it as this task's
     * key in its progress map.
     */
    public long createdAt;
    public float progress;
    public T result;
    public Exception exception;

    public T getResult() {
        return result;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A new task starts with status 0, which matches no status constant, so listeners added now
     * are told nothing until a setter runs.
     */
    public Task() {
        if (PatchProxy.applyVoid(this, Task.class, "1")) {
            return;
        }
        createdAt = System.currentTimeMillis() + hashCode();
        lock = new Object();
        progress = 0;
        listeners = new ListenerList<>();
    }

    /**
     * Creates a {@link Task} completed with the given value.
     */
    public static <T> Task<T> completedWith(T value) {
        // When PatchProxy returns anything other than the PatchProxyResult class marker, that
        // value is returned instead; the same early return recurs across these methods.
        Object o = PatchProxy.applyOneRefs(value, null, Task.class, "2");
        if (o != PatchProxyResult.class) {
            return (Task<T>) o;
        }
        // No listeners can exist yet, so setting the fields directly without notifying loses
        // nothing.
        Task<T> task = new Task<T>();
        task.setStatus(STATUS_COMPLETED);
        task.setResult(value);
        return task;
    }


    /**
     * Creates a {@link Task} that was failed.
     */
    public static <T> Task<T> forException(Exception e) {
        Object o = PatchProxy.applyOneRefs(e, null, Task.class, "3");
        if (o != PatchProxyResult.class) {
            return (Task<T>) o;
        }
        Task<T> task = new Task<T>();
        task.setStatus(STATUS_FAILED);
        task.setException(e);
        return task;
    }

    /**
     * Creates a {@link Task} in its initial state holding the given value.
     */
    public static <T> Task<T> fromValue(T value) {
        Object o = PatchProxy.applyOneRefs(value, null, Task.class, "4");
        if (o != PatchProxyResult.class) {
            return (Task<T>) o;
        }
        // Unlike completedWith, this initial status means a listener added later gets no callback
        // for the value until a trySet method runs.
        Task<T> task = new Task<T>();
        task.setStatus(STATUS_SPLASH);
        task.setResult(value);
        return task;
    }

    public T await() throws Exception {
        return awaitResult();
    }

    /**
     * Blocks current thread and await the given {@code Task} to complete and return the result.
     */
    @SuppressWarnings("unchecked")
    public T awaitResult() throws Exception {
        Object o = PatchProxy.apply(this, Task.class, "14");
        if (o != PatchProxyResult.class) {
            return (T) o;
        }
        // The one-element arrays let the anonymous listener pass its value or exception back to
        // this frame; the latch is released once, on either outcome.
        CountDownLatch latch = new CountDownLatch(1);
        Object[] r = new Object[]{null};
        Exception[] ex = new Exception[]{null};
        TaskListener<T> waiter = new TaskListener<T>() {
            @Override
            public void onSuccess(T t) {
                if (PatchProxy.applyVoidOneRefs(t, this, getClass(), "1")) {
                    return;
                }
                r[0] = t;
                latch.countDown();
            }

            @Override
            public void onFailure(Exception exception) {
                if (PatchProxy.applyVoidOneRefs(exception, this, getClass(), "2")) {
                    return;
                }
                ex[0] = exception;
                latch.countDown();
            }

            // Progress changes do not release the wait; only success or failure does.
            @Override
            public void onProgress(float v) {
            }

            @Override
            public void onStart() {
                Callbacks.startListener(this);
            }
        };
        // Because addListener reports the current state immediately, a task that has already
        // completed or failed counts the latch down without waiting for another change. The
        // callbacks run on the single serial thread.
        addListener(TaskExecutors.serialExecutor, waiter);
        Logger.log("[blockGet] wait task finish at " + Thread.currentThread().getName());
        try {
            latch.await();
        } finally {
            // Removing in finally detaches the waiter even if the wait is interrupted; removal
            // matches by the TaskListener alone.
            removeListener(waiter);
        }
        // A success with a null value and no exception falls through to return null.
        if (r[0] != null) {
            return (T) r[0];
        } else if (ex[0] != null) {
            throw ex[0];
        }
        return null;
    }

    /**
     * Returns whether this task has failed.
     */
    public boolean isFailed() {
        return status == STATUS_FAILED;
    }

    /**
     * Runs on the caller's thread; each listener then forwards the callback to its own executor.
     */
    public final void notifyListeners() {
        if (PatchProxy.applyVoid(this, Task.class, "13")) {
            return;
        }
        listeners.notifyAll(this);
    }

    public final void setResult(T result) {
        this.result = result;
    }

    public final void setException(Exception e) {
        this.exception = e;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * Without an executor, listeners are bound to the main-thread executor through
     * addOnCompleteListener.
     */
    public Task<T> addListener(TaskListener<T> listener) {
        return addOnCompleteListener(listener);
    }

    public synchronized Task<T> addOnCompleteListener(TaskListener<T> listener) {
        Object o = PatchProxy.applyOneRefs(listener, this, Task.class, "10");
        if (o != PatchProxyResult.class) {
            return (Task<T>) o;
        }
        return addListener(TaskExecutors.mainExecutor, listener);
    }

    /**
     * The probe ExecutorListener uses mainExecutor, but equality compares only the wrapped
     * TaskListener. This therefore removes the listener whatever executor it was added with.
     */
    public Task<T> removeListener(TaskListener<T> listener) {
        Object o = PatchProxy.applyOneRefs(listener, this, Task.class, "12");
        if (o != PatchProxyResult.class) {
            return (Task<T>) o;
        }
        listeners.remove(new ExecutorListener<>(TaskExecutors.mainExecutor, listener));
        return this;
    }

    /**
     * Writes status and result together under the lock, then notifies after that block, so the
     * snapshot each listener takes sees both new values.
     */
    public synchronized Task<T> trySetResult(T result) {
        Object o = PatchProxy.applyOneRefs(result, this, Task.class, "7");
        if (o != PatchProxyResult.class) {
            return (Task<T>) o;
        }
        synchronized (lock) {
            setStatus(STATUS_COMPLETED);
            setResult(result);
        }
        notifyListeners();
        return this;
    }

    /**
     * Example: trySetProgress(0.5f) sets PROGRESS and 0.5, and each listener's onProgress receives
     * 0.5 on its executor.
     */
    public synchronized Task<T> trySetProgress(float v) {
        Object o = PatchProxy.applyFloat(Task.class, "8", this, v);
        if (o != PatchProxyResult.class) {
            return (Task<T>) o;
        }
        synchronized (lock) {
            setStatus(STATUS_PROGRESS);
            this.progress = v;
        }
        notifyListeners();
        return this;
    }

    /**
     * Same write-then-notify order as trySetResult; the result field keeps whatever value it held
     * before.
     */
    public synchronized Task<T> trySetException(Exception exception) {
        Object o = PatchProxy.applyOneRefs(exception, this, Task.class, "9");
        if (o != PatchProxyResult.class) {
            return (Task<T>) o;
        }
        synchronized (lock) {
            setStatus(STATUS_FAILED);
            setException(exception);
        }
        notifyListeners();
        return this;
    }

    /**
     * This method and the trySet methods are all synchronized on the task, so a registration and
     * its immediate report cannot interleave with a state change made through them.
     */
    public synchronized Task<T> addListener(Executor executor, TaskListener<T> listener) {
        Object o = PatchProxy.applyTwoRefs(executor, listener, this, Task.class, "11");
        if (o != PatchProxyResult.class) {
            return (Task<T>) o;
        }
        ListenerList<T> listeners = this.listeners;
        ExecutorListener<T> executorListener = new ExecutorListener<>(executor, listener);
        // registers the listener and reports the current state to it right away
        if (!PatchProxy.applyVoidTwoRefs(this, executorListener, listeners, ListenerList.class, "3")) {
            listeners.add(executorListener);
            executorListener.onComplete(this);
        }
        return this;
    }

    /**
     * Callback when some action is (completed ? succeeded : failed,) made on a {@link Task}.
     * Usually we need to check the status of the {@link Task} when it is completed.
     */
    public interface TaskListener<T> {
        /**
         * Called when this Task is completed succeeded.
         */
        void onSuccess(T result);

        /**
         * Called when this Task is completed failed.
         */
        void onFailure(Exception ex);

        /**
         * Called when this Task is progress changed.
         */
        void onProgress(float progress);

        /**
         * Called when this Task is started.
         */
        default void onStart() {}
    }

    /**
     * An {@link OnCompleteListener} that is bind to an {@link Executor}
     */
    public static class ExecutorListener<T> implements OnCompleteListener<T> {
        /**
         * Executor on which the wrapped listener's callbacks run.
         */
        public Executor executor;
        public TaskListener<T> listener;

        public ExecutorListener(Executor executor, TaskListener<T> listener) {
            if (PatchProxy.applyVoidTwoRefs(executor, listener, this, ExecutorListener.class, "1")) {
                return;
            }
            this.executor = executor;
            this.listener = listener;
        }

        @Override
        public void onComplete(final Task<T> task) {
            if (PatchProxy.applyVoidOneRefs(task, this, ExecutorListener.class, "2")) {
                return;
            }
            // The fields are read now, on the notifying thread, so a state change made before the
            // executor runs cannot alter what this delivery reports.
            final float progress;
            final T result;
            final Exception exception;
            final int status;

            // get task status return value snapshot
            progress = task.progress;
            result = task.result;
            exception = task.exception;

            status = task.getStatus();

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    // Example: a task set to FAILED calls onFailure with the snapshot exception,
                    // while status 0 and SPLASH match no case and deliver nothing.
                    switch (status) {
                        case STATUS_STARTED:
                            listener.onStart();
                            break;
                        case STATUS_PROGRESS:
                            listener.onProgress(progress);
                            break;
                        case STATUS_FAILED:
                            listener.onFailure(exception);
                            break;
                        case STATUS_COMPLETED:
                            listener.onSuccess(result);
                            break;
                    }
                }
            });
        }

        /**
         * Equality and hashCode depend only on the wrapped TaskListener, so the same listener
         * wrapped with two different executors counts as one entry for removal.
         */
        @Override
        public boolean equals(Object o) {
            Object result = PatchProxy.applyOneRefs(o, this, ExecutorListener.class, "3");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            if (this == o) return true;
            if (o == null || ExecutorListener.class != o.getClass()) return false;
            ExecutorListener<?> that = (ExecutorListener<?>) o;
            return that.listener.equals(listener);
        }

        @Override
        public int hashCode() {
            Object patchResult = PatchProxy.apply(this, ExecutorListener.class, "4");
            if (patchResult != PatchProxyResult.class) {
                return ((Number) patchResult).intValue();
            }
            return listener.hashCode();
        }
    }
}

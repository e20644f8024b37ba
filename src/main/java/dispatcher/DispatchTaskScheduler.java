package dispatcher;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import task.Task;
import task.TaskCallbacks;
import task.TaskCanceller;
import task.TaskPoster;

/**
 * Keeps the scheduled tasks of a dispatcher by id until they are cancelled, flushed (run now) or posted
 * (run on the main thread).
 */
public final class DispatchTaskScheduler implements TaskCanceller, TaskCallbacks, TaskPoster<Task> {
    private final Map<Long, Runnable> tasks = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long nextId;

    /** Keeps the task and gives its id. */
    public synchronized long schedule(Runnable runnable) {
        long id = nextId++;
        tasks.put(id, runnable);
        return id;
    }

    @Override
    public void cancel(boolean immediate, long... ids) {
        synchronized (this) {
            for (long id : ids) {
                tasks.remove(id);
            }
        }
    }

    @Override
    public void cancelTasks(boolean immediate, long... ids) {
        cancel(immediate, ids);
    }

    @Override
    public void flush(long... ids) {
        for (long id : ids) {
            Runnable runnable;
            synchronized (this) {
                runnable = tasks.remove(id);
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override
    public void post(long... ids) {
        for (long id : ids) {
            Runnable runnable;
            synchronized (this) {
                runnable = tasks.remove(id);
            }
            if (runnable != null) {
                mainHandler.post(runnable);
            }
        }
    }
}

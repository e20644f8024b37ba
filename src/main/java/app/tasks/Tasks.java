package app.tasks;

import android.os.Looper;

import java.util.concurrent.ExecutionException;

import unnamed.ExpConfigChangeListener;
import unnamed.KrnPerfMonitor;

/* Blocking helpers for tasks. */
public class Tasks {
    public static final ExpConfigChangeListener resultHelper;

    static{
        resultHelper = new ExpConfigChangeListener();
    }
    public Tasks() {
        super();
    }
    
    /**
     * Blocks until the task is complete and returns its result.
     * Must not be called on the main thread.
     */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        // Blocking the main looper would freeze the UI, so await refuses to run there.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }

        // An already complete task is read at once, without registering listeners.
        if(task.isComplete()) {
            return ExpConfigChangeListener.getResultOrThrow(task);
        }

        // The waiter is registered for both success and failure before the thread blocks on its
        // latch.
        KrnPerfMonitor waiter = new KrnPerfMonitor();
        task.addOnSuccessListener(waiter);
        task.addOnFailureListener(waiter);
        waiter.latch.await();
        return ExpConfigChangeListener.getResultOrThrow(task);
    }
}

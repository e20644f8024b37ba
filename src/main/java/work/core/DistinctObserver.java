/*
 * Receives source LiveData changes and queues each one as a DistinctUpdateTask on the runner's
 * serial executor, holding the state those tasks share.
 */
package work.core;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.task.executor.TaskRunner;

import androidx.arch.core.util.Function;

public class DistinctObserver implements Observer {
    public final TaskRunner taskExecutor;
    public final Object lock;
    public final Function mapper;
    public final MediatorLiveData output;
    /**
     * Last value posted to output, or null before any; DistinctUpdateTask reads and writes it only
     * under lock.
     */
    public Object lastOutput;

    public DistinctObserver(TaskRunner taskExecutor, Object lock, Function mapper, MediatorLiveData output) {
        this.taskExecutor = taskExecutor;
        this.lock = lock;
        this.mapper = mapper;
        this.output = output;
        this.lastOutput = null;
    }

    @Override  // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        this.taskExecutor.executeSerial(new DistinctUpdateTask(this, value));
    }
}

package com.smile.gifmaker.thread.task;

import android.os.SystemClock;

/**
 * A runnable queued on one of the elastic queues; it keeps its status and how long it ran.
 */
public class ElasticTask implements Runnable {

    public enum Status {
        WAITING,
        RUNNING,
        COMPLETE
    }

    public final Runnable runnable;
    public final int queueKey;
    public Status status;
    public long waitStartTime;
    public long runStartTime;
    public long runEndTime;

    public ElasticTask(Runnable runnable, int queueKey) {
        this.runnable = runnable;
        this.queueKey = queueKey;
    }

    @Override
    public void run() {
        synchronized (this) {
            status = Status.RUNNING;
            runStartTime = SystemClock.elapsedRealtime();
        }
        try {
            runnable.run();
        } finally {
            synchronized (this) {
                status = Status.COMPLETE;
                runEndTime = SystemClock.elapsedRealtime();
            }
        }
    }

    public int getQueueKey() {
        return queueKey;
    }

    public long getCostTime() {
        return runEndTime - runStartTime;
    }
}

// Stands in for the TK runtime's isolate locker (com.tkruntime.v8.V8Locker): at most one thread holds a runtime at a time.
package com.tkruntime.v8;

public class V8Locker {
    private Thread owner;

    /** Takes the lock when it is free or already this thread's; false when another thread holds it. */
    public synchronized boolean tryAcquire() {
        if (owner != null && owner != Thread.currentThread()) {
            return false;
        }
        owner = Thread.currentThread();
        return true;
    }

    /** Whether the calling thread holds the lock. */
    public synchronized boolean hasLock() {
        return owner == Thread.currentThread();
    }

    /** Gives the lock up when the calling thread holds it. */
    public synchronized void release() {
        if (owner == Thread.currentThread()) {
            owner = null;
        }
    }
}

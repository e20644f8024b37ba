/*
 * Runs a task's work inside a catch for any Throwable and logs it with its stack trace under the
 * LeakFixer tag, so the failure stops there instead of reaching the caller.
 */
package app.cysavex;

import logging.Log2;

/**
 * 每段代码独立维护，任何一行代码抛出异常不会影响后续代码
 */
public abstract class SafeTask<T> implements Runnable {
    /**
     * Gives any plain Runnable the same catch-and-log handling without subclassing.
     */
    static public void runSafely(Runnable inst) {
        try {
            inst.run();
        } catch (Throwable rr) {
            Log2.error("LeakFixer", "runnable " + inst + " exception\n" + android.util.Log.getStackTraceString(rr));
        }

    }

    public SafeTask() {
    }

    public SafeTask(T value) {
        this.value = value;
    }

    @Override
    public void run() {
        try {
            doWork();
        } catch (Throwable rr) {
            Log2.error("LeakFixer", "runnable " + this + " exception\n" + android.util.Log.getStackTraceString(rr));
        }
    }

    public abstract void doWork();

    /**
     * An optional value carried for the subclass's work; it stays null when the no-argument
     * constructor is used.
     */
    public T value;

    public T getValue() {
        return this.value;
    }
}

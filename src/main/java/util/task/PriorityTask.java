/*
 * A Runnable that can also be ordered against other tasks through compareTo.
 */
package util.task;

/**
 * 优先级任务
 */
public interface PriorityTask<T> extends Comparable<T>, Runnable {

    @Override
    int compareTo(T other);

    @Override
    void run();
}

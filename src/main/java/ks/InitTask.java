package ks;

/**
 * One unit of the app's start, run by the init host in priority order.
 */
public interface InitTask {
    int getPriority();

    void execute();
}

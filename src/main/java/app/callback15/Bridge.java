package app.callback15;

/**
 * Listener registry with start, reset and readiness state. setCallback takes a CallbackHolder.
 */
public interface Bridge {
    void addListener(@f0.a_2 Callback2 listener);

    boolean isActive();

    boolean isReady();

    void removeListener(@f0.a_2 Callback2 listener);

    void reset();

    void setCallback(CallbackHolder holder);

    void start();
}

/*
 * Extends the event bus contract with a start call and a check for whether it is running.
 */
package app.eventbus2;

public interface DebugEventBus extends EventBus2 {

    void start();

    boolean isRunning();
}

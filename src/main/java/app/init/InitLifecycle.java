/*
 * Two-method contract for implementations that can be started and stopped.
 */
package app.init;

public interface InitLifecycle {
    void start();

    void stop();
}

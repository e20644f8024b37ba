/*
 * Contract for components that can be started and stopped on demand.
 */
package ui.motion;

public interface Lifecycle2 {
    void start();
    void stop();
}

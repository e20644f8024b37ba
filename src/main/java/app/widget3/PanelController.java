/*
 * Lifecycle contract: start, stop, release, active state, and CloseCheck attach and detach.
 */
package app.widget3;

public interface PanelController {
    void start();
    void stop();

    void release();

    boolean isActive();
    void attach(CloseCheck closeCheck);
    void detach(CloseCheck closeCheck);
}

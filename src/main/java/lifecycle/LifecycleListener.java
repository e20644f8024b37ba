/*
 * Declares callbacks for the create, release, show and hide events.
 */
package lifecycle;

public interface LifecycleListener {

    void onCreate();

    void onRelease();

    void onShow();

    void onHide();
}

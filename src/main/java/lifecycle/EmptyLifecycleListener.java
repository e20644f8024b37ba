/*
 * Implements every LifecycleListener callback as a no-op, so a subclass overrides only the
 * callbacks it needs.
 */
package lifecycle;

public class EmptyLifecycleListener implements LifecycleListener {

    @Override
    public void onCreate() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }
}

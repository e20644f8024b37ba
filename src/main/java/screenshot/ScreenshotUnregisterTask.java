/*
 * Runnable that detaches the manager's lifecycle observer from its current owner and drops the
 * reference to that owner.
 */
package screenshot;

import com.kwai.kds.krn.api.page.screenshot.KrnScreenShotPageEventManager;

public final class ScreenshotUnregisterTask implements Runnable {

    public final KrnScreenShotPageEventManager manager;

    public ScreenshotUnregisterTask(KrnScreenShotPageEventManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // lifecycleOwner must be non-null here; it is null after this runs, so a second run
        // without a new owner would throw.
        manager.lifecycleOwner.getLifecycle().removeObserver(manager.lifecycleObserver);
        manager.lifecycleOwner = null;
    }
}

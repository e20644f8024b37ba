/*
 * Runnable that attaches the manager's lifecycle observer to an activity's lifecycle, so the
 * manager follows that activity's lifecycle events.
 */
package screenshot;

import com.kwai.kds.krn.api.page.screenshot.KrnScreenShotPageEventManager;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Objects;

public final class ScreenshotRegisterTask implements Runnable {

    public final KrnScreenShotPageEventManager manager;
    public final GifshowActivity activity;

    public ScreenshotRegisterTask(KrnScreenShotPageEventManager manager, GifshowActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Throws on a null manager before the activity is touched.
        Objects.requireNonNull(manager);
        activity.getLifecycle().addObserver(manager.lifecycleObserver);
    }
}

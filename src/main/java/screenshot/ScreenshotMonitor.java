/*
 * Owns the screenshot page event manager for one page, plus the static lastShotTime that
 * ScreenshotReportConsumer reads and writes to throttle reports across all instances. destroy
 * tears down the manager's page.
 */
package screenshot;

import app.screenshot.UriWrapper;

import com.kwai.kds.krn.api.page.screenshot.KrnScreenShotPageEventManager;
import com.kwai.robust.PatchProxy;

import callback.ValueConsumer;

public class ScreenshotMonitor {

    // 上次截屏的时间 ms
    public static long lastShotTime;


    public KrnScreenShotPageEventManager eventManager;

    public ValueConsumer<UriWrapper> listener;

    public ScreenshotMonitor() {

        if (PatchProxy.applyVoid(this, ScreenshotMonitor.class, "1")) {
            return;
        }

        eventManager = new KrnScreenShotPageEventManager();

    }

    /**
     * Needs the eventManager created in the constructor.
     */
    public void destroy() {
        if (PatchProxy.applyVoid(this, ScreenshotMonitor.class, "5")) {
            return;
        }

        eventManager.destroyPage();
    }
}

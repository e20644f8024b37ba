/*
 * Initializes the screenshot manager and starts monitoring when allowed, then gives the init
 * module a main-thread Handler and marks it initialized.
 */
package app.screenshot;

import android.os.Handler;
import android.os.Looper;

import com.kwai.feature.component.screenshot.ScreenshotManager;
import com.kwai.feature.component.screenshot.ScreenshotMonitorInitModule;
import com.kwai.robust.PatchProxy;

import compliance.SystemCompliance;

public final class ScreenshotInitTask implements Runnable {

	public final ScreenshotMonitorInitModule module;

	@Override
	public final void run() {
		ScreenshotMonitorInitModule module = this.module;
		int initState = ScreenshotMonitorInitModule.initState;
		ScreenshotManager screenshotMonitor = ScreenshotManager.getInstance();
		screenshotMonitor.init();
		// The checks short-circuit in order: no proxy interception, startTime still -1 (the value
		// UriConsumer treats as not running), then SystemCompliance.
		if (!PatchProxy.applyVoid(screenshotMonitor, ScreenshotManager.class, "5")
				&& screenshotMonitor.startTime == -1L && SystemCompliance.isAllowed()) {
			screenshotMonitor.startMonitor();
		}

		module.mainHandler = new Handler(Looper.getMainLooper());
		// Set last, so the flag is true only once mainHandler exists.
		module.initialized = true;
	}

	public ScreenshotInitTask(ScreenshotMonitorInitModule module) {
		this.module = module;
	}
}

/*
 * Dispose callback for a screenshot observer: it clears the observer's uriConsumer field and logs
 * the change through ScreenshotMonitor.
 */
package app.screenshot;

import com.kwai.feature.component.screenshot.ScreenshotManager;

import app.rx.Action2;

public final class DisposeAction implements Action2 {

	public final ScreenshotManager.ScreenshotObserver owner;

	@Override
	public final void run() {
		this.owner.uriConsumer = null;
		ScreenshotMonitor.getInstance().log("ScreenshotMonitor", "doOnDispose uriConsumer = null");
	}

	public DisposeAction(ScreenshotManager.ScreenshotObserver owner) {
		this.owner = owner;
	}
}

/*
 * Turns screenshot handling off when a HidePushEvent arrives by setting the manager's enabled
 * field to false.
 */
package app.screenshot;

import com.kwai.feature.component.screenshot.ScreenshotManager;
import com.kwai.feature.component.screenshot.ScreenshotMonitorInitModule;
import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;
import events.HidePushEvent;

public final class ScreenshotDisableConsumer implements Consumer2 {

	public final ScreenshotMonitorInitModule module;

	@Override
	public final void accept(Object value) {
		ScreenshotMonitorInitModule module = this.module;
		HidePushEvent event = (HidePushEvent) value;
		int initState = ScreenshotMonitorInitModule.initState;
		// A true proxy result means the event was handled there, and enabled stays unchanged.
		if (!PatchProxy.applyVoidOneRefs(event, module, ScreenshotMonitorInitModule.class, "6")) {
			ScreenshotManager.getInstance().enabled = false;
		}

	}

	public ScreenshotDisableConsumer(ScreenshotMonitorInitModule module) {
		this.module = module;
	}
}

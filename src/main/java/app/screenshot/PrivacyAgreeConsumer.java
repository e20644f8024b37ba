/*
 * Starts screenshot monitoring when a privacy-agreement event arrives, unless the proxy call
 * reports the work as already handled.
 */
package app.screenshot;

import android.os.Looper;

import com.kwai.feature.component.screenshot.ScreenshotManager;
import com.kwai.feature.component.screenshot.ScreenshotMonitorInitModule;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.event.PrivacyPermissionAgreeEvent;

import app.rx.Consumer2;

public final class PrivacyAgreeConsumer implements Consumer2 {

	public final ScreenshotMonitorInitModule module;

	@Override
	public final void accept(Object value) {
		ScreenshotMonitorInitModule module = this.module;
		PrivacyPermissionAgreeEvent event = (PrivacyPermissionAgreeEvent) value;
		int initState = ScreenshotMonitorInitModule.initState;
		// On the main thread the manager starts at once; from any other thread the start goes
		// through postStart instead.
		if (!PatchProxy.applyVoid(module, ScreenshotMonitorInitModule.class, "7")) {
			if (Looper.getMainLooper() == Looper.myLooper()) {
				ScreenshotManager.getInstance().startOnMainThread();
			} else {
				ScreenshotManager.getInstance().postStart();
			}
		}

	}

	public PrivacyAgreeConsumer(ScreenshotMonitorInitModule module) {
		this.module = module;
	}
}

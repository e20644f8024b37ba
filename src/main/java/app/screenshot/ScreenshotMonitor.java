/*
 * Logger2 singleton under the tag "ScreenShotMonitor", created on the first getInstance call when
 * the nested holder class is initialized.
 */
package app.screenshot;

import logger.Logger2;

public final class ScreenshotMonitor extends Logger2 {
	public static final class InstanceHolder {
		public static final ScreenshotMonitor INSTANCE = new ScreenshotMonitor();
	}

	public ScreenshotMonitor() {
		super("ScreenShotMonitor", false);
	}

	public static ScreenshotMonitor getInstance() {
		return InstanceHolder.INSTANCE;
	}
}

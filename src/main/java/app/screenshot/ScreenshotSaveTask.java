/*
 * Runnable that passes one screenshot Uri, with the context captured at construction, to the
 * manager's handleScreenshot with the flag false.
 */
package app.screenshot;

import android.content.Context;
import android.net.Uri;

import com.kwai.feature.component.screenshot.ScreenshotManager;

public final class ScreenshotSaveTask implements Runnable {
	public final ScreenshotManager screenshot;

	public final Context context;

	public final Uri saveUri;

	@Override
	public final void run() {
		this.screenshot.handleScreenshot(this.context, this.saveUri, false);
	}

	public ScreenshotSaveTask(ScreenshotManager screenshot, Context context, Uri saveUri) {
		this.screenshot = screenshot;
		this.context = context;
		this.saveUri = saveUri;
	}
}

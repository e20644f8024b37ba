/*
 * Takes a Timed-wrapped Uri from the screenshot stream, unwraps its value and passes it with the
 * observer's context to the manager's handleScreenshot with the flag true; ScreenshotSaveTask
 * makes the same call with false.
 */
package app.screenshot;

import android.net.Uri;

import com.kwai.feature.component.screenshot.ScreenshotManager;

import app.rx.Consumer2;
import io.reactivex.schedulers.Timed;

public final class ResultConsumer implements Consumer2 {

	public final ScreenshotManager.ScreenshotObserver owner;

	@Override
	public final void accept(Object value) {
		ScreenshotManager.ScreenshotObserver observer = this.owner;
		Timed timed = (Timed) value;
		observer.owner.handleScreenshot(observer.context, (Uri) timed.value(), true);
	}

	public ResultConsumer(ScreenshotManager.ScreenshotObserver owner) {
		this.owner = owner;
	}
}

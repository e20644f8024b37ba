/*
 * Bridges Uri callbacks into an Rx ObservableEmitter for a screenshot observer, dropping values
 * the monitor should not forward.
 */
package app.screenshot;

import android.net.Uri;

import com.kwai.feature.component.screenshot.ScreenshotManager;

import callback.ValueConsumer;
import io.reactivex.ObservableEmitter;

public final class UriConsumer implements ValueConsumer {
	public final ScreenshotManager.ScreenshotObserver outer;

	public final ObservableEmitter emitter;

	@Override
	public final void accept(Object value) {
		ScreenshotManager.ScreenshotObserver observer = this.outer;
		ObservableEmitter emitter = this.emitter;
		Uri uri = (Uri) value;
		// Only forward while monitoring is running and on the monitor's worker thread
		if (observer.owner.startTime != -1L && observer.owner.workerThread != null
				&& Thread.currentThread() == observer.owner.workerThread && !emitter.isDisposed()) {
			// The null check on workerThread comes before the identity test, and a disposed
			// emitter receives nothing, so no value arrives after the subscriber is gone.
			emitter.onNext(uri);
		}

	}

	public UriConsumer(ScreenshotManager.ScreenshotObserver outer, ObservableEmitter emitter) {
		this.outer = outer;
		this.emitter = emitter;
	}
}

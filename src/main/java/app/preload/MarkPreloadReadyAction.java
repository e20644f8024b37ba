/*
 * Sets the shared PreloadTimeCache preloaded flag to true. PreloadManager runs it in doFinally, so
 * it fires on success, error or disposal of a preload.
 */
package app.preload;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Action;

public final class MarkPreloadReadyAction implements Action {

	public static final MarkPreloadReadyAction INSTANCE = new MarkPreloadReadyAction();

	@Override
	public final void run() {
		if (PatchProxy.applyVoid(this, MarkPreloadReadyAction.class, "1")) {
			return;
		}
		preloader.PreloadTimeCache cache = preloader.PreloadTimeCache.INSTANCE;
		// The flag is only ever raised here, never cleared.
		if (!cache.getPreloaded().get()) {
			cache.getPreloaded().set(true);
		}
	}

}

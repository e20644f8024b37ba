/*
 * Error handler for the whole zipped preload subscription. It forwards the throwable, together
 * with the requested platform type, to PreloadManager.handleFailure; that type is null for an
 * all-platform preload.
 */
package app.preload;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class PreloadErrorConsumer<T> implements Consumer<Throwable> {

	public final PlatformType platformType;

	@Override
	public final void accept(Throwable it) {
		if (PatchProxy.applyVoidOneRefs(it, this, PreloadErrorConsumer.class, "1")) {
			return;
		}
		PreloadManager platformId = PreloadManager.INSTANCE;
		PlatformType platformType = this.platformType;
		platformId.handleFailure(platformType, it);
	}

	public PreloadErrorConsumer(PlatformType platformType) {
		this.platformType = platformType;
	}

}

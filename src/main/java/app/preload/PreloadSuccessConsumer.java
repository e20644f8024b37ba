/*
 * Logs "preload completed" for the requested platform when the joined preload Single succeeds; a
 * null platform is logged as "[all]".
 */
package app.preload;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class PreloadSuccessConsumer<T> implements Consumer<Boolean> {

	public final PlatformType platformType;

	@Override
	public final void accept(Boolean it) {
		if (!PatchProxy.applyVoidOneRefs(it, this, PreloadSuccessConsumer.class, "1")) {
			PreloadLogger.logDefault(PreloadLogger.INSTANCE, this.platformType, "preload completed", null, 4, null);
		}
	}

	public PreloadSuccessConsumer(PlatformType platformType) {
		this.platformType = platformType;
	}

}

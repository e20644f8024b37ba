package push;

import bundle.facade.KxbConversionsKt;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;
import preloader.PreloadTimeCache;

/**
 * Handles a bundle push: preloads the pushed business's bundles, or every platform's when the push
 * names none.
 */
public final class PushHandler {
    public static final PushHandler INSTANCE = new PushHandler();

    private PushHandler() {
    }

    public final void handle(PushInfo pushInfo) {
        String bizType = pushInfo == null ? null : pushInfo.bizType;
        PlatformType type = bizType == null || bizType.length() == 0 ? null : KxbConversionsKt.toKxbPlatformType(bizType);
        PreloadTimeCache.INSTANCE.preload(type, PreloadSource.PUSH, false);
    }
}

package preloader;

import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;

import java.util.concurrent.atomic.AtomicBoolean;

import app.preload.DefaultPreloadPolicy;
import app.preload.PreloadManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Whether a bundle preload has finished once in this process.
 */
public final class PreloadTimeCache {
    @NotNull
    public static final PreloadTimeCache INSTANCE = new PreloadTimeCache();

    private final AtomicBoolean preloaded = new AtomicBoolean(false);

    @NotNull
    public final AtomicBoolean getPreloaded() {
        return preloaded;
    }

    /**
     * Starts a bundle preload of the platform (null: every platform) when the policy allows it
     * for the source; a queued task passes fromTask true.
     */
    public final void preload(@Nullable PlatformType platformType, @NotNull PreloadSource source, boolean fromTask) {
        if (new DefaultPreloadPolicy().shouldPreload(platformType, source)) {
            PreloadManager.INSTANCE.startPreload(platformType);
        }
    }
}

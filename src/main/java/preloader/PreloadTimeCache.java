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

    /** The same flag as getPreloaded(): a preload has finished once. */
    @NotNull
    public static final AtomicBoolean initialized = INSTANCE.preloaded;

    /** True while preload is starting a bundle preload. */
    @NotNull
    public static final AtomicBoolean running = new AtomicBoolean(false);

    /** When preload last started a bundle preload, in ms; 0 before the first one. */
    @NotNull
    public static volatile Long lastPreloadTime = 0L;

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
            lastPreloadTime = System.currentTimeMillis();
            running.set(true);
            try {
                PreloadManager.INSTANCE.startPreload(platformType);
            } finally {
                running.set(false);
            }
        }
    }
}

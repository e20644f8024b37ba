package preloader;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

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
}

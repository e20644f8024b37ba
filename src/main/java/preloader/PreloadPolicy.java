package preloader;

import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Decides whether a bundle preload may run, and its timeout and expiry.
 */
public interface PreloadPolicy {
    boolean shouldPreload(@Nullable PlatformType platformType, @NotNull PreloadSource preloadSource);

    long getTimeout();

    long getExpireTime();
}

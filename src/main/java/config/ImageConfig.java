package config;

import app.executor.ImageExecutor;
import com.velbeno.image.cache.CacheKeyOptions;

import java.util.concurrent.Executor;

public final class ImageConfig {
    public static int maxRequestCount = 3;
    public static boolean disabled;
    public static boolean threadCheckEnabled;
    public static boolean hodorEnabled;
    public static boolean cancelNotifyEnabled;
    public static boolean callerContextCheckEnabled;
    public static int memoryCacheLimit;
    public static boolean rgb565Enabled;
    /** The image network options; null until set, and then Cronet stays off. */
    public static Options options;

    public static final class Options {
        public boolean enableCronet;
    }
    public boolean kvifToJpgEnabled;

    private ImageConfig() {
    }

    // How often a failed image download is retried; image reports carry it as max_retry_count.
    public static int maxRetryCount;

    public static int getMaxRetryCount() {
        return maxRetryCount;
    }

    public static int getMaxRequestCount() {
        return maxRequestCount;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static boolean isThreadCheckEnabled() {
        return threadCheckEnabled;
    }

    public static boolean isHodorEnabled() {
        return hodorEnabled;
    }

    public static boolean isCancelNotifyEnabled() {
        return cancelNotifyEnabled;
    }

    public static boolean isCallerContextCheckEnabled() {
        return callerContextCheckEnabled;
    }

    public static int getMemoryCacheLimit() {
        return memoryCacheLimit;
    }

    public static CacheKeyOptions defaultCacheKeyOptions = CacheKeyOptions.PATH;

    public static CacheKeyOptions getDefaultCacheKeyOptions() {
        return defaultCacheKeyOptions;
    }

    public static boolean isRgb565Enabled() {
        return rgb565Enabled;
    }

    // On: each Hodor response of a request becomes its own network record.
    public static boolean collectAllMetricsEnabled;

    public static boolean isCollectAllMetricsEnabled() {
        return collectAllMetricsEnabled;
    }

    public static TalvenixConfig instance;
    public static boolean coroutineEnabled;

    public static boolean isCoroutineEnabled() {
        return coroutineEnabled;
    }

    // Zero or less leaves the IO dispatcher uncapped.
    public static int ioThreadLimit;

    public static int ioThreadLimit() {
        return ioThreadLimit;
    }

    // The app's own WebP decoder serves devices above this SDK level.
    public static int webpMinSdk;

    public static int getWebpMinSdk() {
        return webpMinSdk;
    }

    public static final ImageConfig singleton = new ImageConfig();

    public static ImageConfig getInstance() {
        return singleton;
    }

    // Background work of the image library runs on the image io executor.
    public Executor getExecutor() {
        return ImageExecutor.getInstance().getIoExecutor();
    }
}

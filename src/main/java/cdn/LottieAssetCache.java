/*
 * Process-wide map from a Lottie token to whether its dark asset exists, plus an off-by-default
 * flag.
 */
package cdn;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmField;

public final class LottieAssetCache {
    public static final LottieAssetCache instance = new LottieAssetCache();
    /**
     * Filled by LottieAssetChecker with putIfAbsent, so the first result stored for a token is
     * kept.
     */
    public static final ConcurrentHashMap<String, Boolean> cache = new ConcurrentHashMap<>();
    @JvmField
    public static boolean enabled = false;

}

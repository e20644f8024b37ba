// Stand-in for the Kwai HEIF decoder SDK's global config; there is no native decoder, so it only keeps the values set.
package com.kwai.video.ksheifdec;

public class KSHeifConfig {
    private static volatile boolean initialized;
    private static volatile boolean staticImgRetryUseSystemDecoder;
    private static volatile boolean useFFmpegSwScale;
    private static volatile int heifThreadCount;
    private static volatile int kvifThreadCount;
    private static volatile KSHeifSoLoader soLoader;

    /** The hook the SDK loads its native libraries through. */
    public static void setKSHeifSoLoader(KSHeifSoLoader loader) {
        soLoader = loader;
    }

    public static void init() {
        initialized = true;
    }

    public static void setStaticImgRetryUseSystemDecoder(boolean use) {
        staticImgRetryUseSystemDecoder = use;
    }

    public static void setUseFFmpegSwScale(boolean use) {
        useFFmpegSwScale = use;
    }

    public static void setFFmpegDecodeHeifThreadCount(int count) {
        heifThreadCount = count;
    }

    public static void setFFmpegDecodeKVIFThreadCount(int count) {
        kvifThreadCount = count;
    }
}

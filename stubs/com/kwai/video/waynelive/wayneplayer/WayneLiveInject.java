// Stand-in for the Kwai live player SDK's injection point for the vision engine library's load callback.
package com.kwai.video.waynelive.wayneplayer;

public final class WayneLiveInject {
    public interface VisionEngineLibLoaded {
        boolean loadLibrary();
    }

    public static VisionEngineLibLoaded sVisionEngineLibLoaded;

    public static void injectVisionEngineLibLoaded(VisionEngineLibLoaded loaded) {
        sVisionEngineLibLoaded = loaded;
    }
}

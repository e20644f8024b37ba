package playerconfig;

import com.kwai.video.waynelive.wayneplayer.WayneLiveInject;

/** Loads the vision engine's native library when the live player asks for it. */
public final class VisionEngineLibLoadedListener implements WayneLiveInject.VisionEngineLibLoaded {
    @Override
    public boolean loadLibrary() {
        try {
            System.loadLibrary("visionengine");
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}

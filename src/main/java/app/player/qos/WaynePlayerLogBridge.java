/*
 * Routes log calls from the Wayne player's DebugLog to VideoLogger, mapping v, d, i, w and e to
 * verbose, debug, info, warn and error with tag and message unchanged. Each method first offers
 * the call to PatchProxy and skips logging if a patch handled it.
 */
package app.player.qos;

import com.kwai.robust.PatchProxy;
import com.kwai.video.wayne.player.util.DebugLog;

import videolog.VideoLogger;

public class WaynePlayerLogBridge implements DebugLog.LogInterface {
    public WaynePlayerLogBridge() {
    }

    @Override
    public void v(String tag, String msg) {
        // A true result means a patch took the call, so nothing reaches VideoLogger.
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, WaynePlayerLogBridge.class, "1")) return;
        VideoLogger.get().verbose(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, WaynePlayerLogBridge.class, "2")) return;
        VideoLogger.get().debug(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, WaynePlayerLogBridge.class, "3")) return;
        VideoLogger.get().info(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, WaynePlayerLogBridge.class, "4")) return;
        VideoLogger.get().warn(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, WaynePlayerLogBridge.class, "5")) return;
        VideoLogger.get().error(tag, msg);
    }
}

/*
 * Receives Raven's native log lines, as registered through LoggingNativeBridge. Unless PatchProxy
 * handles the call, it writes each line's tag to the live player module's log under "Raven-Debug",
 * ignores the level, and prints rather than throws any exception.
 */
package live.raven;

import app.callback.StringEventListener;
import app.live.player3.LivePlayerModuleHolder;

import com.kwai.robust.PatchProxy;

/** Forward native log to the live debug log. */
public class RavenDebugLogger implements StringEventListener {

    @Override
    public void onEvent(int level, String tag) {
        if (PatchProxy.applyVoidIntObject(RavenDebugLogger.class, "1", this, level, tag)) {
            return;
        }
        try {
            LivePlayerModuleHolder.instance.log("Raven-Debug", tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

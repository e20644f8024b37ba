/*
 * Shared error consumer for the activity lifecycle subscription that FpsPageListener sets up. It
 * logs the Throwable under the FpsMonitor tag unless PatchProxy.applyVoidOneRefs returns true.
 */
package app.fps.monitor;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import app.rx.Consumer2;

public final class ActivityErrorLogger<T> implements Consumer2 {
    public static final ActivityErrorLogger INSTANCE = new ActivityErrorLogger();

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(th, this, ActivityErrorLogger.class, "1")) {
            Log.e("FpsMonitor", "onFinishDraw error: ", th);
        }
    }
}

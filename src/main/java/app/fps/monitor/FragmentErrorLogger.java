/*
 * Shared error consumer for the fragment lifecycle subscription that FpsPageListener sets up. It
 * logs the Throwable under the FpsMonitor tag unless PatchProxy.applyVoidOneRefs returns true.
 */
package app.fps.monitor;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import app.rx.Consumer2;

public final class FragmentErrorLogger<T> implements Consumer2 {
    public static final FragmentErrorLogger INSTANCE = new FragmentErrorLogger();

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(th, this, FragmentErrorLogger.class, "1")) {
            Log.e("FpsMonitor", "onFinishDraw error: ", th);
        }
    }
}

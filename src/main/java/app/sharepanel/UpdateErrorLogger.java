/*
 * Error consumer that logs the Throwable from a failed update under a fixed debug tag through
 * ShareLogger; the shared INSTANCE serves every caller.
 */
package app.sharepanel;

import com.kwai.robust.PatchProxy;

import app.log5.ShareLogger;
import app.rx.Consumer2;

public final class UpdateErrorLogger<T> implements Consumer2 {
    public static final UpdateErrorLogger INSTANCE = new UpdateErrorLogger<>();

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        if (PatchProxy.applyVoidOneRefs(error, this, UpdateErrorLogger.class, "1")) {
            return;
        }
        ShareLogger.INSTANCE.logError("UiShareDebugLog", "Update failed ", error);
    }
}

/*
 * Logs a fixed message when a Unit value arrives. It is shared as one stateless instance, and the
 * proxy hook may take over the call and skip the log.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import yodautil.Logger2;

public final class ClearPackageConsumer<T> implements Consumer {
    public static final ClearPackageConsumer INSTANCE = new ClearPackageConsumer<>();

    @Override
    public void accept(Object obj) {
        if (!PatchProxy.applyVoidOneRefs((Unit) obj, this, ClearPackageConsumer.class, "1")) {
            Logger2.info("Clear offline package.");
        }
    }
}

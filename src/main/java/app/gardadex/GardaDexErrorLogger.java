/*
 * Kotlin one-argument lambda singleton that logs a Throwable at error level under the
 * GardaDexManager tag. The Object overload casts its argument to Throwable and returns Unit, and a
 * patch may take over the logging.
 */
package app.gardadex;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GardaDexErrorLogger extends Lambda implements Function1 {
    public static final GardaDexErrorLogger INSTANCE = new GardaDexErrorLogger();

    public GardaDexErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        if (PatchProxy.applyVoidOneRefs(error, this, GardaDexErrorLogger.class, "1")) {
            return;
        }
        Log.e("GardaDexManager", "listener error", error);
    }
}

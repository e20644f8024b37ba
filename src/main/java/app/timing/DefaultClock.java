/*
 * Holds the process-wide default clock, built on the first getClock call from ClockProvider.
 */
package app.timing;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public final class DefaultClock {
    /**
     * Kotlin's lazy defaults to synchronized initialization, so every caller gets the same
     * NanoClock.
     */
    @NotNull
    public static final Lazy lazyClock = LazyKt.lazy(ClockProvider.INSTANCE);

    @NotNull
    public static final Function0<Long> getClock() {
        Object result = PatchProxy.apply(null, DefaultClock.class, "1");
        if (result != PatchProxyResult.class) {
            return (Function0) result;
        }
        return (Function0) lazyClock.getValue();
    }


}

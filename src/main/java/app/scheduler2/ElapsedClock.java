/*
 * Zero-argument function object whose single shared INSTANCE reads SystemClock.elapsedRealtime, so
 * code needing a clock can take it as a Function0 and call invoke, which boxes the long.
 */
package app.scheduler2;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Returns milliseconds elapsed since system boot
public final class ElapsedClock extends Lambda implements Function0 {

    public static final ElapsedClock INSTANCE = new ElapsedClock();

    public ElapsedClock() {
        super(0);
    }

    public final long elapsedRealtime() {
        // Any result other than the PatchProxyResult.class marker replaces the system reading.
        Object result = PatchProxy.apply(this, ElapsedClock.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object invoke() {
        return elapsedRealtime();
    }
}

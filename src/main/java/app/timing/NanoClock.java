/*
 * Zero-argument clock function returning System.nanoTime readings, the default ticker for stage
 * timing.
 */
package app.timing;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

    public final class NanoClock extends Lambda implements Function0 {
        public static final NanoClock INSTANCE = new NanoClock();

        public NanoClock() {
            super(0);
        }

        public final long currentNanos() {
            Object result = PatchProxy.apply(this, NanoClock.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
            // nanoTime has an arbitrary origin, so only differences between readings mean
            // anything.
            return System.nanoTime();
        }

        @Override
        public Object invoke() {
            return currentNanos();
        }
    }

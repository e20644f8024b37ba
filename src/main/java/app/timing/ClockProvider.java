/*
 * Zero-argument lazy initializer whose invoke gives DefaultClock the shared NanoClock, so the
 * default clock reads System.nanoTime.
 */
package app.timing;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

    public final class ClockProvider extends Lambda<Function0<? extends Long>> implements Function0<Function0<? extends Long>> {
        public static final ClockProvider INSTANCE = new ClockProvider();


        public ClockProvider() {
            super(0);
        }

        @Override
        @NotNull
        public final Function0<Long> invoke() {
            return NanoClock.INSTANCE;
        }
    }

package app.timing;

import org.jetbrains.annotations.NotNull;

import app.common.util.n0_2;

    public final class ClockProvider extends n0_2<rn3.a_2<? extends Long>> implements rn3.a_2<rn3.a_2<? extends Long>> {
        public static final ClockProvider INSTANCE = new ClockProvider();


        public ClockProvider() {
            super(0);
        }

        @Override
        @NotNull
        public final rn3.a_2<Long> invoke() {
            // Always the same singleton, so every default tracker reads one time source.
            return NanoClock.INSTANCE;
        }
    }

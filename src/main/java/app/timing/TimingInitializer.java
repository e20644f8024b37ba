package app.timing;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

/**
 * Holds the timing of the current round of start-up requests, set before the round begins.
 */
public final class TimingInitializer {
    public static volatile RequestTiming currentTiming = RequestTiming.DEFAULT;

    private TimingInitializer() {
    }

    public static void init(RequestTiming timing) {
        currentTiming = timing;
    }
}

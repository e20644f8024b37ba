package launch;

import android.os.SystemClock;

/**
 * Marks the KRN container's launch: the first init call records when it ran.
 */
public final class LaunchInitializer {
    public static final LaunchInitializer INSTANCE = new LaunchInitializer();

    private volatile long initTime;

    public void init() {
        if (initTime == 0L) {
            initTime = SystemClock.elapsedRealtime();
        }
    }
}

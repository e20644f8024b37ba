package terminate;

import android.os.Process;
import android.os.SystemClock;

/**
 * Knows when the app's process started; logs report it as the app start time.
 */
public final class TerminateGate {

    public static final TerminateGate instance = new TerminateGate();

    /** Wall-clock time, in milliseconds, at which this process started. */
    public static final long appStartTime =
            System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());

    private TerminateGate() {
    }
}

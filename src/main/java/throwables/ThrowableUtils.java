package throwables;

import android.util.Log;

/**
 * Helpers over a throwable and its chain of causes.
 */
public final class ThrowableUtils {

    /**
     * The first throwable in the cause chain, starting with the throwable itself, that is an instance of type; null if none is.
     */
    public static Throwable findCause(Throwable throwable, Class<? extends Throwable> type) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (type.isInstance(t)) {
                return t;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return null;
    }

    public static String getStackTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}

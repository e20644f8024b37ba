/*
 * Routes log calls to one swappable static Logger2 and drops them while none is set.
 */
package app.logging2;

public class LogDelegateHolder {
    public static Logger2 delegate;

    public static void dispatch(int level, String tag, String message) {
        Logger2 logger = delegate;
        if (logger != null) {
            logger.Log(level, tag, message);
        }
    }
}

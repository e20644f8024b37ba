package obvanix;

/** Debug switches of the script engine; tracing is off unless a debug tool turns it on. */
public final class DebugConfig {
    public static Boolean traceEnabled = Boolean.FALSE;
    public static Boolean enableTrace = Boolean.FALSE;

    private DebugConfig() {
    }
}

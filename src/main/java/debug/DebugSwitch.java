package debug;

/**
 * The app's debug mode: extra logging of flows; off unless a debug build turns it on.
 */
public final class DebugSwitch {
    public static final DebugSwitch INSTANCE = new DebugSwitch();
    public static final DebugSwitch instance = INSTANCE;

    private static volatile boolean sEnabled;

    public static boolean isEnabled() {
        return sEnabled;
    }
}

package runtime;

/**
 * Process-wide switches: debugEnabled turns on debug tooling; restricted marks a run in which
 * optional caching work (such as saving tab icons to files) is left out.
 */
public final class RuntimeFlags {
    public static boolean debugEnabled;
    public static volatile boolean restricted;

    private RuntimeFlags() {
    }

    public static boolean check() {
        return restricted;
    }
}

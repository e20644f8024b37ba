package probe;

/** Builds the shell ping target of a probe. */
public final class KrnDynamicHostView {
    private KrnDynamicHostView() {
    }

    /** The host to ping, or null when there is none; the time is when the ping is built. */
    public static String buildCommand(String host, long time) {
        if (host == null || host.trim().isEmpty()) {
            return null;
        }
        return host.trim();
    }
}

package app.kxb;

/**
 * Debug lines of the KXB code, their parts joined by spaces, through LoggerService's logger.
 */
public final class Logger2 {

    public static void d(String tag, String... parts) {
        LoggerService.getLogger().debugTagged(tag, String.join(" ", parts), null);
    }
}

package monitor;

/**
 * Where the performance monitors send their custom stat events: a key, a value and whether to report at once.
 */
public interface PageNavigator {
    void log(String key, String value, boolean realtimeReport);

    final class Recorder {
        /** Mask bit 4 leaves realtimeReport at its default, false. */
        public static void record$default(PageNavigator logger, String key, String value, boolean realtimeReport, int mask, Object marker) {
            logger.log(key, value, (mask & 4) == 0 && realtimeReport);
        }
    }
}

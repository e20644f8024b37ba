package monitor;

/**
 * Sends a custom stat event through the monitor logger that BitmapSupplier holds.
 */
public final class ReportSender {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void sendEvent(BitmapSupplier supplier, String key, String value, boolean realtimeReport) {
            BitmapSupplier.logger.log(key, value, realtimeReport);
        }

        /** Mask bit 4 leaves realtimeReport at its default, false. */
        public static void sendEvent$default(BitmapSupplier supplier, String key, String value, boolean realtimeReport, int mask, Object marker) {
            Companion.sendEvent(supplier, key, value, (mask & 4) == 0 && realtimeReport);
        }
    }
}

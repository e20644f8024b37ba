// Stands in for the Kwai IM SDK's clock of sync timings.
package app.im.time;

public class ImClock {
    public static long now() {
        return System.currentTimeMillis();
    }
}

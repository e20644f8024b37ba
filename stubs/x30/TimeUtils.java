// Stands in for the KwaiLink SDK's clock (no server time offset is known here).
package x30;

public class TimeUtils {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

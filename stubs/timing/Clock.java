// Stands in for the Kwai IM SDK's clock.
package timing;

public class Clock {
    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}

/*
 * Mutable holder pairing a count with a millisecond timestamp, exposed through a getter.
 */
package page.timing;

public final class TimedValue{

    public int count;
    public long timestampMs;

    public final long getTimestampMs() {
        return this.timestampMs;
    }
}

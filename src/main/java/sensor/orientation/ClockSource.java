package sensor.orientation;

/** A source of time in nanoseconds, for measuring intervals between sensor samples. */
public interface ClockSource {
  long getNanoTime();
}

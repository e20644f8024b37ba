/*
 * Shared contract of the perf samples: whether data was captured, and a comma-separated text form.
 */
package app.perf;

public interface PerfSample {
    boolean hasValue();
    String describe();
}

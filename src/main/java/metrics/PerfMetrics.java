package metrics;

/**
 * Performance figures attached to a jank record when it is reported.
 */
public final class PerfMetrics {
}

package app.eve.monitor;

/**
 * Per-processor timings of one pipeline run; Entry is where a pipeline's result map is split into
 * its result and its upload part.
 */
public final class ProcessorPerfMap {
    public static final Entry INSTANCE = new Entry();

    public static final class Entry {
    }
}

package trace;

/** Trace sections tagged like Systrace; the tag is not used on this build's trace API. */
public final class Tracer {
    private Tracer() {
    }

    public static void begin(long tag, String name) {
        TraceUtils.beginSection(name);
    }

    public static void end(long tag, String name) {
        TraceUtils.endSection(name);
    }
}

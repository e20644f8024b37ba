package trace;

import android.os.Trace;

public final class TraceUtils {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection(String name) {
        Trace.endSection();
    }
}

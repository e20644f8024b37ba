package app.backtrace;

import com.kwai.performance.stability.fastunwind.FastUnwindBackTraceElement;

/**
 * One fast-unwind sample as parsed from its JSON text: the frames of the stack.
 */
public final class BacktraceResult {
    public FastUnwindBackTraceElement[] backtraces;
}

package com.kwai.performance.fluency.trace.monitor;

/**
 * Kind of a queued trace entry: a custom section mark, a thread backtrace, or the end mark.
 */
public enum TraceEntryDataType {
    CUSTOMTRACE,
    BACKTRACE,
    ENDMARK
}

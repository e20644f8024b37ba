// Stands in for the native thread helpers of the performance SDK (kernel tid from a thread's native peer); with no native memory access here, addresses read as 0 (unknown).
package com.kwai.performance.fluency.performance.utils;

public final class ThreadPriority {
    public static final ThreadPriority INSTANCE = new ThreadPriority();
    /** Offset of the tid in the native thread object; -1 until found. */
    public static long tidOffset = -1L;

    private ThreadPriority() {
    }

    public long getThreadAddress(Thread thread) {
        return 0L;
    }

    public static long searchMemory(long address, long length, int value) {
        return -1L;
    }

    public static int getTidFromAddress(long address) {
        return 0;
    }
}

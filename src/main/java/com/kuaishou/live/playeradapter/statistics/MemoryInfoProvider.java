package com.kuaishou.live.playeradapter.statistics;

import android.app.ActivityManager;
import android.content.Context;

import appcontext.AppContextHolder;

/** The device's total memory and the Java heap limit, in KiB, read once. */
public final class MemoryInfoProvider {
    public static final long totalMemory = readTotalMemory();
    public static final long javaHeapLimit = Runtime.getRuntime().maxMemory() / 1024L;

    private MemoryInfoProvider() {
    }

    private static long readTotalMemory() {
        Context context = AppContextHolder.getAppContext();
        ActivityManager manager = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0L;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem / 1024L;
    }

    /** One reading: total memory, heap limit and used heap, in KiB. */
    public static final class MemoryInfo {
        public long totalMemory;
        public long javaHeapLimit;
        public long javaHeap;

        @Override
        public String toString() {
            return "MemoryInfo{totalMemory=" + totalMemory + ", javaHeapLimit=" + javaHeapLimit + ", javaHeap=" + javaHeap + "}";
        }
    }
}

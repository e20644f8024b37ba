package app.stats;

import com.kwai.robust.PatchProxy;

import ag.c_2;

/**
 * Holds the two sizes exactly as passed. No range or sign checks are made.
 */
public final class MemoryInfo {

    @c_2("totalPhysicalSize")
    public int totalPhysicalSize;
    @c_2("totalHeapSize")
    public int totalHeapSize;

    public MemoryInfo(int totalPhysicalSize, int totalHeapSize) {
        if (PatchProxy.applyVoidIntInt(MemoryInfo.class, "1", this, totalPhysicalSize, totalHeapSize)) {
            return;
        }
        this.totalPhysicalSize = totalPhysicalSize;
        this.totalHeapSize = totalHeapSize;
    }
}

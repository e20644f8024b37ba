/*
 * Gson-serialisable pair of memory sizes; SerializedName fixes the JSON keys as totalPhysicalSize
 * and totalHeapSize. The constructor leaves both at 0 when PatchProxy intercepts it.
 */
package app.stats;

import com.kwai.robust.PatchProxy;

import com.google.gson.annotations.SerializedName;

public final class MemoryInfo {

    @SerializedName("totalPhysicalSize")
    public int totalPhysicalSize;
    @SerializedName("totalHeapSize")
    public int totalHeapSize;

    public MemoryInfo(int totalPhysicalSize, int totalHeapSize) {
        if (PatchProxy.applyVoidIntInt(MemoryInfo.class, "1", this, totalPhysicalSize, totalHeapSize)) {
            return;
        }
        this.totalPhysicalSize = totalPhysicalSize;
        this.totalHeapSize = totalHeapSize;
    }
}

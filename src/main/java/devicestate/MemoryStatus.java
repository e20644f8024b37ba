/*
 * Holds a memory status string, serialized by Gson under availableMemory and set to unknown unless
 * PatchProxy handles the constructor.
 */
package devicestate;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

public class MemoryStatus {
    @SerializedName("availableMemory")
    public String status;

    public MemoryStatus() {
        if (PatchProxy.applyVoid(this, MemoryStatus.class, "1")) {
            return;
        }
        status = "unknown";
    }
}

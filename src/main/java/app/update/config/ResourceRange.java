package app.update.config;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class ResourceRange {
    @Nullable
    @ag.c_2("resource_id")
    @qn3.e_2
    public String resourceId = null;

    @ag.c_2("curRange")
    @qn3.e_2
    public int curRange;

    public ResourceRange() {
        if (PatchProxy.applyVoid(this, ResourceRange.class, "1")) {
            return;
        }
        // -1 marks an unset range, the same value getRange returns on a miss.
        curRange = -1;
    }
}

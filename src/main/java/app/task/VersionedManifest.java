/*
 * Value object pairing a task id with a package version, bound to the JSON keys "taskId" and
 * "packVersion". The no-argument constructor fixes them to "" and "v1". equals, hashCode and
 * toString are written out by hand over both fields, and each first defers to the patch hook.
 */
package app.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VersionedManifest {

    @SerializedName("taskId")
    @NotNull
    public final String taskId;

    @SerializedName("packVersion")
    @NotNull
    public final String version;

    public VersionedManifest() {
        super();
        Intrinsics.checkNotNullParameter("", "taskId");
        Intrinsics.checkNotNullParameter("v1", "version");
        this.taskId = "";
        this.version = "v1";
    }

    @Override
    public boolean equals(@Nullable Object object) {
        Object result = PatchProxy.applyOneRefs(object, this, VersionedManifest.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        // The same reference returns true at once; otherwise both fields must match through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this != object) {
            return object instanceof VersionedManifest
                    && Intrinsics.areEqual(this.taskId, ((VersionedManifest)object).taskId)
                    && Intrinsics.areEqual(this.version, ((VersionedManifest)object).version);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, VersionedManifest.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        int prime = 31;
        // Example: with the defaults, "".hashCode() is 0, so the result is "v1".hashCode(), which
        // is 118*31 + 49 = 3707.
        return (this.taskId != null ? this.taskId.hashCode() : 0) * prime
                + (this.version != null ? this.version.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, VersionedManifest.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "VersionedManifest(taskId=" + this.taskId + ", version=" + this.version + ")";
    }
}

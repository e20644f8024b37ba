/*
 * Immutable value holding a task id, an optional full MD5 string and version, and a map of
 * in-package resources keyed by string. Equality, hashing and the text form are built from those
 * four fields. PatchProxy can supply any of those three results before the field-based logic runs.
 */
package eve.inference2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackageInfo2 {

    @NotNull
    public final String taskId;
    @Nullable
    public final String fullMd5;
    @Nullable
    public final String version;
    /**
     * Stored as given by the constructor, so later changes to the caller's map show up in equals,
     * hashCode and toString.
     */
    @NotNull
    public final Map<String, InpackResource> inpackResources;

    @Nullable
    public final String getVersion() {
        return version;
    }


    /**
     * taskId and inpackResources must be non-null or checkNotNullParameter throws; fullMd5 and
     * version may be null.
     */
    public PackageInfo2(@NotNull String taskId, @Nullable String fullMd5, @Nullable String version, @NotNull Map<String, InpackResource> inpackResources) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(inpackResources, "inpackResources");
        this.taskId = taskId;
        this.fullMd5 = fullMd5;
        this.version = version;
        this.inpackResources = inpackResources;
    }


    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, PackageInfo2.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "PackageInfo(taskId=" + this.taskId + ", fullMd5=" + this.fullMd5 + ", version=" + this.version + ", inpackResources=" + this.inpackResources + ")";
    }


    public int hashCode() {
        int fullMd5Hash;
        Object apply = PatchProxy.apply(this, PackageInfo2.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String taskId = this.taskId;
        // Folds the four field hashes with multiplier 31, with null counting as 0. For example,
        // with fullMd5 and version null and an empty map, the result is taskId.hashCode() * 29791.
        int taskIdHash = (taskId != null ? taskId.hashCode() : 0) * 31;
        String fullMd5 = this.fullMd5;
        if (fullMd5 != null) {
            fullMd5Hash = fullMd5.hashCode();
        } else {
            fullMd5Hash = 0;
        }
        int withFullMd5 = (taskIdHash + fullMd5Hash) * 31;
        String version = this.version;
        int versionHash = version != null ? version.hashCode() : 0;
        int withVersion = (withFullMd5 + versionHash) * 31;
        Map<String, InpackResource> map = this.inpackResources;
        return withVersion + (map != null ? map.hashCode() : 0);
    }


    public boolean equals(@Nullable Object other) {
        Object apply = PatchProxy.applyOneRefs(other, this, PackageInfo2.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The same reference is true at once. Otherwise only another PackageInfo2 whose four
        // fields all match null-safely through areEqual is equal, which keeps this consistent with
        // hashCode.
        if (this != other) {
            if (other instanceof PackageInfo2) {
                PackageInfo2 info = (PackageInfo2) other;
                if (Intrinsics.areEqual(this.taskId, info.taskId) && Intrinsics.areEqual(this.fullMd5, info.fullMd5) && Intrinsics.areEqual(this.version, info.version) && Intrinsics.areEqual(this.inpackResources, info.inpackResources)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}

/*
 * Gson-mapped value holding an executable code object, a path and a resource id (JSON key
 * resourceId), all nullable. equals, hashCode and toString each ask the PatchProxy hook first and
 * use its answer unless it returns the PatchProxyResult.class marker. Otherwise they compare, hash
 * or print all three fields, so two instances with the same three values are equal and hash alike.
 */
package eve.resource;

import com.google.gson.annotations.SerializedName;

import com.kuaishou.eve.packageinfo.ExecutableCode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceInfo {

    @SerializedName("code")
    @Nullable
    public ExecutableCode code;

    @SerializedName("path")
    @Nullable
    public String path;

    @SerializedName("resourceId")
    @Nullable
    public String id;

    @Nullable
    public final ExecutableCode getCode() {
        return this.code;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getPath() {
        return this.path;
    }

    public boolean equals(@Nullable Object other) {
        Object objApplyOneRefs = PatchProxy.applyOneRefs(other, this, ResourceInfo.class, "5");
        if (objApplyOneRefs != PatchProxyResult.class) {
            return ((Boolean) objApplyOneRefs).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if (other instanceof ResourceInfo) {
            ResourceInfo resourceInfo = (ResourceInfo) other;
            // Intrinsics.areEqual treats two nulls as equal, so instances whose fields are all
            // null compare equal.
            if (Intrinsics.areEqual(this.code, resourceInfo.code) && Intrinsics.areEqual(this.path, resourceInfo.path) && Intrinsics.areEqual(this.id, resourceInfo.id)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        Object objApply = PatchProxy.apply(this, ResourceInfo.class, "4");
        if (objApply != PatchProxyResult.class) {
            return ((Number) objApply).intValue();
        }
        ExecutableCode executableCode = this.code;
        // This is a 31-based fold that counts null as 0. With code and path null and id "a" (hash
        // 97), the result is (0*31+0)*31+97 = 97.
        int iHashCode = (executableCode != null ? executableCode.hashCode() : 0) * 31;
        String str = this.path;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.id;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        Object objApply = PatchProxy.apply(this, ResourceInfo.class, "3");
        // Null fields print as the text "null", as string concatenation does.
        return objApply != PatchProxyResult.class ? (String) objApply : "Resource(code=" + this.code + ", path=" + this.path + ", id=" + this.id + ")";
    }
}

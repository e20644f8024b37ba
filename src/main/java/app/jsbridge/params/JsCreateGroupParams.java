/*
 * Carries the user id list for a create-group bridge call. Equality and hashing depend only on
 * that list, and each method first defers to PatchProxy when the proxy returns a result.
 */
package app.jsbridge.params;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class JsCreateGroupParams {
    @SerializedName("userIds")
    @Nullable
    public List<String> userIds;

    /**
     * If the proxy handles the call it returns true, and the assignment is skipped, so userIds
     * stays null.
     */
    public JsCreateGroupParams(@Nullable List<String> userIds) {
        if (PatchProxy.applyVoidOneRefs(userIds, this, JsCreateGroupParams.class, "1")) {
            return;
        }
        this.userIds = userIds;
    }

    public boolean equals(@Nullable Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, JsCreateGroupParams.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsCreateGroupParams)) {
            return false;
        }
        // A null list equals only another null list, through the null-safe Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.userIds, ((JsCreateGroupParams) obj).userIds)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(this, JsCreateGroupParams.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        List<String> list = this.userIds;
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two stay distinct.
        return list == null ? 0 : list.hashCode();
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, JsCreateGroupParams.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "JsCreateGroupParams(userIds=" + this.userIds + ')';
    }
}

/*
 * Gson-mapped holder of one client id string, compared, hashed and printed by that value alone.
 * Each Object override first defers to a PatchProxy result when one other than the
 * PatchProxyResult.class sentinel is supplied.
 */
package app.live.player2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Stat {
    @SerializedName("clientId")
    @NotNull
    public String clientId;

    /**
     * Delegates with an empty string, so the not-null check in the other constructor passes.
     */
    public Stat() {
        this("");
    }
    public Stat(@NotNull String clientId) {
        Intrinsics.checkParameterIsNotNull(clientId, "clientId");
        this.clientId = clientId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, Stat.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this != obj) {
            return (obj instanceof Stat) && Intrinsics.areEqual(this.clientId, ((Stat) obj).clientId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, Stat.class, "4");
        // Both constructors reject null, so a null reaching this guard can only come from a direct
        // write to the public field.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : (this.clientId != null ? this.clientId.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, Stat.class, "3");
        return apply != PatchProxyResult.class ? (String) apply : "Stat(clientId=" + this.clientId + ")";
    }
}

/*
 * Value type pairing a description with a reservation id, with equals, hashCode and toString all
 * built from both fields. Each of these methods first lets PatchProxy supply the result, and falls
 * back to its own computation when PatchProxyResult.class comes back.
 */
package telrira;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShareTelriRaInfo {
    @SerializedName("desc")
    @NotNull
    public String desc;
    @SerializedName("reservationId")
    @NotNull
    public String reservationId;

    @Override
    public boolean equals(@Nullable Object other) {
        Object proxyResult = PatchProxy.applyOneRefs(other, this, ShareTelriRaInfo.class, "6");
        // PatchProxyResult.class is the marker for "not handled"; any other value is cast and
        // returned as the answer.
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean)proxyResult;
        } else if (this == other) {
            return true;
        } else if (!(other instanceof ShareTelriRaInfo)) {
            return false;
        } else {
            ShareTelriRaInfo that = (ShareTelriRaInfo)other;
            // Intrinsics.areEqual treats two nulls as equal, so equals still works when a field is
            // null.
            if (!Intrinsics.areEqual(this.desc, that.desc)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.reservationId, that.reservationId);
            }
        }
    }

    @Override
    public int hashCode() {
        Object proxyResult = PatchProxy.apply(this, ShareTelriRaInfo.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number)proxyResult).intValue();
        } else {
            // Unlike equals, this needs both fields to be non-null, as their @NotNull marks
            // require. For example, desc "a" (hash 97) and reservationId "b" (hash 98) give 97 *
            // 31 + 98 = 3105.
            int hash = this.desc.hashCode();
            return hash * 31 + this.reservationId.hashCode();
        }
    }

    @Override
    @NotNull
    public String toString() {
        Object proxyResult = PatchProxy.apply(this, ShareTelriRaInfo.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (String)proxyResult;
        } else {
            // Produces text like ShareTelriRaInfo(desc=x, reservationId=y); a null field prints as
            // null.
            StringBuilder builder = new StringBuilder();
            builder.append("ShareTelriRaInfo(desc=");
            builder.append(this.desc);
            builder.append(", reservationId=");
            builder.append(this.reservationId);
            builder.append(')');
            return builder.toString();
        }
    }
}

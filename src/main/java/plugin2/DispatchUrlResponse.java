/*
 * Models a response with an integer result code and an optional DispatchUrlData payload, under the
 * JSON keys result and data. No constructor is declared, so the fields start at 0 and null until
 * they are set. Equality compares result first and then data. The hash is result * 31 plus the
 * hash of data.
 */
package plugin2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchUrlResponse {
    @SerializedName("result")
    public int result;
    @SerializedName("data")
    @Nullable
    public DispatchUrlData data;

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, DispatchUrlResponse.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DispatchUrlResponse)) {
            return false;
        }
        DispatchUrlResponse dispatchUrlResponse = (DispatchUrlResponse) obj;
        if (this.result != dispatchUrlResponse.result) {
            return false;
        }
        // Two responses that both have null data are equal when their result codes match.
        if (!Intrinsics.areEqual(this.data, dispatchUrlResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, DispatchUrlResponse.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Example: result 1 with null data hashes to 31, because a missing payload adds 0.
        int i = this.result * 31;
        DispatchUrlData dispatchUrlData = this.data;
        return i + (dispatchUrlData == null ? 0 : dispatchUrlData.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, DispatchUrlResponse.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("DispatchUrlResponse(result=");
        sb.append(this.result);
        sb.append(", data=");
        // StringBuilder.append writes a null payload as the text null.
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}

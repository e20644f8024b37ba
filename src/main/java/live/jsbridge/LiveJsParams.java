/*
 * Gson-mapped pair of an optional message and an optional message type, with equality, hashing and
 * printing over both fields.
 */
package live.jsbridge;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LiveJsParams {
    @SerializedName("message")
    @Nullable
    public  String message;

    @SerializedName("messageType")
    @Nullable
    public  Integer messageType;

    @Override
    public  boolean equals(@Nullable Object other) {
        // A PatchProxy answer other than PatchProxyResult.class replaces the whole comparison, and
        // the same holds for hashCode and toString.
        Object applyOneRefs = PatchProxy.applyOneRefs(other, this, LiveJsParams.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean)applyOneRefs).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveJsParams)) {
            return false;
        }
        LiveJsParams that = (LiveJsParams)other;
        // areEqual treats two nulls as equal, so two instances with both fields null match.
        if (!Intrinsics.areEqual(this.messageType, that.messageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }



    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, LiveJsParams.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number)apply).intValue();
        }
        // For example, messageType 2 with a null message gives 2*31+0 = 62, and both fields null
        // give 0.
        int result = (this.messageType == null ? 0 : this.messageType.hashCode()) * 31;
        String str = this.message;
        int hashCode = str != null ? str.hashCode() : 0;
        return result + hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, LiveJsParams.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String)apply;
        }
        // Prints under the shorter label Params.
        return "Params(messageType=" + this.messageType + ", message=" + this.message + ")";
    }
}

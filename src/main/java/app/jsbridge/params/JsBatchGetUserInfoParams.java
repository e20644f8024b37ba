/*
 * Holds the arguments of a batch user-info bridge call, which Gson fills by the serialized keys:
 * userInfoItems, groupId, fromServer and callback. equals, hashCode and toString compare, hash and
 * print all four fields. Each of these three methods first asks PatchProxy for a result and runs
 * its own body only when the proxy hands back the PatchProxyResult class itself.
 */
package app.jsbridge.params;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class JsBatchGetUserInfoParams {
    @SerializedName("userInfoItems")
    @NotNull
    public List<Object> userInfoItems;
    @SerializedName("groupId")
    @Nullable
    public String groupId;
    @SerializedName("fromServer")
    public boolean fromServer;
    @SerializedName("callback")
    @Nullable
    public String callback;

    public boolean equals(@Nullable Object obj) {
        // Any value other than the PatchProxyResult class marker is taken as the answer, and the
        // field comparison below is skipped.
        Object apply = PatchProxy.applyOneRefs(obj, this, JsBatchGetUserInfoParams.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsBatchGetUserInfoParams)) {
            return false;
        }
        JsBatchGetUserInfoParams jsBatchGetUserInfoParams = (JsBatchGetUserInfoParams) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. fromServer is
        // a primitive, so it is compared with !=.
        if (!Intrinsics.areEqual(this.userInfoItems, jsBatchGetUserInfoParams.userInfoItems) || !Intrinsics.areEqual(this.groupId, jsBatchGetUserInfoParams.groupId) || this.fromServer != jsBatchGetUserInfoParams.fromServer || !Intrinsics.areEqual(this.callback, jsBatchGetUserInfoParams.callback)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(this, JsBatchGetUserInfoParams.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // userInfoItems is used without a null check, so a null list throws NullPointerException
        // here. The result is ((items*31 + groupId)*31 + fromServer)*31 + callback, with a null
        // string counting as 0.
        int hashCode = this.userInfoItems.hashCode() * 31;
        String groupId = this.groupId;
        int callbackHash = 0;
        int groupIdHash = (hashCode + (groupId == null ? 0 : groupId.hashCode())) * 31;
        boolean fromServer = this.fromServer;
        // fromServer adds 1 when true and 0 when false, which keeps the hash consistent with
        // equals.
        int fromServerHash = 1;
        if (!fromServer) {
            fromServerHash = fromServer ? 1 : 0;
        }
        int combined = (groupIdHash + fromServerHash) * 31;
        String callback = this.callback;
        if (callback != null) {
            callbackHash = callback.hashCode();
        }
        return combined + callbackHash;
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, JsBatchGetUserInfoParams.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "JsBatchGetUserInfoParams(userInfoItems=" + this.userInfoItems + ", groupId=" + this.groupId + ", fromServer=" + this.fromServer + ", callback=" + this.callback + ')';
    }
}

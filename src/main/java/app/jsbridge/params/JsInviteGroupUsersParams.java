/*
 * Carries a group id, the user ids to invite and a description for an invite bridge call, with
 * value equality over all three nullable fields. Each of equals, hashCode and toString returns the
 * PatchProxy result when one is supplied; otherwise it runs its own body.
 */
package app.jsbridge.params;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class JsInviteGroupUsersParams {
    @SerializedName("groupId")
    @Nullable
    public String groupId;
    @SerializedName("userIds")
    @Nullable
    public List<String> userIds;
    @SerializedName("desc")
    @Nullable
    public String desc;

    public boolean equals(@Nullable Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, JsInviteGroupUsersParams.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsInviteGroupUsersParams)) {
            return false;
        }
        JsInviteGroupUsersParams jsInviteGroupUsersParams = (JsInviteGroupUsersParams) obj;
        // The comparison stops at the first of groupId, userIds or desc that differs; null equals
        // only null.
        if (!Intrinsics.areEqual(this.groupId, jsInviteGroupUsersParams.groupId) || !Intrinsics.areEqual(this.userIds, jsInviteGroupUsersParams.userIds) || !Intrinsics.areEqual(this.desc, jsInviteGroupUsersParams.desc)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(this, JsInviteGroupUsersParams.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String groupId = this.groupId;
        int descHash = 0;
        // The hash follows the (groupId*31 + userIds)*31 + desc chain, with a null field counting
        // as 0. Listing the fields in a different order gives a different hash.
        int hashCode = (groupId == null ? 0 : groupId.hashCode()) * 31;
        List<String> list = this.userIds;
        int userIdsHash = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String desc = this.desc;
        if (desc != null) {
            descHash = desc.hashCode();
        }
        // For example, with groupId null, userIds null and desc "a", the result is (0*31 + 0)*31 +
        // 97 = 97.
        return userIdsHash + descHash;
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, JsInviteGroupUsersParams.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "JsInviteGroupUsersParams(groupId=" + this.groupId + ", userIds=" + this.userIds + ", desc=" + this.desc + ')';
    }
}

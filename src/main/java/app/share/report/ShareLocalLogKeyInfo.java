/*
 * Immutable record of one share log node: a required node key plus optional URL, request and
 * response payloads, channel name, result code and throwable. The constructor applies Kotlin-style
 * defaults from a bit mask and requires the node key. Equality, hash and string form cover all ten
 * fields. ShareDebugLogKt reads it to choose what to log: the node key selects the branch, and
 * resultCode 2 together with the throwable adds error details.
 */
package app.share.report;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareLocalLogKeyInfo {

    /**
     * Must be non-null because the constructor rejects null. ShareDebugLogKt switches on it and
     * also uses it as the top-level key of the log line.
     */
    @NotNull
    public final String nodeKey;
    @Nullable
    public final String actionUrl;
    @Nullable
    public final String channelName;
    @Nullable
    public final String extParams;
    @Nullable
    public final String shareAnyParams;
    @Nullable
    public final String shareAnyResponseJson;
    @Nullable
    public final String shareInitParams;
    @Nullable
    public final String shareInitResponseJson;
    /**
     * Defaults to 0, not null, when omitted. ShareDebugLogKt writes it unquoted and adds error
     * details only when it equals 2.
     */
    @Nullable
    public final Integer resultCode;
    /**
     * Compared in equals through the throwable's own equals, which for Throwable is identity
     * unless a subclass overrides it.
     */
    @Nullable
    public final Throwable throwable;

    /**
     * Only these four fields have getters; the other fields are public and are read directly.
     */
    @Nullable
    public final String getActionUrl() {
        return this.actionUrl;
    }

    @NotNull
    public final String getNodeKey() {
        return this.nodeKey;
    }

    @Nullable
    public final Integer getResultCode() {
        return this.resultCode;
    }

    @Nullable
    public final Throwable getThrowable() {
        return this.throwable;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public ShareLocalLogKeyInfo(String nodeKey, String actionUrl, String shareInitParams, String shareInitResponseJson, String extParams, String shareAnyParams, String shareAnyResponseJson, String channelName, Integer resultCode, Throwable throwable, int mask, DefaultConstructorMarker marker) {
        Integer resultCodeOrDefault;
        // For example, mask 1022 sets bits 2 through 512, so every optional field becomes null and
        // resultCode becomes 0, while nodeKey keeps the caller's value.
        if ((mask & 256) != 0) {
            resultCodeOrDefault = 0;
        } else {
            resultCodeOrDefault = resultCode;
        }
        // Bits 2 to 128 map to actionUrl through channelName, and bit 512 maps to throwable. No bit
        // is checked for nodeKey, so it always comes from the caller.
        actionUrl = (mask & 2) != 0 ? null : actionUrl;
        shareInitParams = (mask & 4) != 0 ? null : shareInitParams;
        shareInitResponseJson = (mask & 8) != 0 ? null : shareInitResponseJson;
        extParams = (mask & 16) != 0 ? null : extParams;
        shareAnyParams = (mask & 32) != 0 ? null : shareAnyParams;
        shareAnyResponseJson = (mask & 64) != 0 ? null : shareAnyResponseJson;
        channelName = (mask & 128) != 0 ? null : channelName;
        throwable = (mask & 512) != 0 ? null : throwable;
        // Runs after the defaults are applied, so a null nodeKey throws here before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(nodeKey, "nodeKey");
        this.nodeKey = nodeKey;
        // Argument order differs from field order.
        this.actionUrl = actionUrl;
        this.shareInitParams = shareInitParams;
        this.shareInitResponseJson = shareInitResponseJson;
        this.extParams = extParams;
        this.shareAnyParams = shareAnyParams;
        this.shareAnyResponseJson = shareAnyResponseJson;
        this.channelName = channelName;
        // The defaulted local is stored here, not the raw argument, so an omitted code is stored
        // as 0.
        this.resultCode = resultCodeOrDefault;
        this.throwable = throwable;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ShareLocalLogKeyInfo.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareLocalLogKeyInfo)) {
            return false;
        }
        ShareLocalLogKeyInfo shareLocalLogKeyInfo = (ShareLocalLogKeyInfo) obj;
        // Two instances are equal only when all ten fields match, with two nulls counting as
        // equal.
        return Intrinsics.areEqual((Object) this.nodeKey, (Object) shareLocalLogKeyInfo.nodeKey) && Intrinsics.areEqual((Object) this.actionUrl, (Object) shareLocalLogKeyInfo.actionUrl) && Intrinsics.areEqual((Object) this.shareInitParams, (Object) shareLocalLogKeyInfo.shareInitParams) && Intrinsics.areEqual((Object) this.shareInitResponseJson, (Object) shareLocalLogKeyInfo.shareInitResponseJson) && Intrinsics.areEqual((Object) this.extParams, (Object) shareLocalLogKeyInfo.extParams) && Intrinsics.areEqual((Object) this.shareAnyParams, (Object) shareLocalLogKeyInfo.shareAnyParams) && Intrinsics.areEqual((Object) this.shareAnyResponseJson, (Object) shareLocalLogKeyInfo.shareAnyResponseJson) && Intrinsics.areEqual((Object) this.channelName, (Object) shareLocalLogKeyInfo.channelName) && Intrinsics.areEqual((Object) this.resultCode, (Object) shareLocalLogKeyInfo.resultCode) && Intrinsics.areEqual((Object) this.throwable, (Object) shareLocalLogKeyInfo.throwable);
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, ShareLocalLogKeyInfo.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String str = this.nodeKey;
        int i = 0;
        // Accumulates with the multiplier 31 in constructor argument order, not field declaration
        // order, so reordering these lines changes every hash. Null fields contribute 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.actionUrl;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.shareInitParams;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.shareInitResponseJson;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.extParams;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.shareAnyParams;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.shareAnyResponseJson;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.channelName;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        Integer num = this.resultCode;
        int hashCode9 = (hashCode8 + (num != null ? num.hashCode() : 0)) * 31;
        Throwable th = this.throwable;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode9 + i;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, ShareLocalLogKeyInfo.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The printed prefix is KsShareLocalLogKeyInfo rather than the class name, and values
        // print in constructor argument order.
        return "KsShareLocalLogKeyInfo(nodeKey=" + this.nodeKey + ", actionUrl=" + this.actionUrl + ", shareInitParams=" + this.shareInitParams + ", shareInitResponseJson=" + this.shareInitResponseJson + ", extParams=" + this.extParams + ", shareAnyParams=" + this.shareAnyParams + ", shareAnyResponseJson=" + this.shareAnyResponseJson + ", channelName=" + this.channelName + ", resultCode=" + this.resultCode + ", throwable=" + this.throwable + ")";
    }
}

/*
 * Holds the data of one share event: platform, event and share type codes, config, mode, URL, id,
 * report parameters and extra info. The single constructor follows the Kotlin default-argument
 * form. Bits of mask replace some arguments with values taken from shareConfig before any field is
 * set. equals, hashCode and toString cover all nine fields, each first deferring to PatchProxy.
 */
package app.share.operation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.model.ShareModel;

/**
 * 分享事件模块
 */

public final class ShareEventInfo {
    /**
     * Null when the event has no platform; equals and hashCode accept null here.
     */
    public @Nullable ShareInfo platform;

    /**
     * Holds the constructor's shareType argument.
     */
    public int shareEventType;
    public int newShareType;

    public @Nullable ShareModel.ShareConfig shareConfig;

    /**
     * 分享模式
     */
    public @Nullable String shareMode;

    /**
     * 分享链接
     */
    public @Nullable String shareUrl;

    /**
     * 分享 id
     */
    public @Nullable String shareId;

    public @Nullable String shareReportUrlParams;
    public @Nullable String shareExtraInfo;

    public ShareEventInfo(
        @Nullable ShareInfo platform, int shareType,int newShareType, @Nullable ShareModel.ShareConfig shareConfig, @Nullable String shareMode,
        @Nullable String shareUrl, @Nullable String shareId,  @Nullable String shareReportUrlParams, @Nullable String shareExtraInfo,
        int mask, DefaultConstructorMarker marker
        ) {
        // 默认参数掩码：0x20 取配置中的分享链接，0x80 取配置中的上报参数
        if ((mask & 0x20) != 0) {
            // Once bit 0x20 is set, the shareUrl argument is discarded. A config supplies
            // mShareUrl, and a missing config gives null.
            if (shareConfig != null) {
                shareUrl = shareConfig.mShareUrl;
            } else {
                shareUrl = null;
            }
        }
        String reportUrlParams;
        // Report parameters come from the config only when bit 0x80 is set and a config exists. With
        // bit 0x80 and no config they end up null; without bit 0x80 the argument is kept.
        if ((mask & 0x80) != 0 && shareConfig != null) {
            reportUrlParams = shareConfig.mShareReportUrlParams;
        } else {
            reportUrlParams = (mask & 0x80) != 0 ? null : shareReportUrlParams;
        }
        // Fields are assigned unless PatchProxy supports the class and reports that it handled
        // construction. In that case every field stays null or zero. Defaults are resolved before
        // this call, so a patch receives the final shareUrl and report parameters.
        if (!PatchProxy.isSupport(ShareEventInfo.class) || !PatchProxy.applyVoid(new Object[]{platform, Integer.valueOf(shareType), Integer.valueOf(newShareType),shareConfig, shareMode, shareUrl, shareId, reportUrlParams, shareExtraInfo}, this, ShareEventInfo.class, "1")) {
            this.platform = platform;
            this.shareEventType = shareType;
            this.newShareType = newShareType;
            this.shareConfig = shareConfig;
            this.shareMode = shareMode;
            this.shareUrl = shareUrl;
            this.shareId = shareId;
            this.shareReportUrlParams = reportUrlParams;
            this.shareExtraInfo = shareExtraInfo;
        }
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ShareEventInfo.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareEventInfo)) {
            return false;
        }
        ShareEventInfo info = (ShareEventInfo) obj;
        // Events are equal only when all nine fields match. Intrinsics.areEqual treats two nulls
        // as equal, and the ints compare by value.
        if (!Intrinsics.areEqual(this.platform, info.platform) || this.shareEventType != info.shareEventType || this.newShareType != info.newShareType || !Intrinsics.areEqual(this.shareConfig, info.shareConfig) || !Intrinsics.areEqual(this.shareMode, info.shareMode) || !Intrinsics.areEqual(this.shareUrl, info.shareUrl) || !Intrinsics.areEqual(this.shareId, info.shareId) || !Intrinsics.areEqual(this.shareReportUrlParams, info.shareReportUrlParams) || !Intrinsics.areEqual(this.shareExtraInfo, info.shareExtraInfo)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Object apply = PatchProxy.apply(this, ShareEventInfo.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        ShareInfo shareInfo = this.platform;
        int i = 0;
        // Fields are folded in declaration order, multiplying by 31 after each one, with null
        // counting as 0. With a null platform, types 1 and 2 and a null config, the value before
        // shareMode is ((1 * 31 + 2) * 31 + 0) * 31 = 31713.
        int hashCode = (((((((shareInfo == null ? 0 : shareInfo.hashCode()) * 31) + this.shareEventType) * 31) + this.newShareType) * 31) + (this.shareConfig == null ? 0 : this.shareConfig.hashCode())) * 31;
        String str = this.shareMode;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.shareUrl;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.shareId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.shareReportUrlParams;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.shareExtraInfo;
        if (str5 != null) {
            i = str5.hashCode();
        }
        // Later multiplications may overflow and wrap; the result still depends only on the field
        // values.
        return hashCode5 + i;
    }

    @Override // java.lang.Object
    public @NotNull String toString() {
        Object apply = PatchProxy.apply(this, ShareEventInfo.class, "6");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Lists all nine fields in declaration order and prints null fields as "null".
        return "ShareEventInfo(platform=" + this.platform + ", shareEventType=" + this.shareEventType + ", newShareType=" + this.newShareType + ", shareConfig=" + this.shareConfig + ", shareMode=" + this.shareMode + ", shareUrl=" + this.shareUrl + ", shareId=" + this.shareId + ", shareReportUrlParams=" + this.shareReportUrlParams + ", shareExtraInfo=" + this.shareExtraInfo + ')';
    }
}

/*
 * Holds the settings for playing a short video: page URL, hardware policy flag, activity tag,
 * photo id, switch code and a KwaiManifest, all final and keyed for Gson by their SerializedName
 * values. Construction goes through a mask constructor that puts a default in place of each
 * flagged argument and then null-checks the four reference fields. The no-argument constructor
 * flags all six. equals and hashCode cover the same six fields in declaration order, and equals,
 * hashCode and toString each return a PatchProxy result instead when one is given.
 */
package app.webview.live;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.common.util.NullChecks;

import com.google.gson.annotations.SerializedName;

/**
 * 短视频参数，存储短视频所需特定参数
 */
public final class VideoExtra {
  @SerializedName("pageUrl")
  @NotNull
  public final String pageUrl;
  @SerializedName("enableHardwarePolicy")
  public final boolean enableHardwarePolicy;
  @SerializedName("activityTag")
  @NotNull
  public final String activityTag;
  @SerializedName("photoId")
  @NotNull
  public final String photoId;
  @SerializedName("switchCode")
  public final int switchCode;
  @SerializedName("manifest")
  @NotNull
  public final KwaiManifest manifest;

  @NotNull
  public final KwaiManifest getManifest() {
    return manifest;
  }

  @NotNull
  public final String getPageUrl() {
    return pageUrl;
  }

  public final int getSwitchCode() {
    return switchCode;
  }

  // mask 的每一位为 1 时，对应参数使用默认值
  public VideoExtra(String pageUrl, boolean enableHardwarePolicy, String activityTag, String photoId,
      int switchCode, KwaiManifest manifest, int mask, DefaultConstructorMarker marker) {
    // Bits 1, 2, 4, 8, 0x10 and 0x20 map to pageUrl, enableHardwarePolicy, activityTag, photoId,
    // switchCode and manifest, in that order. For example, mask 0x22 defaults only the hardware
    // flag and the manifest.
    if ((mask & 1) != 0) {
      pageUrl = "";
    }
    if ((mask & 2) != 0) {
      // Unlike the other boolean defaults in this package, this one is true, so a defaulted
      // VideoExtra enables the hardware policy.
      enableHardwarePolicy = true;
    }
    if ((mask & 4) != 0) {
      activityTag = "";
    }
    if ((mask & 8) != 0) {
      photoId = "";
    }
    if ((mask & 0x10) != 0) {
      switchCode = 0;
    }
    if ((mask & 0x20) != 0) {
      // Each defaulted instance gets its own new KwaiManifest rather than a shared one.
      manifest = new KwaiManifest();
    }
    // Defaults are applied before these checks, so only a reference argument whose mask bit is
    // clear can arrive here as null.
    NullChecks.checkParam(pageUrl, "pageUrl");
    NullChecks.checkParam(activityTag, "activityTag");
    NullChecks.checkParam(photoId, "photoId");
    NullChecks.checkParam(manifest, "manifest");
    this.pageUrl = pageUrl;
    this.enableHardwarePolicy = enableHardwarePolicy;
    this.activityTag = activityTag;
    this.photoId = photoId;
    this.switchCode = switchCode;
    this.manifest = manifest;
  }

  public VideoExtra() {
    // 63 is 0x3F, so all six arguments are replaced, and the false, zero and null values passed
    // here are ignored.
    this(null, false, null, null,
      0, null, 63, null);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    Object applyOneRefs = PatchProxy.applyOneRefs(o, this, VideoExtra.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }
    if (this == o) {
      return true;
    }
    if (!(o instanceof VideoExtra)) {
      return false;
    }
    VideoExtra videoExtra = (VideoExtra) o;
    if (!NullChecks.isEqual(this.pageUrl, videoExtra.pageUrl)) {
      return false;
    }
    if (this.enableHardwarePolicy != videoExtra.enableHardwarePolicy) {
      return false;
    }
    if (!NullChecks.isEqual(this.activityTag, videoExtra.activityTag)) {
      return false;
    }
    if (!NullChecks.isEqual(this.photoId, videoExtra.photoId)) {
      return false;
    }
    if (this.switchCode != videoExtra.switchCode) {
      return false;
    }
    if (!NullChecks.isEqual(this.manifest, videoExtra.manifest)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object apply = PatchProxy.apply(this, VideoExtra.class, "3");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }
    int hashCode = this.pageUrl.hashCode() * 31;
    boolean hardwarePolicy = this.enableHardwarePolicy;
    // Fields enter in declaration order, and each step multiplies the running total by 31. The
    // boolean adds 1 or 0, and switchCode adds its int value directly.
    return ((((((((hashCode + (hardwarePolicy ? 1 : 0)) * 31) + this.activityTag.hashCode())
      * 31) + this.photoId.hashCode()) * 31) + this.switchCode) * 31) + this.manifest.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply(this, VideoExtra.class, "2");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("KsWebViewVideoExtra(");
    sb.append("pageUrl=");
    sb.append(this.pageUrl);
    sb.append(", ");
    sb.append("enableHardwarePolicy=");
    sb.append(this.enableHardwarePolicy);
    sb.append(", ");
    sb.append("activityTag=");
    sb.append(this.activityTag);
    sb.append(", ");
    sb.append("photoId=");
    sb.append(this.photoId);
    sb.append(", ");
    sb.append("switchCode=");
    sb.append(this.switchCode);
    sb.append(", ");
    sb.append("manifest=");
    sb.append(this.manifest);
    sb.append(')');
    return sb.toString();
  }
}

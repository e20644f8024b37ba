/*
 * Holds one main bundle record as a value: identity, version, download and diff locations, install
 * directory, source, state and raw extra info. extraInfo is parsed once into extraJson during
 * construction. A second constructor uses a bit mask to fill in defaults, and entityId then
 * defaults to bundleId_versionName_versionCode. equals, hashCode and toString cover the seventeen
 * constructor fields, and toString also leaves out errorMessage and retryCount.
 */
package app.bundle2;

import com.kwai.kxb.BundleSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import app.kxb.LoggerService;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainBundleEntity {
  // The key which can uniquely identify one bundle.
  // 可以唯一标示一个 Bundle 的 key 值
  @NotNull
  public final String entityId;
  @NotNull
  public final String bundleId;
  public final int versionCode;
  @NotNull
  public final String versionName;
  @Nullable
  public final String url;
  @Nullable
  public final String zipMd5;
  // The path where the bundle zip file is downloaded.
  // Bundle 包下载后的位置
  @Nullable
  public final String zipFilePath;
  // The path where the bundle file is extracted and installed.
  // Bundle 包安装后的文件夹位置
  @Nullable
  public final String installDirPath;
  @Nullable
  public final String diffUrl;
  @Nullable
  public final String diffMd5;
  /**
   * BundleSourceKt turns this into an integer id, its ordinal plus one. The mask constructor
   * defaults it to REMOTE.
   */
  @NotNull
  public final BundleSource source;
  /**
   * CleanDeletedTask keeps a bundle whose main state is 0 and removes one with any other value.
   * The mask constructor defaults this field to 0.
   */
  public final int state;
  /**
   * The mask constructor defaults this to -1, and publishStatus likewise.
   */
  public final long taskId;
  @Nullable
  public final String extraInfo;
  @Nullable
  public final String filtersInfo;
  public final int publishStatus;
  /**
   * Derived from extraInfo and not compared in equals. It is null when extraInfo is null, empty,
   * or not a JSON object, for example "[1]".
   */
  @Nullable
  public final JSONObject extraJson;
  public final long installAppVersion;

  /**
   * The mask 131071 is 2^17 - 1, so all seventeen fields take their defaults. bundleId and
   * versionName become "" and versionCode 0, which makes entityId "__0".
   */
  public MainBundleEntity() {
    this(null, 0, null, 0L, null,
        null, 0, null, 0L, null, null, null, null,
        null, null, null, 0, 131071, null);
  }

  public MainBundleEntity(@NotNull String bundleId, int versionCode, @NotNull String versionName, long taskId, @Nullable String extraInfo, @Nullable String filtersInfo, int publishStatus, @NotNull BundleSource source, long installAppVersion, @Nullable String installDirPath, @NotNull String entityId, @Nullable String url, @Nullable String zipMd5, @Nullable String zipFilePath, @Nullable String diffUrl, @Nullable String diffMd5, int state) {
    Intrinsics.checkNotNullParameter(bundleId, "bundleId");
    Intrinsics.checkNotNullParameter(versionName, "versionName");
    Intrinsics.checkNotNullParameter(source, "source");
    // A null entityId is reported under the name "id", the same label toString uses.
    Intrinsics.checkNotNullParameter(entityId, "id");
    this.bundleId = bundleId;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.taskId = taskId;
    this.extraInfo = extraInfo;
    this.filtersInfo = filtersInfo;
    this.publishStatus = publishStatus;
    this.source = source;
    this.installAppVersion = installAppVersion;
    this.installDirPath = installDirPath;
    this.entityId = entityId;
    this.url = url;
    this.zipMd5 = zipMd5;
    this.zipFilePath = zipFilePath;
    this.diffUrl = diffUrl;
    this.diffMd5 = diffMd5;
    this.state = state;
    // Extra info that fails to parse is logged and left as null.
    // 获取 extra info详情，解析失败不能抛出异常
    Object patched = PatchProxy.apply(this, MainBundleEntity.class, "1");
    JSONObject json;
    if (patched != PatchProxyResult.class) {
      json = (JSONObject) patched;
    } else if (!(extraInfo == null || extraInfo.length() == 0)) {
      try {
        json = new JSONObject(extraInfo);
      } catch (Exception e) {
        LoggerService.getLogger().w(this + " parse extra info fail!", e);
        json = null;
      }
    } else {
      json = null;
    }
    this.extraJson = json;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public MainBundleEntity(String bundleId, int versionCode, String versionName, long taskId, String extraInfo,
      String filtersInfo, int publishStatus, BundleSource source, long installAppVersion, String installDirPath,
      String entityId, String url, String zipMd5, String zipFilePath, String diffUrl, String diffMd5, int state,
      int mask, DefaultConstructorMarker marker) {
    // Bits 0x1 through 0x10000 follow the parameter order. The entityId default is built from the
    // already-defaulted parts, name before code. For example, bundleId "a", versionName "1.0",
    // versionCode 3 with only bit 0x400 set gives "a_1.0_3".
    this((mask & 1) != 0 ? "" : bundleId,
        (mask & 2) != 0 ? 0 : versionCode,
        (mask & 4) != 0 ? "" : versionName,
        (mask & 8) != 0 ? -1L : taskId,
        (mask & 0x10) != 0 ? null : extraInfo,
        (mask & 0x20) != 0 ? null : filtersInfo,
        (mask & 0x40) != 0 ? -1 : publishStatus,
        (mask & 0x80) != 0 ? BundleSource.REMOTE : source,
        (mask & 0x100) != 0 ? 0L : installAppVersion,
        (mask & 0x200) != 0 ? null : installDirPath,
        (mask & 0x400) != 0
            ? ((mask & 1) != 0 ? "" : bundleId) + "_" + ((mask & 4) != 0 ? "" : versionName) + "_"
                + ((mask & 2) != 0 ? 0 : versionCode)
            : entityId,
        (mask & 0x800) != 0 ? null : url,
        (mask & 0x1000) != 0 ? null : zipMd5,
        (mask & 0x2000) != 0 ? null : zipFilePath,
        (mask & 0x4000) != 0 ? null : diffUrl,
        (mask & 0x8000) != 0 ? null : diffMd5,
        (mask & 0x10000) != 0 ? 0 : state);
  }

  @NotNull
  public final String getBundleId() {
    return this.bundleId;
  }

  @Nullable
  public final String getDiffMd5() {
    return this.diffMd5;
  }

  @Nullable
  public final String getDiffUrl() {
    return this.diffUrl;
  }

  @Nullable
  public final String getExtraInfo() {
    return this.extraInfo;
  }

  @Nullable
  public final String getFiltersInfo() {
    return this.filtersInfo;
  }

  @NotNull
  public final String getEntityId() {
    return this.entityId;
  }

  public final long getInstallAppVersion() {
    return this.installAppVersion;
  }

  @Nullable
  public final String getInstallDirPath() {
    return this.installDirPath;
  }

  public final int getPublishStatus() {
    return this.publishStatus;
  }

  @NotNull
  public final BundleSource getSource() {
    return this.source;
  }

  public final int getState() {
    return this.state;
  }

  public final long getTaskId() {
    return this.taskId;
  }

  @Nullable
  public final String getUrl() {
    return this.url;
  }

  public final int getVersionCode() {
    return this.versionCode;
  }

  @NotNull
  public final String getVersionName() {
    return this.versionName;
  }

  @Nullable
  public final String getZipFilePath() {
    return this.zipFilePath;
  }

  @Nullable
  public final String getZipMd5() {
    return this.zipMd5;
  }

  // The last install error of this bundle and how often its install was retried; neither is a
  // constructor field, so equals and hashCode leave them out.
  @Nullable
  public String errorMessage;
  public int retryCount;

  @Nullable
  public final String getErrorMessage() {
    return this.errorMessage;
  }

  public final int getRetryCount() {
    return this.retryCount;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    Object patched = PatchProxy.applyOneRefs(other, this, MainBundleEntity.class, "5");
    if (patched != PatchProxyResult.class) {
      return (Boolean) patched;
    }
    // Any instance equals itself. Otherwise every constructor field must match, and
    // Intrinsics.areEqual treats two nulls as equal.
    if (this != other) {
      if (!(other instanceof MainBundleEntity)) {
        return false;
      }
      MainBundleEntity that = (MainBundleEntity) other;
      return Intrinsics.areEqual(bundleId, that.bundleId)
          && versionCode == that.versionCode
          && Intrinsics.areEqual(versionName, that.versionName)
          && taskId == that.taskId
          && Intrinsics.areEqual(extraInfo, that.extraInfo)
          && Intrinsics.areEqual(filtersInfo, that.filtersInfo)
          && publishStatus == that.publishStatus
          && Intrinsics.areEqual(source, that.source)
          && installAppVersion == that.installAppVersion
          && Intrinsics.areEqual(installDirPath, that.installDirPath)
          && Intrinsics.areEqual(entityId, that.entityId)
          && Intrinsics.areEqual(url, that.url)
          && Intrinsics.areEqual(zipMd5, that.zipMd5)
          && Intrinsics.areEqual(zipFilePath, that.zipFilePath)
          && Intrinsics.areEqual(diffUrl, that.diffUrl)
          && Intrinsics.areEqual(diffMd5, that.diffMd5)
          && state == that.state;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object patched = PatchProxy.apply(this, MainBundleEntity.class, "4");
    if (patched != PatchProxyResult.class) {
      return ((Number) patched).intValue();
    }
    // The fields are combined with multiplier 31 in the same order equals compares them, and null
    // counts as 0, so equal records hash equally. The non-null fields are checked in the
    // constructor, which is why they are hashed directly.
    int result = bundleId.hashCode();
    result = 31 * result + versionCode;
    result = 31 * result + versionName.hashCode();
    result = 31 * result + Long.hashCode(taskId);
    result = 31 * result + (extraInfo == null ? 0 : extraInfo.hashCode());
    result = 31 * result + (filtersInfo == null ? 0 : filtersInfo.hashCode());
    result = 31 * result + publishStatus;
    result = 31 * result + source.hashCode();
    result = 31 * result + Long.hashCode(installAppVersion);
    result = 31 * result + (installDirPath == null ? 0 : installDirPath.hashCode());
    result = 31 * result + entityId.hashCode();
    result = 31 * result + (url == null ? 0 : url.hashCode());
    result = 31 * result + (zipMd5 == null ? 0 : zipMd5.hashCode());
    result = 31 * result + (zipFilePath == null ? 0 : zipFilePath.hashCode());
    result = 31 * result + (diffUrl == null ? 0 : diffUrl.hashCode());
    result = 31 * result + (diffMd5 == null ? 0 : diffMd5.hashCode());
    result = 31 * result + state;
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    Object patched = PatchProxy.apply(this, MainBundleEntity.class, "3");
    if (patched != PatchProxyResult.class) {
      return (String) patched;
    }
    // entityId is printed under the label "id".
    return "MainBundleEntity(bundleId=" + bundleId + ", versionCode=" + versionCode + ", versionName=" + versionName + ", taskId=" + taskId + ", extraInfo=" + extraInfo + ", filtersInfo=" + filtersInfo + ", publishStatus=" + publishStatus + ", source=" + source + ", installAppVersion=" + installAppVersion + ", installDirPath=" + installDirPath + ", id=" + entityId + ", url=" + url + ", zipMd5=" + zipMd5 + ", zipFilePath=" + zipFilePath + ", diffUrl=" + diffUrl + ", diffMd5=" + diffMd5 + ", state=" + state + ")";
  }

}

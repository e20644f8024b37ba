/*
 * Holds three bundle options that Gson fills from the JSON keys shareEngine, degradeWebUrl and
 * minAppVersion, and compares, hashes and prints them by value. The constructor and each method
 * first call PatchProxy. If that call gives anything other than the PatchProxyResult.class marker
 * (or true, for the constructor), that result replaces the normal body.
 */
package app.bundle;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BundleExtraInfo {
  @SerializedName("shareEngine")
  public boolean shareEngine;

  @SerializedName("degradeWebUrl")
  @Nullable
  public String degradeWebUrl;

  @SerializedName("minAppVersion")
  @Nullable
  public String minAppVersion;

  public BundleExtraInfo(boolean shareEngine, @Nullable String degradeWebUrl,
      @Nullable String minAppVersion) {
    // When this returns true the assignments are skipped, so the fields keep their defaults of
    // false and null.
    if (PatchProxy.applyVoidBooleanObjectObject(BundleExtraInfo.class, "1", this, shareEngine, degradeWebUrl, minAppVersion)) {
      return;
    }
    this.shareEngine = shareEngine;
    this.degradeWebUrl = degradeWebUrl;
    this.minAppVersion = minAppVersion;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    Object applyOneRefs = PatchProxy.applyOneRefs(other, this, BundleExtraInfo.class, "5");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean)applyOneRefs).booleanValue();
    }
    if (this == other) {
      return true;
    }
    if (!(other instanceof BundleExtraInfo)) {
      return false;
    }
    BundleExtraInfo bundleExtraInfo = (BundleExtraInfo)other;
    if (shareEngine != bundleExtraInfo.shareEngine) {
      return false;
    }
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two objects
    // with no degrade URL still match.
    if (!Intrinsics.areEqual(degradeWebUrl, bundleExtraInfo.degradeWebUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(minAppVersion, bundleExtraInfo.minAppVersion)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object applyOneRefs = PatchProxy.apply(this, BundleExtraInfo.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Number)applyOneRefs).intValue();
    }
    // Builds the hash as (flag * 31 + urlHash) * 31 + versionHash, with each null string counting
    // as 0 and int overflow wrapping. For example, shareEngine true with both strings null gives
    // (1 * 31 + 0) * 31 + 0 = 961.
    int i = 0;
    boolean engineValue = shareEngine;
    boolean engineFlag = engineValue;
    // The flag only becomes 1 or 0 below; this branch does not change its value.
    if (engineValue) {
      engineFlag = true;
    }
    int n = engineFlag ? 1 : 0;
    String str = degradeWebUrl;
    int n2 = 0;
    if (str == null) {
      i = 0;
    }
    else {
      i = str.hashCode();
    }
    final int n3 = (n * 31 + i) * 31;
    String str2 = minAppVersion;
    if (str2 != null) {
      n2 = str2.hashCode();
    }
    return n3 + n2;
  }

  @Override
  @NotNull
  public String toString() {
    Object applyOneRefs = PatchProxy.apply(this, BundleExtraInfo.class, "3");
    if (applyOneRefs != PatchProxyResult.class) {
      return (String)applyOneRefs;
    }
    return "BundleExtraInfo(shareEngine=" + shareEngine + ", degradeWebUrl=" + degradeWebUrl + ", minAppVersion=" + minAppVersion + ')';
  }
}

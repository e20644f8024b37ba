/*
 * Value holder tying a ResultCallback, named activity, to a page, sub-page and interstitial type.
 * equals and hashCode cover all four fields, each first letting PatchProxy return a result, and
 * toString prints them all.
 */
package app.ad2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import callback.ResultCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialParam {

  /**
   * Must be non-null before hashCode is called, since hashCode dereferences it directly while
   * equals compares it tolerating null.
   */
  @NotNull
  public ResultCallback activity;

  public long pageId;

  public long subPageId;

  public int interstitialType;

  @Override
  public boolean equals(@Nullable Object other) {
    // A returned value other than the PatchProxyResult.class marker is taken as the answer and the
    // field comparison is skipped.
    Object proxyResult = PatchProxy.applyOneRefs(other, this, InterstitialParam.class, "4");
    if (proxyResult != PatchProxyResult.class) {
      return (Boolean) proxyResult;
    }
    if (this == other) {
      return true;
    }
    if (!(other instanceof InterstitialParam)) {
      return false;
    }

    final @NotNull InterstitialParam otherPlayParams = (InterstitialParam) other;

    // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
    if (!Intrinsics.areEqual(this.activity, otherPlayParams.activity)) {
      return false;
    }

    if (this.pageId != otherPlayParams.pageId) {
      return false;
    }

    if (this.subPageId != otherPlayParams.subPageId) {
      return false;
    }

    if (this.interstitialType != otherPlayParams.interstitialType) {
      return false;
    }
    return true;
  }

  @NotNull
  @Override
  public String toString() {
    Object proxyResult = PatchProxy.apply(this, InterstitialParam.class, "2");
    if (proxyResult != PatchProxyResult.class) {
      return (String) proxyResult;
    }
    return "InterstitialParam(activity=" + this.activity + ", pageId=" + this.pageId + ", subPageId=" + this.subPageId + ", interstitialType=" + this.interstitialType + ")";

  }

  @Override
  public int hashCode() {
    Object proxyResult = PatchProxy.apply(this, InterstitialParam.class, "3");
    if (proxyResult != PatchProxyResult.class) {
      return ((Number) proxyResult).intValue();
    }
    // With activity hash h, pageId 1, subPageId 0 and type 2, the steps give h*31+1, then
    // h*961+31, then h*29791+963, wrapping on int overflow.
    int result = this.activity.hashCode();
    result = result * 31 + (int) (this.pageId ^ (this.pageId >>> 32));
    result = result * 31 + (int) (this.subPageId ^ (this.subPageId >>> 32));
    result = result * 31 + this.interstitialType;
    return result;

  }


}

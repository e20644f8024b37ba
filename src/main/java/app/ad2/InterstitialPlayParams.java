/*
 * Value holder for an interstitial's llsid and creativeId, with equality and hash over both;
 * toString and hashCode can be answered by PatchProxy first, equals cannot.
 */
package app.ad2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterstitialPlayParams {
  public long llsid;
  public long creativeId;

  /**
   * Identical references return true at once; otherwise false as soon as llsid or creativeId
   * differ.
   */
  @Override
  public boolean equals(@Nullable Object other) {

    if (this == other) {
      return true;
    }
    if (!(other instanceof InterstitialPlayParams)) {
      return false;
    }

    final @NotNull InterstitialPlayParams otherPlayParams = (InterstitialPlayParams) other;


    if (this.llsid != otherPlayParams.llsid) {
      return false;
    }
    if (this.creativeId != otherPlayParams.creativeId) {
      return false;
    }

    return true;
  }

  @NotNull
  @Override
  public String toString() {
    Object proxyResult = PatchProxy.apply(this, InterstitialPlayParams.class, "3");
    if (proxyResult != PatchProxyResult.class) {
      return (String) proxyResult;
    }
    return "InterstitialPlayParams(llsid=" + this.llsid + ", creativeId=" + this.creativeId + ")";

  }

  @Override
  public int hashCode() {
    Object proxyResult = PatchProxy.apply(this, InterstitialPlayParams.class, "4");
    if (proxyResult != PatchProxyResult.class) {
      return ((Number) proxyResult).intValue();
    }
    // Each long is folded by XORing its high and low halves; llsid -1 folds to 0, the same as
    // llsid 0, so with creativeId 5 both give 0*31+5 = 5.
    int result = (int) (this.llsid ^ (this.llsid >>> 32));
    result = result * 31 + (int) (this.creativeId ^ (this.creativeId >>> 32));
    return result;

  }


}

/*
 * Value holder for a dismissed interstitial's ids and play duration, compared and hashed over
 * exactly those three longs, so equal objects hash alike. toString and hashCode let PatchProxy
 * supply the result first, while equals does not consult it.
 */
package app.ad2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterstitialDismissParams {

  public long llsid;
  public long creativeId;
  public long playDuration;

  /**
   * Checks identity, then type, then each long in turn, returning false at the first mismatch.
   */
  @Override
  public boolean equals(@Nullable Object other) {

    if (this == other) {
      return true;
    }
    if (!(other instanceof InterstitialDismissParams)) {
      return false;
    }

    final @NotNull InterstitialDismissParams otherPlayParams = (InterstitialDismissParams) other;


    if (this.llsid != otherPlayParams.llsid) {
      return false;
    }
    if (this.creativeId != otherPlayParams.creativeId) {
      return false;
    }

    if (this.playDuration != otherPlayParams.playDuration) {
      return false;
    }

    return true;
  }

  @NotNull
  @Override
  public String toString() {
    Object proxyResult = PatchProxy.apply(this, InterstitialDismissParams.class, "3");
    // PatchProxyResult.class is the marker for no override; any other value is returned as the
    // string.
    if (proxyResult != PatchProxyResult.class) {
      return (String) proxyResult;
    }
    return "InterstitialDismissParams(llsid=" + this.llsid + ", creativeId=" + this.creativeId + ", playDuration=" + this.playDuration + ")";

  }

  @Override
  public int hashCode() {
    Object proxyResult = PatchProxy.apply(this, InterstitialDismissParams.class, "4");
    if (proxyResult != PatchProxyResult.class) {
      return ((Number) proxyResult).intValue();
    }
    // Folds each long into an int as Long.hashCode does and combines them with 31; for llsid 1,
    // creativeId 2 and playDuration 3 the result is 1, then 33, then 1026.
    int result = (int) (llsid ^ (llsid >>> 32));
    result = result * 31 + (int) (creativeId ^ (creativeId >>> 32));
    result = result * 31 + (int) (playDuration ^ (playDuration >>> 32));
    return result;

  }


}

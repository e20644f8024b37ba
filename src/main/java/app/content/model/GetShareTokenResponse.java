/*
 * Wraps one nullable share token that Gson reads from the shareToken key. Equality, hashing and
 * text output depend only on that token. As in the other methods, a PatchProxy result other than
 * the PatchProxyResult.class marker is returned in place of the normal body.
 */
package app.content.model;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class GetShareTokenResponse {
  @SerializedName("shareToken")
  @Nullable
  public String shareToken;

  @Nullable
  public final String getShareToken() {
    return shareToken;
  }

  public GetShareTokenResponse(@Nullable String shareToken) {
    // A true result skips the assignment, so shareToken stays null.
    if (PatchProxy.applyVoidOneRefs(shareToken, this, GetShareTokenResponse.class, "1")) {
      return;
    }
    this.shareToken = shareToken;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    Object applyOneRefs = PatchProxy.applyOneRefs(other, this, GetShareTokenResponse.class, "5");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean)applyOneRefs).booleanValue();
    }
    if (this == other) {
      return true;
    }
    if (!(other instanceof GetShareTokenResponse)) {
      return false;
    }
    GetShareTokenResponse getShareTokenResponse = (GetShareTokenResponse)other;
    // Two responses whose tokens are both null count as equal.
    if (!Intrinsics.areEqual(shareToken, getShareTokenResponse.shareToken)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object applyOneRefs = PatchProxy.apply(this, GetShareTokenResponse.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Number)applyOneRefs).intValue();
    }
    String token = shareToken;
    // A null token hashes to 0, which matches equals treating two null tokens as equal.
    if (token == null) {
      return 0;
    }
    return token.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    Object applyOneRefs = PatchProxy.apply(this, GetShareTokenResponse.class, "3");
    if (applyOneRefs != PatchProxyResult.class) {
      return (String)applyOneRefs;
    }
    return "GetShareTokenResponse(shareToken=" + shareToken + ')';
  }
}

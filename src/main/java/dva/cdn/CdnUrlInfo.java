/*
 * Holds an immutable pair of a flag and a URL, which CdnUrlManager builds when it writes and reads
 * cached entries. Equality and hashing cover both fields. Each of equals, hashCode and toString
 * first asks PatchProxy for a result and runs its own body only when it gets back the
 * PatchProxyResult.class sentinel.
 */
package dva.cdn;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CdnUrlInfo {
  @NotNull
  public static final Companion Companion = new Companion(null);
  public final boolean isCalveLio;
  @NotNull
  public final String url;

  @NotNull
  public final String getUrl() {
    return this.url;
  }

  public CdnUrlInfo(boolean isCalveLio, @NotNull String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    this.isCalveLio = isCalveLio;
    this.url = url;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // Any value other than the sentinel for slot "4" is returned as the answer, and the field
    // comparison is skipped.
    Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, CdnUrlInfo.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CdnUrlInfo)) {
      return false;
    }
    CdnUrlInfo cdnUrlInfo = (CdnUrlInfo) obj;
    // The flag is compared first; the URL is then compared with the null-tolerant areEqual.
    if (this.isCalveLio != cdnUrlInfo.isCalveLio) {
      return false;
    }
    return Intrinsics.areEqual(this.url, cdnUrlInfo.url);
  }

  @Override
  public int hashCode() {
    Object apply = PatchProxy.apply(this, CdnUrlInfo.class, "3");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }
    boolean calveLio = this.isCalveLio;
    // The flag maps to 1 or 0. For example, true with url "a" gives 1 * 31 + 97 = 128, and false
    // with "a" gives 97.
    int flagHash = calveLio ? 1 : 0;
    if (flagHash != 0) {
      flagHash = 1;
    }
    return (flagHash * 31) + this.url.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply(this, CdnUrlInfo.class, "2");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    // The prefix reads CDNUrlInfo rather than the class name.
    return "CDNUrlInfo(isCalveLio=" + this.isCalveLio + ", url=" + this.url + ')';
  }

  /**
   * Holds no state; CdnUrlManager passes its instance to PatchProxy for the encode slot "1" and
   * the decode slot "2".
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }
}

/*
 * Carries a source label and a URL that Gson writes under the keys sub_solution and url. The mask
 * constructor replaces flagged arguments with defaults (source Yoda, an empty URL) and then
 * rejects nulls. toYodaJson uses mask 1, so only the source is defaulted there. equals, hashCode
 * and toString defer to PatchProxy when it returns a result; otherwise they compare, hash and
 * print both fields.
 */
package app.webview.live;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class QosInfo {
  @SerializedName("sub_solution")
  @NotNull
  public final String source;
  @SerializedName("url")
  @NotNull
  public final String url;

  // mask 的每一位为 1 时，对应参数使用默认值
  public QosInfo(String source, String url, int mask, DefaultConstructorMarker marker) {
    // Bit 1 defaults source and bit 2 defaults url. Mask 3, used by the no-argument constructor,
    // defaults both.
    if ((mask & 1) != 0) {
      source = "Yoda";
    }
    if ((mask & 2) != 0) {
      url = "";
    }
    // A null that reaches these checks is rejected, so an argument whose bit is clear must not be
    // null.
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(url, "url");
    this.source = source;
    this.url = url;
  }

  public QosInfo() {
    this(null, null, 3, null);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    Object applyOneRefs = PatchProxy.applyOneRefs(o, this, QosInfo.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }
    if (this == o) {
      return true;
    }
    if (!(o instanceof QosInfo)) {
      return false;
    }
    QosInfo qosInfo = (QosInfo) o;
    if (!Intrinsics.areEqual(this.source, qosInfo.source)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.url, qosInfo.url)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object apply = PatchProxy.apply(this, QosInfo.class, "3");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }
    // A two-field 31-multiplier hash. With the default empty URL the second term is 0, because an
    // empty string hashes to 0.
    return (this.source.hashCode() * 31) + this.url.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply(this, QosInfo.class, "2");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("KsWebViewLiveQosInfo(");
    sb.append("source=");
    sb.append(this.source);
    sb.append(", ");
    sb.append("url=");
    sb.append(this.url);
    sb.append(')');
    return sb.toString();
  }
}

/*
 * Stores the yoda settings that a LiveParam carries: whether to force the minimum resolution, and
 * a page URL, with Gson keys forceUseMinResolution and pageUrl. The mask constructor defaults
 * flagged arguments to false and an empty URL, then rejects a null URL. The no-argument
 * constructor and LiveParam's default both use mask 3. equals, hashCode and toString use both
 * fields unless PatchProxy returns a result first.
 */
package app.webview.live;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * yoda 配置信息
 */
public final class YodaConfig {
  @SerializedName("forceUseMinResolution")
  public final boolean forceUseMinResolution;
  @SerializedName("pageUrl")
  @NotNull
  public final String pageUrl;

  @NotNull
  public final String getPageUrl() {
    return pageUrl;
  }

  // mask 的每一位为 1 时，对应参数使用默认值
  public YodaConfig(boolean forceUseMinResolution, String pageUrl, int mask, DefaultConstructorMarker marker) {
    // Bit 1 defaults the resolution flag and bit 2 the page URL. With mask 1, a null pageUrl is
    // still rejected because its bit is clear.
    if ((mask & 1) != 0) {
      forceUseMinResolution = false;
    }
    if ((mask & 2) != 0) {
      pageUrl = "";
    }
    Intrinsics.checkParameterIsNotNull(pageUrl, "pageUrl");
    this.forceUseMinResolution = forceUseMinResolution;
    this.pageUrl = pageUrl;
  }

  public YodaConfig() {
    this(false, null, 3, null);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    Object applyOneRefs = PatchProxy.applyOneRefs(o, this, YodaConfig.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }
    if (this == o) {
      return true;
    }
    if (!(o instanceof YodaConfig)) {
      return false;
    }
    YodaConfig yodaConfig = (YodaConfig) o;
    // The boolean is compared first because it is the cheaper check; both fields must match for
    // the configs to be equal.
    if (this.forceUseMinResolution != yodaConfig.forceUseMinResolution) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pageUrl, yodaConfig.pageUrl)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object apply = PatchProxy.apply(this, YodaConfig.class, "3");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }
    boolean minResolution = this.forceUseMinResolution;
    // The boolean is the first term, so it is multiplied by 31. The default config hashes to 0
    // because both terms are 0.
    return ((minResolution ? 1 : 0) * 31) + this.pageUrl.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply(this, YodaConfig.class, "2");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("KsWebViewLiveYodaConfig(");
    sb.append("forceUseMinResolution=");
    sb.append(this.forceUseMinResolution);
    sb.append(", ");
    sb.append("pageUrl=");
    sb.append(this.pageUrl);
    sb.append(')');
    return sb.toString();
  }
}

/*
 * Holds the parameters for playing a live stream in a web view as immutable fields, with their
 * JSON keys set by the SerializedName annotations. The full constructor takes a bit mask that
 * swaps in a default for each flagged argument before the null checks run. The no-argument
 * constructor sets every bit, so all five fields take their defaults. equals, hashCode and
 * toString each ask PatchProxy first and return its value when it is anything other than
 * PatchProxyResult.class; otherwise they walk the same five fields in declaration order.
 */
package app.webview.live;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.common.util.NullChecks;

import com.google.gson.annotations.SerializedName;

/**
 * 直播视频参数 , 存储直播视频所需参数
 */
public final class LiveParam {
  @SerializedName("liveStreamId")
  @NotNull
  public final String liveStreamId;
  @SerializedName("streamType")
  public final int streamType;
  @SerializedName("livePolicy")
  @NotNull
  public final List<String> livePolicy;
  /**
   * Filled from the JSON key androidHWDecode, not from a key matching the field name.
   */
  @SerializedName("androidHWDecode")
  public final boolean mShouldUseHardwareDecoding;
  @SerializedName("yodaConfig")
  @NotNull
  public final YodaConfig yodaConfig;

  @NotNull
  public final String getLiveStreamId() {
    return liveStreamId;
  }

  public final int getStreamType() {
    return streamType;
  }

  @NotNull
  public final YodaConfig getYodaConfig() {
    return yodaConfig;
  }

  // mask 的每一位为 1 时，对应参数使用默认值
  public LiveParam(String liveStreamId, int streamType, List<String> livePolicy,
      boolean mShouldUseHardwareDecoding, YodaConfig yodaConfig, int mask, DefaultConstructorMarker marker) {
    // Bit 1 selects liveStreamId, 2 streamType, 4 livePolicy, 8 hardware decoding and 0x10
    // yodaConfig. For example, mask 5 gives liveStreamId UNKNOWN_STREAM_ID and an empty policy
    // list, and keeps the other three arguments as passed.
    if ((mask & 1) != 0) {
      liveStreamId = "UNKNOWN_STREAM_ID";
    }
    if ((mask & 2) != 0) {
      streamType = 0;
    }
    if ((mask & 4) != 0) {
      livePolicy = CollectionsKt.emptyList();
    }
    if ((mask & 8) != 0) {
      mShouldUseHardwareDecoding = false;
    }
    if ((mask & 0x10) != 0) {
      // The default config uses mask 3 itself, so it holds false and an empty page URL.
      yodaConfig = new YodaConfig(false, null, 3, null);
    }
    // These checks run after the defaults are applied, so a masked null has already been replaced
    // when it is checked.
    NullChecks.checkParam(liveStreamId, "liveStreamId");
    NullChecks.checkParam(livePolicy, "livePolicy");
    NullChecks.checkParam(yodaConfig, "yodaConfig");
    this.liveStreamId = liveStreamId;
    this.streamType = streamType;
    this.livePolicy = livePolicy;
    this.mShouldUseHardwareDecoding = mShouldUseHardwareDecoding;
    this.yodaConfig = yodaConfig;
  }

  public LiveParam() {
    // 31 is 0x1F, all five mask bits, so every null, zero or false argument passed here is
    // replaced by its default.
    this(null, 0, null, false,
      null, 31, null);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    Object applyOneRefs = PatchProxy.applyOneRefs(o, this, LiveParam.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }
    if (this == o) {
      return true;
    }
    if (!(o instanceof LiveParam)) {
      return false;
    }
    LiveParam liveParam = (LiveParam) o;
    if (!NullChecks.isEqual(this.liveStreamId, liveParam.liveStreamId)) {
      return false;
    }
    if (this.streamType != liveParam.streamType) {
      return false;
    }
    if (!NullChecks.isEqual(this.livePolicy, liveParam.livePolicy)) {
      return false;
    }
    if (this.mShouldUseHardwareDecoding != liveParam.mShouldUseHardwareDecoding) {
      return false;
    }
    if (!NullChecks.isEqual(this.yodaConfig, liveParam.yodaConfig)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object apply = PatchProxy.apply(this, LiveParam.class, "3");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }
    // A 31-multiplier chain over the fields in the order equals compares them, with the boolean
    // adding 1 or 0, so objects that are equal give equal hashes.
    int hashCode = ((this.liveStreamId.hashCode() * 31) + this.streamType) * 31;
    int hashCode2 = (hashCode + this.livePolicy.hashCode()) * 31;
    boolean hardwareDecoding = this.mShouldUseHardwareDecoding;
    return ((hashCode2 + (hardwareDecoding ? 1 : 0)) * 31) + this.yodaConfig.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply(this, LiveParam.class, "2");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("KsWebViewLiveParam(");
    sb.append("liveStreamId=");
    sb.append(this.liveStreamId);
    sb.append(", ");
    sb.append("streamType=");
    sb.append(this.streamType);
    sb.append(", ");
    sb.append("livePolicy=");
    sb.append(this.livePolicy);
    sb.append(", ");
    sb.append("mShouldUseHardwareDecoding=");
    sb.append(this.mShouldUseHardwareDecoding);
    sb.append(", ");
    sb.append("yodaConfig=");
    sb.append(this.yodaConfig);
    sb.append(')');
    return sb.toString();
  }
}

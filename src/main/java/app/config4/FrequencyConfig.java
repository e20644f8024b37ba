/*
 * Pairs a count with a millisecond window, defaulting to five within thirty days. Gson keeps these
 * defaults for any keys missing from the payload.
 */
package app.config4;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FrequencyConfig implements Serializable {
  public static final long serialVersionUID = -3962979686129003804L;

  @SerializedName("times")
  public int mTimes;

  @SerializedName("intervalInMs")
  public long mIntervalInMs;

  public FrequencyConfig() {
    // If the patch proxy handles construction, both fields stay zero.
    if (PatchProxy.applyVoid(this, FrequencyConfig.class, "1")) {
      return;
    }
    // 默认是30天内弹5次
    mIntervalInMs = 30 * 24 * 3600 * 1000L;
    mTimes = 5;
  }
}

/*
 * Gson-mapped settings for package size calculation. There are three lists of path-and-policy
 * entries (gifshow, SD card package and inner package), plus the recalculation interval, an
 * optimization switch, a depth limit for collection and a small-file threshold. The lists have no
 * default and are null when their keys are absent.
 */
package app.storage5;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.util.List;

public class PackageSizeConfig {

  public static class PackageSizeInfo {
    @SerializedName("path")
    public String mPath;

    @SerializedName("policy")
    public int mPolicy;
  }

  @SerializedName("gifshow")
  public List<PackageSizeInfo> mGifshowPackageSizeInfo;

  @SerializedName("sdCardPackage")
  public List<PackageSizeInfo> mSdCardPackageSizeInfo;

  @SerializedName("innerPackage")
  public List<PackageSizeInfo> mInnerPackageSizeInfo;

  @SerializedName("calIntervalMills")
  public long mCalIntervalMills;

  @SerializedName("isCalOptEnabled")
  public boolean mIsCalOptEnabled;

  @SerializedName("collectMaxDepth")
  public int mCollectMaxDepth;

  @SerializedName("smallFileThreshold")
  public long mSmallFileThreshold;

  public PackageSizeConfig() {
    if (PatchProxy.applyVoid(this, PackageSizeConfig.class, "1")) {
      return;
    }

    // 24 * 60 * 60 * 1000 = 86400000 ms, one day. It is computed in int arithmetic, which fits,
    // and then widened to long.
    mCalIntervalMills = 24 * 60 * 60 * 1000;
    mIsCalOptEnabled = true;
    // A default of -1 sits outside any real byte count.
    mSmallFileThreshold = -1;
    mCollectMaxDepth = 4;
  }
}

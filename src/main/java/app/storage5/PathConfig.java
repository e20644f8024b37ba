/*
 * Gson-mapped path rules, one for the inner package and one for the SD card. Each rule pairs a
 * pattern map with a list of paths to clear. With no constructor, anything absent from the JSON is
 * null.
 */
package app.storage5;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class PathConfig {

  public static class PathRule {
    @SerializedName("patternPaths")
    public HashMap<String, String> mPatternPaths;

    @SerializedName("clearPaths")
    public List<String> mClearPaths;
  }

  @SerializedName("innerPackage")
  public PathRule mInnerPackage;

  @SerializedName("sdCard")
  public PathRule mSdCard;
}

/*
 * A Gson-mapped validity record with a timestamp, a duration and a version. The getters return the
 * stored timestamp and duration unchanged.
 */
package download.url;

import com.google.gson.annotations.SerializedName;

public class UrlValidity {

  @SerializedName("timestamp")
  public long mValidTimestamp;

  @SerializedName("duration")
  public int mDuration;

  @SerializedName("version")
  public int mVersion;

  public int getDuration() {
    return mDuration;
  }

  public long getValidTimestamp() {
    return mValidTimestamp;
  }
}

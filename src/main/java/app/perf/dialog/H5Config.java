package app.perf.dialog;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

/**
 * H5 页面配置
 */
public final class H5Config {
  /** H5 页面 URL */
  @SerializedName("url")
  @NotNull
  public String url = "";

  /**
   * Returns the field as it is; it starts as an empty string.
   */
  @NotNull
  public final String getUrl() {
      return this.url;
  }

  /** Whether the page's T3 (finish draw) is checked; 1 when the config leaves it out. */
  @SerializedName("t3Checker")
  public int t3Checker = 1;

  public final int getT3Checker() {
      return this.t3Checker;
  }
}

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
}

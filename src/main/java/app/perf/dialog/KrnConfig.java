/*
 * Gson model for one KRN page: bundle id, component name, static-page flag and URL. Strings stay
 * empty and staticPage stays false when their keys are missing.
 */
package app.perf.dialog;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

/**
 * KRN 页面配置
 */
public final class KrnConfig {
  /** KRN 页面包名 */
  @SerializedName("bundleId")
  @NotNull
  public String bundleId = "";
  /** KRN 页面组件名 */
  @SerializedName("component")
  @NotNull
  public String component = "";
  /** 是否为静态页面 */
  @SerializedName("staticPage")
  public boolean staticPage;
  /** KRN 页面 URL */
  @SerializedName("url")
  @NotNull
  public String url = "";

  @NotNull
  public final String getUrl() {
      return this.url;
  }
}

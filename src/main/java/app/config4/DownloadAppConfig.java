/*
 * Describes a downloadable app through its logo, URLs, package name and supported type codes.
 * Unlike its neighbours, it does not implement Serializable.
 */
package app.config4;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DownloadAppConfig {

  @SerializedName("logo")
  public String mLogo;

  @SerializedName("downloadUrl")
  public String mDownloadUrl;

  @SerializedName("packageName")
  public String mPackageName;

  @SerializedName("microDownloadUrl")
  public String mMicroDownloadUrl;

  //支持的业务类型
  @SerializedName("supportTypes")
  public List<Integer> mSupportTypes;
}

package app.config4;

import java.util.List;

import jsonmapping.JsonName;

/**
 * Unlike the sibling configs, it does not implement Serializable.
 */
public class DownloadAppConfig {

  @JsonName("logo")
  public String mLogo;

  @JsonName("downloadUrl")
  public String mDownloadUrl;

  @JsonName("packageName")
  public String mPackageName;

  @JsonName("microDownloadUrl")
  public String mMicroDownloadUrl;

  //支持的业务类型
  @JsonName("supportTypes")
  public List<Integer> mSupportTypes;
}

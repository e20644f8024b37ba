/*
 * Gson-mapped pair of file size limits, defaulting to 10 and 1024 when their keys are absent.
 */
package app.storage5;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

public class FileSizeConfig {

  @SerializedName("fileSizeLimit")
  public long fileSizeLimit;

  @SerializedName("dupFileSizeLimit")
  public long dupFileSizeLimit;

  public FileSizeConfig() {
    if (PatchProxy.applyVoid(this, FileSizeConfig.class, "1")) {
      return;
    }

    fileSizeLimit = 10L;
    dupFileSizeLimit = 1024L;
  }
}

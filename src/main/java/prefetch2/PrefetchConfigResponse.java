/*
 * Gson response body whose "preFetchConfig" field holds the prefetch config model.
 */
package prefetch2;

import com.google.gson.annotations.SerializedName;

import model.PrefetchConfigModel;

public class PrefetchConfigResponse {

  @SerializedName("preFetchConfig")
  public PrefetchConfigModel mPrefetchConfig;

  public PrefetchConfigResponse() {
  }
}

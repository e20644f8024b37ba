/*
 * Serializable request holding a router URI, which Gson reads and writes under the JSON key
 * "deeplink".
 */
package app.router;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouterRequest implements Serializable {

  public static final long serialVersionUID = 5548282534830316985L;

  @SerializedName("deeplink")
  public String mRouterUri;
}

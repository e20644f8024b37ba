/*
 * Two URL strings bound by Gson. mEvdeLiaMakerH5Url reads the "magicFaceAuthorH5Url" key, not a
 * key matching its field name.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EvdeLiaConfig implements Serializable {
  public static final long serialVersionUID = -4337870422148653365L;

  @SerializedName("evdeLiaAuthorIconUrl")
  public String mEvdeLiaAuthorIconUrl;

  @SerializedName("magicFaceAuthorH5Url")
  public String mEvdeLiaMakerH5Url;
}

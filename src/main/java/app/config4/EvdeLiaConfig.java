package app.config4;

import java.io.Serializable;

import jsonmapping.JsonName;

public class EvdeLiaConfig implements Serializable {
  public static final long serialVersionUID = -4337870422148653365L;

  @JsonName("evdeLiaAuthorIconUrl")
  public String mEvdeLiaAuthorIconUrl;

  /**
   * The key says Author and the field says Maker; parsing follows the key.
   */
  @JsonName("magicFaceAuthorH5Url")
  public String mEvdeLiaMakerH5Url;
}

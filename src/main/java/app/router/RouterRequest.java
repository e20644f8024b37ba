package app.router;

import ag.c_2;

import java.io.Serializable;

public class RouterRequest implements Serializable {

  /**
   * Fixed so serialized instances stay readable; changing it breaks deserializing stored data.
   */
  public static final long serialVersionUID = 5548282534830316985L;

  @c_2("deeplink")
  public String mRouterUri;
}

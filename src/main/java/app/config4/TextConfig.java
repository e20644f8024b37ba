package app.config4;

import java.io.Serializable;

import jsonmapping.JsonName;

/**
 * Both strings start null; no constructor sets defaults.
 */
public class TextConfig implements Serializable {

  public static final long serialVersionUID = -6800997239807082846L;

  @JsonName("mainText")
  public String mMainText;

  @JsonName("secondText")
  public String mSecondText;
}

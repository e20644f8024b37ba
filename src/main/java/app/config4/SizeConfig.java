package app.config4;

import java.io.Serializable;

import jsonmapping.JsonName;

/**
 * All three start at 0; no constructor sets other defaults.
 */
public class SizeConfig implements Serializable {

  public static final long serialVersionUID = 7872397128775096853L;

  @JsonName("fontSize")
  public int mFontSize;

  @JsonName("width")
  public int mWidth;

  @JsonName("height")
  public int mHeight;
}

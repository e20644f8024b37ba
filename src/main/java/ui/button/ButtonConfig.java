/*
 * A Serializable, Gson-mapped button setting that holds only an integer button type.
 */
package ui.button;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ButtonConfig implements Serializable {
  public static final long serialVersionUID = -7119652964750677230L;

  /**
   * DEFAULT starts with btnType 0, the int default. The reference is not final, so it can be
   * replaced.
   */
  public static ButtonConfig DEFAULT = new ButtonConfig();

  /**
   * 配置对应buttonType
   */
  @SerializedName("buttonType")
  public int btnType;

}

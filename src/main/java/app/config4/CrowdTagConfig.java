/*
 * Carries a single crowd-tag string from JSON; it stays null when the key is missing.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CrowdTagConfig implements Serializable {

  public static final long serialVersionUID = 7438139645730009506L;

  @SerializedName("videoModelCrowdTag")
  public String videoModelCrowdTag;
}

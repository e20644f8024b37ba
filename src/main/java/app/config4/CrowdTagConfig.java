package app.config4;

import java.io.Serializable;

import jsonmapping.JsonName;

public class CrowdTagConfig implements Serializable {

  public static final long serialVersionUID = 7438139645730009506L;

  /**
   * The only field without the m prefix; its name matches the JSON key.
   */
  @JsonName("videoModelCrowdTag")
  public String videoModelCrowdTag;
}

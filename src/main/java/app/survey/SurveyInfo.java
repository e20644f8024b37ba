/*
 * Gson-mapped survey data in which each field is bound to a JSON key by @SerializedName. The fixed
 * serialVersionUID keeps serialized instances readable across compatible class changes.
 */
package app.survey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SurveyInfo implements Serializable {
  public static final long serialVersionUID = 8772151179443993264L;

  @SerializedName("reasons")
  public List<Object> reasons;

  @SerializedName("sceneType")
  public int sceneType;

  @SerializedName("surveyId")
  public String surveyId;

  @SerializedName("surveyInfoId")
  public String surveyInfoId;

  @SerializedName("title")
  public String title;
}

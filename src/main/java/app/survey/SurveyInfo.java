package app.survey;

import ag.c_2;

import java.io.Serializable;
import java.util.List;

public class SurveyInfo implements Serializable {
  /**
   * The fixed serialVersionUID keeps serialized copies readable. Changing it breaks reading copies
   * written earlier.
   */
  public static final long serialVersionUID = 8772151179443993264L;

  @c_2("reasons")
  public List<Object> reasons;

  @c_2("sceneType")
  public int sceneType;

  @c_2("surveyId")
  public String surveyId;

  @c_2("surveyInfoId")
  public String surveyInfoId;

  @c_2("title")
  public String title;
}

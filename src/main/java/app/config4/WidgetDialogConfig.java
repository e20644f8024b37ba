package app.config4;

import java.io.Serializable;

import jsonmapping.JsonName;

public class WidgetDialogConfig implements Serializable {

  /**
   * A fixed id keeps stored instances readable after fields are added.
   */
  public static final long serialVersionUID = -6668926369868706170L;

  @JsonName("button")
  public String mButton;

  @JsonName("text")
  public String mText;

  @JsonName("reportName")
  public String mReportName;
}

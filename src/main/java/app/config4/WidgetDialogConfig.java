/*
 * Button label, body text and a report name for a dialog, all strings that default to null.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WidgetDialogConfig implements Serializable {

  public static final long serialVersionUID = -6668926369868706170L;

  @SerializedName("button")
  public String mButton;

  @SerializedName("text")
  public String mText;

  @SerializedName("reportName")
  public String mReportName;
}

package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields bind by their SerializedName key, so a Java field can be renamed, but the key string must match
 * the payload exactly.
 */
public class DominoConfig implements Serializable {

  public static final long serialVersionUID = 1604492976025901499L;

  @SerializedName("interval")
  public long mInterval;

  @SerializedName("dominoAbruptInterval")
  public long mAbruptInterval;

  @SerializedName("dominoAbruptActions")
  public ActionListConfig mAbruptActions;

  @SerializedName("dominoActions")
  public ActionListConfig mDominoActions;

  @SerializedName("specialActions")
  public ActionListConfig mSpecialActions;

  @SerializedName("actions")
  public ActionListConfig mActions;

  @SerializedName("nebulaActions")
  public ActionListConfig mNebulaActions;

  @SerializedName("selectionActions")
  public ActionListConfig mSelectionActions;

  @SerializedName("nebulaSpecialActions")
  public ActionListConfig mNebulaSpecialActions;
}

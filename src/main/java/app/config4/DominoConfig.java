package app.config4;

import java.io.Serializable;

import jsonmapping.JsonName;

/**
 * Fields bind by their JsonName key, so a Java field can be renamed, but the key string must match
 * the payload exactly.
 */
public class DominoConfig implements Serializable {

  public static final long serialVersionUID = 1604492976025901499L;

  @JsonName("interval")
  public long mInterval;

  @JsonName("dominoAbruptInterval")
  public long mAbruptInterval;

  @JsonName("dominoAbruptActions")
  public ActionListConfig mAbruptActions;

  @JsonName("dominoActions")
  public ActionListConfig mDominoActions;

  @JsonName("specialActions")
  public ActionListConfig mSpecialActions;

  @JsonName("actions")
  public ActionListConfig mActions;

  @JsonName("nebulaActions")
  public ActionListConfig mNebulaActions;

  @JsonName("selectionActions")
  public ActionListConfig mSelectionActions;

  @JsonName("nebulaSpecialActions")
  public ActionListConfig mNebulaSpecialActions;
}

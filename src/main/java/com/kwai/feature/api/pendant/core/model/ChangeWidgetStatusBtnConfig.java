package com.kwai.feature.api.pendant.core.model;

import java.io.Serializable;

/**
 * The config of a pendant widget's status button, which a WidgetStatusHost shows.
 */
public class ChangeWidgetStatusBtnConfig implements Serializable {

  /** The state the host sets the button to; no state is named by the callers yet. */
  public enum Status {
  }
}

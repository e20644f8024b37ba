package com.kwai.feature.api.pendant.core.model;

import java.io.Serializable;

/**
 * State of the floating pendant view that PendantPanel.updateStatus hands to the panel.
 */
public class FloatViewStatus implements Serializable {
}

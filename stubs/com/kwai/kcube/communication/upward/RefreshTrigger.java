// Stands in for the KCube container's RefreshTrigger: when a tab's upward config value is read again.
package com.kwai.kcube.communication.upward;

public enum RefreshTrigger {
    DEFAULT,
    SELECT_TAB_CHANGE
}

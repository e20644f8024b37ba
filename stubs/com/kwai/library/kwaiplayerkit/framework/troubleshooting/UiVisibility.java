// Stands in for the player kit's report of a view's visibility, one value per Android view state.
package com.kwai.library.kwaiplayerkit.framework.troubleshooting;

public enum UiVisibility {
    VISIBLE,
    INVISIBLE,
    GONE
}

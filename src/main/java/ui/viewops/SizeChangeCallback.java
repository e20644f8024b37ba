package ui.viewops;

import com.facebook.react.bridge.WritableMap;

/**
 * Told the size of a dynamic host's content (screenWidth, screenHeight in dp) each time it changes.
 */
public interface SizeChangeCallback {
    void onSizeChange(WritableMap size);
}

package album;

import android.os.Bundle;

import java.io.Serializable;

/**
 * How the album preview looks: full screen or not, with or without its top bar and preview bar.
 */
public class DisplayOptions implements Serializable {
    public boolean fullScreen;
    public boolean topBarVisible = true;
    public boolean showPreviewBar = true;
    public int closeIcon;

    public static Builder builder() {
        return new Builder();
    }

    public void setCloseIcon(int closeIcon) {
        this.closeIcon = closeIcon;
    }

    public boolean isTopBarVisible() {
        return topBarVisible;
    }

    public void writeToBundle(Bundle bundle) {
        bundle.putBoolean("album_preview_full_screen", fullScreen);
        bundle.putBoolean("album_preview_top_bar_visible", topBarVisible);
        bundle.putBoolean("album_preview_show_preview_bar", showPreviewBar);
    }

    public static class Builder {
        private final DisplayOptions options = new DisplayOptions();

        public DisplayOptions build() {
            return options;
        }
    }
}

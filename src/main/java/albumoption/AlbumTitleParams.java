package albumoption;

import android.os.Bundle;

/** The album's title bar: title, right button, back button, divider, subtitle, icons and title colour. */
public class AlbumTitleParams {
    public String title;
    public String rightButtonText;
    public boolean rightButtonVisible;
    public boolean showBackButton = true;
    public boolean showDivider = true;
    public boolean showSubtitle = true;
    public int actionBarIcon;
    public int titleColor;
    public int closeIcon;

    public void setActionBarIcon(int actionBarIcon) {
        this.actionBarIcon = actionBarIcon;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setCloseIcon(int closeIcon) {
        this.closeIcon = closeIcon;
    }

    public void writeToBundle(Bundle bundle) {
        bundle.putString("album_title", title);
        bundle.putString("album_right_button_text", rightButtonText);
        bundle.putBoolean("album_right_button_visible", rightButtonVisible);
        bundle.putBoolean("album_show_back_button", showBackButton);
        bundle.putBoolean("album_show_divider", showDivider);
        bundle.putBoolean("album_show_subtitle", showSubtitle);
        bundle.putInt("album_action_bar_icon", actionBarIcon);
        bundle.putInt("album_title_color", titleColor);
        bundle.putInt("album_close_icon", closeIcon);
    }

    public static class Builder {
        private final AlbumTitleParams params = new AlbumTitleParams();

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setRightButtonText(String text) {
            params.rightButtonText = text;
            return this;
        }

        public Builder setRightButtonVisible(boolean visible) {
            params.rightButtonVisible = visible;
            return this;
        }

        public Builder setShowBackButton(boolean show) {
            params.showBackButton = show;
            return this;
        }

        public Builder setShowDivider(boolean show) {
            params.showDivider = show;
            return this;
        }

        public Builder setShowSubtitle(boolean show) {
            params.showSubtitle = show;
            return this;
        }

        public AlbumTitleParams build() {
            return params;
        }
    }
}

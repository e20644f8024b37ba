package app.bottomsheet;

/** One icon button of a bottom sheet's navigation bar, with its icon for the light and the dark theme. */
public class ButtonConfig {
    public String iconUrl;
    public String iconUrlDark;
    public boolean visible;

    public boolean isVisible() {
        return visible;
    }
}

package app.bottomsheet;

/** What a KRN page sets on its bottom sheet's navigation bar: the title, the theme and the icon buttons. */
public class BottomSheetConfig {
    public String title;
    public Boolean darkMode;
    public ButtonConfig leftIcon1;
    public ButtonConfig leftIcon2;
    public ButtonConfig rightIcon1;
    public ButtonConfig rightIcon2;
    public ButtonConfig rightIcon3;

    public String getTitle() {
        return title;
    }
}

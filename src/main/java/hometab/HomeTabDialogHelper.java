package hometab;

/**
 * The home tab's dialog helper; app.navigation.PrivacyDialogManager registers its page listener
 * (HomeTabDialogListener) under this helper's patch key.
 */
public final class HomeTabDialogHelper {
    public static final HomeTabDialogHelper instance = new HomeTabDialogHelper();

    private HomeTabDialogHelper() {
    }
}

package app.privacy;

/**
 * The registration of the MeldeRio privacy dialog helper's page listener with
 * app.navigation.PrivacyDialogManager, which holds its body and names this class as its patch key.
 */
public final class PrivacyDialogRegistrar {
    private PrivacyDialogRegistrar() {
    }
}

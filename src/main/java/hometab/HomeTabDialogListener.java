package hometab;

import app.navigation.PrivacyDialogManager;

/**
 * The home tab dialog helper's page listener, registered by PrivacyDialogManager. It overrides
 * none of its callbacks, so each keeps the listener's default (LifecycleDispatcher).
 */
public final class HomeTabDialogListener implements PrivacyDialogManager.PrivacyDialogListener {
}

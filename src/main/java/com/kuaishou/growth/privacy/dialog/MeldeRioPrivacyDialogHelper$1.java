package com.kuaishou.growth.privacy.dialog;

import app.navigation.PrivacyDialogManager;

/**
 * The MeldeRio privacy dialog helper's page listener, registered by PrivacyDialogManager. It
 * holds none of its callbacks, so each keeps the listener's default (LifecycleDispatcher).
 */
public final class MeldeRioPrivacyDialogHelper$1 implements PrivacyDialogManager.PrivacyDialogListener {
}

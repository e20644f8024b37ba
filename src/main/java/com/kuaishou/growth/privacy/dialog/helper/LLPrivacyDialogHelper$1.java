package com.kuaishou.growth.privacy.dialog.helper;

import app.navigation.PrivacyDialogManager;

/**
 * The LL privacy dialog helper's page listener, registered by PrivacyDialogManager. It
 * holds none of its callbacks, so each keeps the listener's default (LifecycleDispatcher).
 */
public final class LLPrivacyDialogHelper$1 implements PrivacyDialogManager.PrivacyDialogListener {
}

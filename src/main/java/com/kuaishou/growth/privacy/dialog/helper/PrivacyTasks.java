package com.kuaishou.growth.privacy.dialog.helper;

import appcontext.AppContextHolder;

/**
 * The privacy flow's background tasks.
 */
public final class PrivacyTasks {
    /** Collects the device info (PrivacyHelper.collect) with the app's context. */
    public static final Runnable collectTask = () -> PrivacyHelper.collect(AppContextHolder.getContext());

    private PrivacyTasks() {
    }
}

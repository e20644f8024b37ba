package com.velbeno.login.initModule;

import com.kwai.framework.model.user.QCurrentUser;

/**
 * Runs after a logout that is no account switch: the signed-out user's stored values are cleared.
 */
public final class LogoutTask implements Runnable {
    public static final LogoutTask INSTANCE = new LogoutTask();

    private LogoutTask() {
    }

    @Override
    public void run() {
        QCurrentUser.ME.clearUserPreferenceValues();
    }
}

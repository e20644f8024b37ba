/*
 * Callback contract for page and log lifecycle events: entering and leaving an Activity, show and
 * dismiss, flush, coded events, and an enabled check that may throw RemoteException. EMPTY is a
 * shared instance that reports disabled and ignores every callback.
 */
package com.velbeno.gifshow.log;

import android.app.Activity;
import android.os.RemoteException;

public interface ActivityLogListener {
    public static final ActivityLogListener EMPTY = new ActivityLogListener() {
        @Override
        public boolean isEnabled() throws RemoteException {
            return false;
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onEvent(int i, String str) {
        }

        @Override
        public void onFlush() {
        }

        @Override
        public void onPageEnter(Activity activity) {
        }

        @Override
        public void onPageLeave(Activity activity) {
        }

        @Override
        public void onShow() {
        }
    };

    boolean isEnabled() throws RemoteException;

    void onDismiss();

    void onEvent(int i, String str);

    void onFlush();

    void onPageEnter(Activity activity);

    void onPageLeave(Activity activity);

    void onShow();
}

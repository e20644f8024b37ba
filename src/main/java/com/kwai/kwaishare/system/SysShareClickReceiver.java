package com.kwai.kwaishare.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.log5.ShareConfig;

/**
 * Hears the system share chooser report that the user picked a target, so a share that returns
 * without a pick counts as cancelled.
 */
public final class SysShareClickReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.kwai.kwaishare.system.SYS_SHARE_CLICK_ACTION";
    public static final Companion Companion = new Companion();

    public boolean clicked;

    @Override
    public void onReceive(Context context, Intent intent) {
        clicked = true;
    }

    public void unregister() {
        ShareConfig.INSTANCE.getAppContext().unregisterReceiver(this);
    }

    public static final class Companion {
        public SysShareClickReceiver register() {
            SysShareClickReceiver receiver = new SysShareClickReceiver();
            ShareConfig.INSTANCE.getAppContext().registerReceiver(receiver, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
            return receiver;
        }
    }
}

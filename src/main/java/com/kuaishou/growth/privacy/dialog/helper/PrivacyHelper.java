package com.kuaishou.growth.privacy.dialog.helper;

import android.content.Context;

import com.kwai.async.AsyncExecutor;

import java.util.regex.Pattern;

import app.privacy2.DeviceInfoCallable;
import configswitch.SwitchListenerDefaults;
import configswitch.SwitchValue;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The device info that the privacy flow collects once permissions are granted
 * (app.privacy2.DeviceInfoCallable: hashed device id, encrypted id list, masked phone, cloud
 * device id, IMSI list), and what it masks the phone number with.
 */
public final class PrivacyHelper {
    /** The subscriber part at the end of a phone number, which is hashed. */
    public static final Pattern phonePat = Pattern.compile("[0-9 \\-]{8}$");
    public static final String salt = "privacy_phone";
    /** The last collected device info, null before the first collection. */
    public static volatile String[] deviceInfo;

    private PrivacyHelper() {
    }

    public static void collect(Context context) {
        deviceInfo = (String[]) new DeviceInfoCallable(context.getApplicationContext()).call();
    }

    /** Collects the device info again, off the main thread. */
    public static void refresh(Context context) {
        Context appContext = context.getApplicationContext();
        AsyncExecutor.submit(() -> collect(appContext));
    }

    /** Collects again when the phone-upload switch changes. */
    public static final class SwitchListener implements configswitch.SwitchListener {
        public SwitchListener(DefaultConstructorMarker marker) {
        }

        @Override
        public void onSwitchChanged(String key, SwitchValue value) {
            AsyncExecutor.submit(PrivacyTasks.collectTask);
        }

        @Override
        public void onSwitchKey(String key) {
            SwitchListenerDefaults.onSwitchKey(this, key);
        }
    }
}

package com.kwai.llmerchant.login.init;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.bridge6.ResultCallback;

import java.util.concurrent.atomic.AtomicReference;

import localserver.LocalServer;
import start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin3.ServiceLocator;
import route.PrivacyDialogService;

@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {

    // The upgrade check (the SDK's network builder of the Azeroth environment) asks the app's API host, which the test
    // host setting points at the local server, and its answer reaches the caller's callback.
    @Test
    public void upgradeCheckAsksTheHostOfTheAppHostSetting() throws Exception {
        LocalServer server = StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        long asked = server.lastAnswered();
        AtomicReference<String> outcome = new AtomicReference<>();
        ((PrivacyDialogService) ServiceLocator.get(-616205233)).openPrivacyDialog(null, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                outcome.set("success");
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                outcome.set(message);
            }
        });
        for (long end = System.currentTimeMillis() + 10_000; outcome.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(outcome.get()), server.lastAnswered() > asked);
    }
}

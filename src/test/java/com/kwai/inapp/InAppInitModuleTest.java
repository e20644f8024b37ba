package com.kwai.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.init.InitHost;
import app.privacy2.PrivacyFlags;

import com.velbeno.gifshow.event.PrivacyPermissionAgreeEvent;
import com.velbeno.gifshow.init.InitManagerImpl;
import com.velbeno.gifshow.util.rx.RxBus;

import events.HidePushEvent;
import events.InAppEvent;
import inappstore.InAppPreferences;
import inapppush.InAppPushManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class InAppInitModuleTest {

    @After
    public void tearDown() {
        PrivacyFlags.privacyAgreed = false;
    }

    // The in-app push init module from the init list: without privacy consent the start leaves the push
    // uninitialized; the consent event sets it up once (config "ks", INAPP_SWITCH on); a hide-push event
    // drops the message and the flag, and a later in-app event sets it up again.
    @Test
    public void consentEventInitsPushOnceAndHideThenInAppEventRedoesIt() {
        InitManagerImpl host = (InitManagerImpl) (InitHost) ServiceLocator.get(-2118755940);
        InAppInitModule module = (InAppInitModule) host.getInitTasks().stream()
                .filter(task -> task instanceof InAppInitModule).findFirst().get();
        assertFalse(module.pushInitialized);

        PrivacyFlags.privacyAgreed = true;
        RxBus.INSTANCE.post(new PrivacyPermissionAgreeEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(module.pushInitialized);
        InAppPushManager manager = InAppPushManager.getInstance();
        assertNotNull(manager.config);
        assertEquals("ks", manager.config.productName);
        assertNotNull(manager.config.pushContext);
        assertTrue(InAppPreferences.preferences.getBoolean("INAPP_SWITCH", false));

        manager.config = null;
        RxBus.INSTANCE.post(new PrivacyPermissionAgreeEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.config);

        RxBus.INSTANCE.post(new HidePushEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(module.pushInitialized);
        assertNull(manager.currentMessage);

        RxBus.INSTANCE.post(new InAppEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(module.pushInitialized);
        assertNotNull(manager.config);
    }
}

package com.kwai.feature.component.screenshot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.init.InitHost;

import com.velbeno.gifshow.init.InitManagerImpl;
import com.velbeno.gifshow.util.rx.RxBus;

import events.HidePushEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotMonitorInitModuleTest {

    @After
    public void tearDown() {
        ScreenshotManager.getInstance().enabled = true;
    }

    // The screenshot module of the start's list turns screenshot handling off on a hide-push (log-out) event.
    @Test
    public void aHidePushEventTurnsScreenshotHandlingOff() {
        InitManagerImpl host = (InitManagerImpl) (InitHost) ServiceLocator.get(-2118755940);
        assertTrue(host.getInitTasks().stream().anyMatch(ScreenshotMonitorInitModule.class::isInstance));
        ScreenshotManager.getInstance().enabled = true;

        RxBus.INSTANCE.post(new HidePushEvent());

        assertFalse(ScreenshotManager.getInstance().enabled);
        // Lets the main-thread listeners take the event, so none keeps it queued past the looper reset.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

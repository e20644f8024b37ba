package com.kwai.component.welvilio.init;

import static org.junit.Assert.assertTrue;

import app.init.InitHost;

import com.kwai.chat.sdk.signal.KwaiSignalDispatcher;
import com.velbeno.gifshow.init.InitManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class WelviLioInitModuleTest {

    // The start runs the WelviLio module of the init list, which subscribes the fans-group push service to its signal.
    @Test
    public void startSubscribesTheWelviLioSignal() {
        InitManagerImpl host = (InitManagerImpl) (InitHost) ServiceLocator.get(-2118755940);
        assertTrue(host.getInitTasks().stream().anyMatch(task -> task instanceof WelviLioInitModule));
        assertTrue(KwaiSignalDispatcher.get(null).isAcceptCmd("Push.Webserver.WelviLio"));
    }
}

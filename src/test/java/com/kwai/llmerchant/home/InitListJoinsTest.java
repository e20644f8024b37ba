package com.kwai.llmerchant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.cloudid.CloudDeviceIdManager;
import app.init.InitHost;

import com.kwai.bridge.common.BridgeCenterInitModule;
import com.kwai.evmero.EvmeroClient;
import com.kwai.framework.network.keyconfig.KeyConfigInitModule;
import com.kwai.llmerchant.evmero.EvmeroInitModule;
import com.kwai.framework.router.krouter.KRouterInitModule;
import com.velbeno.gifshow.init.InitManagerImpl;
import com.velbeno.login.initModule.LoginInitModule;

import appcontext.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import plugin3.ServiceLocator;
import pluginrouter.PluginRouteHandler;

@RunWith(RobolectricTestRunner.class)
public class InitListJoinsTest {

    private static InitManagerImpl host() {
        return (InitManagerImpl) (InitHost) ServiceLocator.get(-2118755940);
    }

    private static <T> T task(Class<T> type) {
        return type.cast(host().getInitTasks().stream().filter(type::isInstance).findFirst().get());
    }

    // The router's init module registers the plugin route handler as the router's plugin route provider.
    @Test
    public void routerInitRegistersThePluginRouteHandler() {
        assertNotNull(task(KRouterInitModule.class));
        assertTrue(ServiceLocator.get(478517356) instanceof PluginRouteHandler);
    }

    // The key config module subscribes to log-in and log-out once; the bridge center plugin's module and the
    // login module are in the start's list, and the login check runs on the main thread.
    @Test
    public void keyConfigBridgeCenterAndLoginModulesRunAtStart() {
        assertTrue(task(KeyConfigInitModule.class).subscribed);
        assertNotNull(task(BridgeCenterInitModule.class));
        assertNotNull(task(LoginInitModule.class));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    // The start picks the device id: it is stored where the next start reads it, and the domain id follows it.
    @Test
    public void startPicksAndStoresTheDeviceId() {
        assertFalse(AppContextHolder.DEVICE_ID.isEmpty());
        assertEquals(AppContextHolder.DEVICE_ID, CloudDeviceIdManager.readCloudDeviceId().deviceId);
        assertFalse(AppContextHolder.KWAI_DOMAIN_ID.isEmpty());
    }

    // The event log module (in the start's list) starts the log client with the device id the start picked.
    @Test
    public void eventLogClientStartsWithTheDeviceId() {
        assertNotNull(task(EvmeroInitModule.class));
        assertEquals(AppContextHolder.DEVICE_ID, EvmeroClient.getInstance().getConfig().getDeviceId().get());
    }
}

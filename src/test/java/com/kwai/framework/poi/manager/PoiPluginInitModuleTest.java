package com.kwai.framework.poi.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.init.InitHost;
import app.monitor5.Monitor;
import app.poi.PoiCacheConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.init.InitManagerImpl;

import location.api.ApiHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class PoiPluginInitModuleTest {

    // The start runs the POI module of the init list: it sets up the POI SDK once and the API client; with no
    // "PoiSdkInitCfg" in the switch config the SDK stays off, and once one is there the next set-up reads its
    // cache options.
    @Test
    public void startSetsUpThePoiSdkFromTheSwitchConfig() {
        InitManagerImpl host = (InitManagerImpl) (InitHost) ServiceLocator.get(-2118755940);
        PoiPluginInitModule module = (PoiPluginInitModule) host.getInitTasks().stream()
                .filter(task -> task instanceof PoiPluginInitModule).findFirst().get();
        assertTrue(Monitor.initialized);
        assertFalse(Monitor.sdkInitialized);
        assertNotNull(ApiHolder.retrofit);

        JsonObject config = new JsonObject();
        config.add("PoiSdkInitCfg", JsonParser.parseString("{\"poiCacheConfigModel\":{\"maxSize\":2048,\"version\":3}}"));
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
        Monitor.initialized = false;
        module.onInit(null);
        assertTrue(Monitor.sdkInitialized);
        assertEquals(2048, PoiCacheConfig.config.maxSize);
        assertEquals(3, PoiCacheConfig.config.getVersion());
    }
}

package com.kwai.framework.cache.initmodule;

import static org.junit.Assert.*;

import app.init.InitHost;

import com.google.gson.JsonObject;
import com.kwai.framework.cache.CacheModeService;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class CheckDiskModuleTest {

    private static void pushLowDiskLimit(long bytes) {
        JsonObject disk = new JsonObject();
        disk.addProperty("lowDiskFreeSize", bytes);
        JsonObject config = new JsonObject();
        config.add("diskConfig", disk);
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }

    // The started disk-check module loads the switched disk limits that the cache host's storage mode
    // reads: a low-disk limit above the free space leaves the default mode, one of 0 keeps it.
    @Test
    public void theLoadedLowDiskLimitDecidesTheCacheMode() {
        InitHost host = ServiceLocator.get(-2118755940);
        CheckDiskModule module = (CheckDiskModule) host.getInitTasks().stream()
                .filter(task -> task instanceof CheckDiskModule).reduce((first, last) -> last).get();
        CacheModeService cache = ServiceLocator.get(1596841652);

        pushLowDiskLimit(Long.MAX_VALUE);
        module.execute();
        assertFalse(cache.isDefaultMode());

        pushLowDiskLimit(0);
        module.execute();
        assertTrue(cache.isDefaultMode());
    }
}

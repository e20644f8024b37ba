package com.kwai.evmero.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.kwai.kanas.DisplayOptions;
import com.kwai.kanas.LifecycleCallbacks;

import evmero.log.storage.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitTaskTest {

    // The log service starts the Kanas core, whose start-up step applies the log-control rules saved at the last run.
    @Test
    public void theCoreStartAppliesTheSavedLogControlRules() {
        String rules = "{\"rules\":[{\"action\":\"drop\",\"type\":\"custom\"}]}";
        ConfigManager.getInstance().edit().putString("log_control_config", rules).commit();
        DisplayOptions core = DisplayOptions.getInstance();
        LifecycleCallbacks saved = core.lifecycleCallbacks;
        core.lifecycleCallbacks = null; // a core not started yet in this process

        try {
            Robolectric.buildService(EvmeroService.class).create();
            shadowOf(core.handler.getLooper()).idle();
        } finally {
            core.lifecycleCallbacks = saved;
        }

        assertEquals(rules, core.logControlConfig);
        assertEquals(rules, core.getLogController().getConfig());
    }
}

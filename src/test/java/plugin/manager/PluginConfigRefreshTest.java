package plugin.manager;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.kwai.framework.plugin.PluginConfigManager;
import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dva.oat.ExpConfigChangeListener;

@RunWith(RobolectricTestRunner.class)
public class PluginConfigRefreshTest {

    // The plugin init module of the start registers the plugin manager's page listener: a page that saves its
    // state refreshes the plugin config, and a config synced into PluginConfigManager reaches Dva's install manager.
    @Test
    public void aPageSavingItsStateHandsTheSyncedPluginConfigToDva() throws Exception {
        PluginConfig config = new PluginConfig("synced_plugin", 3, "", null);
        PluginConfigManager.INSTANCE.save(config);
        ExpConfigChangeListener.lastRefreshTime = 0;
        Robolectric.buildActivity(LLHomeActivity.class).setup().saveInstanceState(new Bundle());
        for (int i = 0; i < 100 && !Dva.instance().getPluginInstallManager().getPluginConfigs().contains(config); i++) {
            Thread.sleep(50);
        }
        assertTrue(Dva.instance().getPluginInstallManager().getPluginConfigs().contains(config));
    }
}

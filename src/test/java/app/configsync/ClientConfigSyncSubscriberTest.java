package app.configsync;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.logging3.MethodTimer;
import app.proto.ClientConfigProto;

@RunWith(RobolectricTestRunner.class)
public class ClientConfigSyncSubscriberTest {

    // Without a network the config fetch fails: the sub-business keeps its stored config and version,
    // and still counts as synced, so its conversations sync.
    @Test
    public void aFailedFetchKeepsTheStoredConfigAndMarksTheSubBusinessSynced() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ClientConfigStore store = ClientConfigStore.of("config-test");
        SharedPreferences sp = store.getPreferences();
        ClientConfigProto.ClientConfig config = new ClientConfigProto.ClientConfig();
        config.groupConfig = new ClientConfigProto.GroupAggregateConfig();
        config.groupConfig.aggregateBiz = "folded";
        store.saveConfig(sp, config, 3);

        new ClientConfigSyncSubscriber(new MethodTimer("sync")).onNext("config-test");

        assertSame(config, store.getClientConfig());
        assertEquals(3, sp.getInt("VERSION", 0));
        assertTrue(ClientConfigStore.syncedSubBizs.contains("config-test"));
    }
}

package com.kwai.framework.plugin.downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginDownloadPriorityReceiverTest {

    // A plugin priority that another process broadcasts is applied in the main process's plugin table.
    @Test
    public void aBroadcastPriorityReachesTheMainProcessTable() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PluginDownloadExtension.PluginDownloadInfo klp = PluginDownloadExtension.pluginDownloadInfoMap.get("klp_so");
        assertEquals(20, klp.getDownloadPriority());

        app.sendBroadcast(new Intent(app, PluginDownloadPriorityReceiver.class).putExtra("plugin_name", "klp_so").putExtra("priority", 40));
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < 100 && klp.getDownloadPriority() != 40; i++) {
            Thread.sleep(50);
        }
        assertEquals(40, klp.getDownloadPriority());
    }
}

package u31;

import android.content.Intent;

import com.kwai.framework.plugin.downloader.PluginDownloadExtension;

import java.util.Map;

/**
 * Applies, in the main process, a plugin priority that another process sent by broadcast: one
 * plugin's, or with "update_all_plugins" the stored priority of every plugin.
 */
public final class PluginDownloadPriorityTask implements Runnable {
    public final Intent intent;

    public PluginDownloadPriorityTask(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void run() {
        if (intent == null) {
            return;
        }
        PluginDownloadExtension extension = PluginDownloadExtension.INSTANCE;
        if (intent.getBooleanExtra("update_all_plugins", false)) {
            for (Map.Entry<String, PluginDownloadExtension.PluginDownloadInfo> entry : PluginDownloadExtension.pluginDownloadInfoMap.entrySet()) {
                extension.setPriority(entry.getKey(), entry.getValue().getDownloadPriority());
            }
            return;
        }
        String pluginName = intent.getStringExtra("plugin_name");
        if (pluginName != null) {
            extension.setPriority(pluginName, intent.getIntExtra("priority", 0));
        }
    }
}

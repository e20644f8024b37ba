/*
 * Installs a plugin from a host, task, config and CountDownLatch. The registry field is implicitly
 * static and final, so all implementers share one integer-keyed map.
 */
package app.download;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.dva.work.Task;

import androidx.annotation.NonNull;

import host.PluginHost;

public interface PluginInstaller {
    Map<Integer, PluginInstaller> registry = new HashMap<>();
    void installPlugin(@NonNull PluginHost pluginHost, @NonNull Task task, @NonNull PluginConfig config, @NonNull CountDownLatch latch);
}

package plugintask;

import com.kwai.plugin.dva.Dva;

import java.util.List;

/**
 * Installs a list of plugins through Dva in one request, off the calling thread.
 */
public final class DownloadPluginsTask implements Runnable {
    public final List<String> pluginList;

    public DownloadPluginsTask(List<String> pluginList) {
        this.pluginList = pluginList;
    }

    @Override
    public void run() {
        Dva.instance().getPluginInstallManager().installAll(pluginList);
    }
}

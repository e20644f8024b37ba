package plugintask;

import com.kwai.plugin.dva.Dva;

/**
 * Installs one plugin through Dva, off the calling thread.
 */
public final class DownloadPluginTask implements Runnable {
    public final String pluginName;

    public DownloadPluginTask(String pluginName) {
        this.pluginName = pluginName;
    }

    @Override
    public void run() {
        Dva.instance().getPluginInstallManager().install(pluginName);
    }
}

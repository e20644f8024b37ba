/*
 * Callable that starts installing corona_base_plugin through Dva's plugin install manager and
 * attaches a PluginInstallAdapter, so the outcome reaches the listener. call returns TRUE once the
 * listener is attached, not as the install's result.
 */
package corona;

import com.kwai.plugin.dva.Dva;

import java.util.concurrent.Callable;

public final class InstallTask implements Callable {
    public final InstallListener listener;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        InstallListener installListener = this.listener;
        Dva.instance().getPluginInstallManager().install("corona_base_plugin").addListener(new PluginInstallAdapter(installListener));
        return Boolean.TRUE;
    }

    public InstallTask(InstallListener installListener) {
        this.listener = installListener;
    }
}

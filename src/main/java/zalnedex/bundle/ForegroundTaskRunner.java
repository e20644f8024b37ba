/*
 * Startup task that prepares the bundle once, on its first run. Whenever the app comes to the
 * foreground while the plugin manager is disabled, it loads through ZalnedexLoader if the plugin
 * is still unavailable. When the manager is enabled, run does not set up the bundle itself. It
 * registers ForegroundCheckTask as an init listener instead, so initBundle and any load happen
 * after plugin initialization.
 */
package zalnedex.bundle;

import com.kwai.robust.PatchProxy;

import app.tk.plugin.TKPluginManager;
import app.tk.plugin.TKPluginService;
import plugin3.Service2;
import plugin3.ServiceLocator;
import app.ad.view2.StartupTask;
import zalnedex.ZalnedexLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class ForegroundTaskRunner implements StartupTask {
    public boolean firstForeground;
    /**
     * Guards run so that its body executes only for the first caller, even when callers are on
     * different threads.
     */
    public AtomicBoolean started;

    public ForegroundTaskRunner() {
        if (PatchProxy.applyVoid(this, ForegroundTaskRunner.class, "1")) {
            return;
        }
        firstForeground = true;
        started = new AtomicBoolean(false);
    }

    @Override
    public void initialize() {
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onForeground() {
        if (PatchProxy.applyVoid(this, ForegroundTaskRunner.class, "3")) {
            return;
        }
        // Only the disabled-manager case loads here; with the manager enabled, loading is left to
        // ForegroundCheckTask's init callback.
        if (!TKPluginManager.getInstance().isEnabled()) {
            // 判断插件是否已经加载
            if (!((TKPluginService) ServiceLocator.get(627515617)).isPluginAvailable()) {
                ZalnedexLoader.load();
            }
        }
        if (firstForeground) {
            firstForeground = false;
        }
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(this, ForegroundTaskRunner.class, "2")) {
            return;
        }
        if (started.compareAndSet(false, true)) {
            if (TKPluginManager.getInstance().isEnabled()) {
                TKPluginManager.getInstance().addInitListener(ForegroundCheckTask.INSTANCE);
            } else {
                ZalnedexLoader.initBundle();
            }
        }
    }

    @Override
    public void setImpl(Service2 serviceImpl) {
    }
}

/*
 * Tracks plugin install and load state by name around Dva. preloadPlugin starts at most one
 * install per name at a time and reports whether the plugin is ready. isPluginLoaded checks a
 * local cache before asking Dva. Each map is an ArrayMap guarded by synchronizing on the map
 * itself, because install callbacks and callers can run on different threads.
 */
package app.player.support;

import androidx.collection.ArrayMap;

import app.dva.work.Task;
import app.util.LibraryLoader;

import com.kwai.async.AsyncExecutor;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

public class PluginPreloader {

    // state 1: install in progress, state 2: ready
    public static final Map<String, Integer> installStates = new ArrayMap<>();
    /**
     * Caches only positive answers: every value put here is 2, so a plugin not yet loaded is
     * rechecked with Dva on each call.
     */
    public static final Map<String, Integer> loadedStates = new ArrayMap<>();

    public static boolean isPluginLoaded(String name) {
        Object result = PatchProxy.applyOneRefs(name, null, PluginPreloader.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        synchronized (loadedStates) {
            Integer state = loadedStates.get(name);
            if (state != null && state == 2) {
                return true;
            }
        }
        if (Dva.instance().isLoaded(name)) {
            synchronized (loadedStates) {
                loadedStates.put(name, 2);
                return true;
            }
        }
        return false;
    }

    public static boolean preloadPlugin(String name) {
        Object result = PatchProxy.applyOneRefs(name, null, PluginPreloader.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        // Check and mark happen under one lock, so concurrent callers for the same name start one
        // install. While the state is 1, later callers get false without starting another.
        synchronized (installStates) {
            Integer state = installStates.get(name);
            if (state != null) {
                return state == 2;
            } else {
                installStates.put(name, 1);
            }
        }
        // The listener runs on the callback executor. The first call returns false even if the
        // install finishes quickly, so readiness shows only on a later call.
        Dva.instance().getPluginInstallManager().install(name).addListener(AsyncExecutor.callbackExecutor(), new Task.TaskListener<String>() {
            @Override
            public void onProgress(float v) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (PatchProxy.applyVoidOneRefs(result, this, this.getClass(), "1")) {
                    return;
                }
                // If LibraryLoader.load throws, the entry is removed so a later call can retry.
                try {
                    LibraryLoader.load(name);
                    synchronized (installStates) {
                        installStates.put(name, 2);
                    }
                } catch (Exception ignore) {
                    synchronized (installStates) {
                        installStates.remove(name);
                    }
                }
            }

            @Override
            public void onFailure(Exception exception) {
                if (PatchProxy.applyVoidOneRefs(exception, this, this.getClass(), "2")) {
                    return;
                }
                // Removing the entry rather than recording a failure lets the next preloadPlugin
                // call start a fresh install.
                synchronized (installStates) {
                    installStates.remove(name);
                }
                exception.printStackTrace();
            }
        });
        return false;
    }
}

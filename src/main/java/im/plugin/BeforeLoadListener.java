/*
 * Before the plugin named "im_plugin" loads, switches its download URL type to 2 through
 * PluginUrlSwitcher. If the switch succeeds and the stored last URL type is not 2, it uninstalls
 * the installed copy, waits for that to finish, and then records 2 in the plugin preferences. Any
 * other plugin name passes through untouched. One shared instance is the object that
 * ImPluginLoader registers with the plugin install manager.
 */
package im.plugin;

import android.app.Application;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import pluginstate.PluginStateListener;
import pluginmanager.PluginUrlSwitcher;

import prefs.ImPluginPrefs;

import prefs.EditorCommitter;

import app.dva.work.Task;

public final class BeforeLoadListener implements PluginStateListener {

    public static final BeforeLoadListener INSTANCE = new BeforeLoadListener();

    @Override
    public final void onBeforeLoad(@NotNull String pluginName) {
        // When PatchProxy reports the call as handled, the whole method body is skipped.
        if (PatchProxy.applyVoidOneRefs(pluginName, this, BeforeLoadListener.class, "1")) {
            return;
        }
        // The hash comparison is only a quick reject; equals makes the final decision.
        if (pluginName.hashCode() == 1906904750 && pluginName.equals("im_plugin")) {
            PluginUrlSwitcher urlSwitcher = PluginUrlSwitcher.INSTANCE;
            Application application = AppContextHolder.APP;
            boolean result = urlSwitcher.switchUrlType(application, "im_plugin", 2);
            PluginLogger.logInfo("beforeLoad result=" + result + " pluginUrlType=2");
            if (result) {
                SharedPreferences sharedPreferences = ImPluginPrefs.preferences;
                // -1 is the default when nothing is stored, so the first run also counts as a
                // change and triggers the uninstall.
                if (sharedPreferences.getInt("lastIMPluginDownloadUrlType", -1) != 2) {
                    try {
                        Task<String> task = Dva.instance().getPluginInstallManager().uninstall("im_plugin");
                        if (task != null) {
                            // The wait makes the preference write happen only after the uninstall
                            // task ends. If uninstall or the wait throws, the write is skipped and
                            // the throwable is logged, so the uninstall is attempted again before
                            // the next load.
                            task.awaitResult();
                        }
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putInt("lastIMPluginDownloadUrlType", 2);
                        EditorCommitter.apply(edit);
                    } catch (Throwable th) {
                        PluginLogger.logThrowable("beforeLoad", th);
                    }
                }
            }
        }
    }
}

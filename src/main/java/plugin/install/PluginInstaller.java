/*
 * Decides whether a named plugin may be installed and runs an install through subclass hooks.
 * isAllowed needs LoadConfig to be enabled and the name to pass the allow list. installPlugin
 * turns a name into a path with resolvePluginPath, then hands the path to doInstall, or calls
 * onFinish at once when the path is null or empty. Each concrete method first offers its arguments
 * to PatchProxy and returns any result other than the PatchProxyResult.class sentinel instead of
 * running its own body.
 */
package plugin.install;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Set;

import loading.LoadConfig;

public abstract class PluginInstaller {
    /**
     * Static, so one list governs every installer; null or empty admits any non-empty name.
     */
    public static Set<String> allowedPlugins;

    // 是否是允许安装的模块
    public boolean isAllowed(String pluginName) {
        Object result = PatchProxy.applyOneRefs(pluginName, this, PluginInstaller.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return LoadConfig.getInstance().isEnabled() && isInAllowList(pluginName);
    }

    // 白名单为空时允许所有模块
    private boolean isInAllowList(String pluginName) {
        Object result = PatchProxy.applyOneRefs(pluginName, this, PluginInstaller.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Empty names fail even when no allow list is set.
        if (TextUtils.isEmpty(pluginName)) {
            return false;
        }
        if (allowedPlugins == null || allowedPlugins.isEmpty()) {
            return true;
        }

        return allowedPlugins.contains(pluginName);
    }

    @Deprecated
    public abstract boolean isEnabled();


    public void installPlugin(String name, @NonNull String from, @NonNull InstallCallback callback) {
        if (PatchProxy.applyVoidThreeRefs(name, from, callback, this, PluginInstaller.class, "3")) {
            return;
        }
        String path = resolvePluginPath(name);
        if (!TextUtils.isEmpty(path)) {
            this.doInstall(path, from, callback);
        } else {
            callback.onFinish();
        }
    }

    /**
     * 返回插件路径
     *
     * @param pluginName 插件名
     * @return 插件路径
     */
    public abstract String resolvePluginPath(String pluginName);

    public abstract void markInstalled(@NonNull String path);

    public interface InstallCallback {
        void onFinish();
    }

    public abstract void doInstall(@NonNull String path, @NonNull String from, @NonNull InstallCallback callback);
}

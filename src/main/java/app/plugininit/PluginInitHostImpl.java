/*
 * Builds one PluginInitModule when constructed and hands it out on request. On a test channel it
 * also reads a JSON plugin config from a Uri's data parameter, saves it through
 * PluginConfigManager and shows a short toast. isAvailable always reports true.
 */
package app.plugininit;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.kwai.framework.plugin.PluginConfigManager;
import com.kwai.framework.plugin.PluginInitModule;
import com.kwai.framework.plugin.export.PluginInitModuleAPI;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;

import appcontext.AppContextHolder;
import app.data.gson.GsonConfig;
import media.UriUtils;

import plugin2.PluginConfigHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PluginInitHostImpl implements PluginInitHost {

    @NotNull
    public PluginInitModule pluginInitModule;

    public PluginInitHostImpl() {
        // If a patch handles construction, this constructor assigns no module at all.
        if (PatchProxy.applyVoid(this, PluginInitHostImpl.class, "1")) {
            return;
        }
        pluginInitModule = new PluginInitModule();
    }

    @NotNull
    @Override
    public PluginInitModuleAPI getPluginInitModule() {
        return pluginInitModule;
    }

    @Override
    public void syncPluginConfig(@Nullable Context context, @Nullable Uri uri) {
        if (PatchProxy.applyVoidTwoRefs(context, uri, this, PluginInitHostImpl.class, "2")) {
            return;
        }
        // Config sync runs only on a test channel; on any other channel the Uri is ignored.
        if (!AppContextHolder.get().isTestChannel()) {
            return;
        }
        String data = UriUtils.getQueryParameter(uri, "data");
        try {
            // Malformed JSON throws JsonParseException, which is caught below, so a bad link saves
            // nothing and shows no toast.
            PluginConfigHolder holder = GsonConfig.GSON.fromJson(data, PluginConfigHolder.class);
            // A null holder also skips both the save and the toast.
            if (holder != null) {
                PluginConfig pluginConfig = holder.getPluginConfig();
                PluginConfigManager.INSTANCE.save(pluginConfig);
                // The toast text is the saved config's name followed by a fixed suffix, so the
                // config must carry a name.
                Toast.makeText(context, pluginConfig.name + " 插件配置已同步", Toast.LENGTH_SHORT).show();
            }
        } catch (JsonParseException ignored) {
            ;
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}

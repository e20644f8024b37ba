/*
 * Listens for the resourcesDownloadConfig setting and, on each non-null change, saves its hosts
 * and https flag into shared preferences. It then announces the change on the default EventBus.
 */
package resource.download;

import android.content.SharedPreferences;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import app.prefs4.PreferenceHolder;
import prefs.EditorCommitter;
import app.data.gson.GsonConfig;
import json.JsonUtil;
import com.google.common.base.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public final class ResourceDownloadConfigManager extends BaseConfigListener<ResourceDownloadConfig> {

    @NotNull
    public static final ResourceDownloadConfigManager INSTANCE = new ResourceDownloadConfigManager();

    public ResourceDownloadConfigManager() {
        // The second argument is DefaultConfigProvider, whose get returns GsonConfig.GSON on every
        // call.
        super("resourcesDownloadConfig", DefaultConfigProvider.INSTANCE);
    }

    @Override
    public void onConfigChanged(ResourceDownloadConfig config) {
        final ResourceDownloadConfig params = config;
        if (PatchProxy.applyVoidOneRefs(params, this, ResourceDownloadConfigManager.class, "2")) {
            return;
        }
        // A null config is ignored, leaving the stored values and subscribers untouched.
        if (params != null) {
            SharedPreferences.Editor edit = PreferenceHolder.preferences.edit();
            // Hosts are stored as one JSON string, since SharedPreferences has no ordered list
            // type.
            edit.putString("Hosts", JsonUtil.toJson(params.hosts));
            edit.putBoolean("UseHttps", params.useHttps);
            EditorCommitter.commit(edit);
            // The event is posted only after the edit is committed, so it follows the saved
            // values.
            EventBus.getDefault().post(new ResourceConfigChangedEvent());
        }
    }

    public static final class DefaultConfigProvider<T> implements Supplier<Object> {

        public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

        @Override
        public Object get() {
            return GsonConfig.GSON;
        }
    }
}

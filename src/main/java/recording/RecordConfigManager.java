/*
 * Singleton plugin manager for recording config components. Its plugin name is chosen once, at
 * construction: post when that plugin is loaded, otherwise record_ktv. findPlugin looks components
 * up through the PostService obtained from ServiceLocator, unless PatchProxy returns a
 * replacement.
 */
package recording;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.AsyncPluginManager;
import app.base2.ComponentHolder;
import app.base2.PostService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dva.oat.OatUtils;

import plugin3.ServiceLocator;

public final class RecordConfigManager extends AsyncPluginManager<RecordConfig> {
    @NotNull
    public static final RecordConfigManager instance = new RecordConfigManager();

    public RecordConfigManager() {
        super(!OatUtils.isPluginLoaded("post") ? "record_ktv" : "post");
    }

    @Override
    @Nullable
    public <T extends RecordConfig> T findPlugin(@NotNull Class<T> clazz) {
        Object patchResult = PatchProxy.applyOneRefs(clazz, this, RecordConfigManager.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (T) patchResult;
        } else {
            // If the locator returns no service, the result is null.
            ComponentHolder holder = (PostService) ServiceLocator.get(1662152191);
            RecordConfig config = null;
            if (holder != null) {
                RecordConfig component = holder.findComponent(clazz);
                // A component that exists but reports isAvailable as false is also returned as
                // null.
                if (component != null && component.isAvailable()) {
                    config = component;
                }
            }

            return (T) config;
        }
    }
}

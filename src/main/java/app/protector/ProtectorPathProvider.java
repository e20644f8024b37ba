/*
 * Supplies the crash count file path as a context-dependent name, but only in the main process,
 * outside safe mode, and while the protector manager's config is present and enabled; in every
 * other case it yields null.
 */
package app.protector;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import protector.ProtectorManager;

import protectorconfig.ProtectorConfig;

import app.cache3.ContextNameProvider;

public class ProtectorPathProvider implements ContextNameProvider {
    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public String resolveName(Context ctx) {
        // A hot patch may supply the whole result; PatchProxyResult.class is the marker meaning no
        // patch took the call.
        Object result = PatchProxy.applyOneRefs(ctx, this, ProtectorPathProvider.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        ProtectorManager manager = ProtectorManager.getInstance();
        // A second patch hook keyed on ProtectorManager can supply the path before the built-in
        // checks run, and its value is returned as is.
        Object patched = PatchProxy.applyOneRefs(ctx, manager, ProtectorManager.class, "8");
        String path;
        if (patched != PatchProxyResult.class) {
            path = (String) patched;
        } else {
            // The crash count path is only handed out while the protector config is enabled.
            if (SystemUtil.isMainProcess(ctx) && !SystemUtil.isSafeMode()) {
                ProtectorConfig config = manager.config;
                if (config != null && config.isEnabled()) {
                    return ProtectorFiles.crashCountFile.getPath();
                }
            }
            path = null;
        }
        return path;
    }
}

/*
 * Plugin state listener that tryClearFeatureOatFile registers with the blacklist holder. On each
 * state change for a plugin whose name is in that list, it looks up the first plugin config with
 * that name and deletes the files directly inside the oat directory for that name and version. Any
 * error during deletion is ignored, and the callback returns nothing.
 */
package dva.oat;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.plugin.dva.util.PluginFileUtils;
import com.kwai.robust.PatchProxy;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import util.PluginLogger;
import pluginpath.PluginPaths;
import pluginstate.PluginStateListener;

public final class OatFileCleaner implements PluginStateListener {
    /**
     * Shared with DexOatManager; the listener is only registered after this holds a non-empty
     * list.
     */
    public final Ref.ObjectRef blacklist;
    public OatFileCleaner(Ref.ObjectRef blacklist) {
        this.blacklist = blacklist;
    }

    @Override
    public final void onPluginStateChanged(String pluginName) {
        Ref.ObjectRef blacklist = this.blacklist;
        if (PatchProxy.applyVoidTwoRefsWithListener(blacklist, pluginName, null, DexOatManager.class, "12")) {
			return;
		}
        Intrinsics.checkNotNullParameter(blacklist, "$oatFileBlacklist");
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        // Plugins that are not listed return at once, apart from the exit call.
        if(((Collection)blacklist.element).contains(pluginName)){
            Iterable configs = Dva.instance().getPluginInstallManager().getPluginConfigs();
            Intrinsics.checkNotNullExpressionValue(configs, "instance().pluginInstallManager.pluginConfigs");
            Iterator it = configs.iterator();
            Object found;
            // Linear search for the first config whose name equals pluginName; when none matches,
            // found ends as null and nothing is deleted.
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }

                found = it.next();
            } while(!Intrinsics.areEqual(((PluginConfig)found).name, pluginName));

            PluginConfig config = (PluginConfig)found;
            if (config != null) {
                File oatDir = PluginPaths.getOatDir(config.name, config.version);
                PluginLogger.log(pluginName + " delete oat file, " + oatDir.getAbsolutePath());
                try {
                    // The hook keyed "39" on PluginFileUtils can take over; otherwise deletion
                    // runs only when the path exists and is a directory.
                    if (!PatchProxy.applyVoidOneRefs(oatDir, null, PluginFileUtils.class, "39") && oatDir.exists() && oatDir.isDirectory()) {
                        // Only the top-level entries are deleted; a non-empty subdirectory fails
                        // to delete, and the result of each delete is not checked.
                        File[] files = oatDir.listFiles();
                        int count = files.length;

                        for(int index = 0; index < count; ++index) {
                            files[index].delete();
                        }
                    }
                } catch (Throwable t) {
                    // ignore
                }
            }
        }
        PatchProxy.onMethodExit(DexOatManager.class, "12");
    }

}

/*
 * Reports whether corona_base_plugin is usable. This is true when ExpConfigChangeListener reports
 * it ready or Dva has it loaded, unless PatchProxy supplies the answer first.
 */
package corona;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dva.oat.ExpConfigChangeListener;

public class PluginChecker {
    public static boolean isInstalled() {
        Object apply = PatchProxy.apply(null, PluginChecker.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (ExpConfigChangeListener.isReady("corona_base_plugin") || Dva.instance().isLoaded("corona_base_plugin")) {
            return true;
        }
        return false;
    }
}

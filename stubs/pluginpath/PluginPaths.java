// Stands in for the Dva plugin SDK's path helper: where a plugin version keeps its files under the app's files dir.
package pluginpath;

import java.io.File;

import appcontext.AppContextHolder;

public final class PluginPaths {
    private PluginPaths() {
    }

    public static File getOatDir(String pluginName, int version) {
        File pluginDir = new File(new File(AppContextHolder.application.getFilesDir(), "dva_plugins"), pluginName);
        return new File(new File(pluginDir, String.valueOf(version)), "oat");
    }
}

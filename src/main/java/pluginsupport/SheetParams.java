package pluginsupport;

import android.content.Context;

/**
 * Maps a plugin to the name of the APK split that carries it.
 */
public final class SheetParams {
    private SheetParams() {
    }

    /**
     * The installed split whose name ends with the plugin name; the plugin name itself when the APK
     * has no such split.
     */
    public static String getSplitName(Context context, String pluginName) {
        String[] splitNames = context.getApplicationInfo().splitNames;
        if (splitNames != null) {
            for (String splitName : splitNames) {
                if (splitName.endsWith(pluginName)) {
                    return splitName;
                }
            }
        }
        return pluginName;
    }
}

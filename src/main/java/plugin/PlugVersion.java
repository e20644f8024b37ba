package plugin;

import appinfo.AppInfo;

/**
 * Version of the KGI engine plugin. Plugins ship inside the app, so it is the app's own version.
 */
public final class PlugVersion {
    public static String getVersionName() {
        return AppInfo.getVersionName();
    }

    public static String getVersion() {
        return getVersionName();
    }
}

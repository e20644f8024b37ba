package version;

import appcontext.AppContextHolder;

/**
 * The running app's version, as the package manager gave it to AppContextHolder.
 */
public final class VersionInfo {
    private VersionInfo() {
    }

    public static int getVersionCode() {
        return AppContextHolder.VERSION_CODE;
    }
}

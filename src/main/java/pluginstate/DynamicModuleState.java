package pluginstate;

import android.content.pm.ApplicationInfo;

import java.util.Arrays;

import appcontext.AppContextHolder;

public final class DynamicModuleState {

    private DynamicModuleState() {
    }

    /**
     * Whether the dynamic feature module of this name is installed as a split of the app.
     */
    public static boolean isInstalled(String moduleName) {
        ApplicationInfo info = AppContextHolder.getAppContext().getApplicationInfo();
        return info.splitNames != null && Arrays.asList(info.splitNames).contains(moduleName);
    }
}

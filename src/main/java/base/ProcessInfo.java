package base;

import appcontext.AppContextHolder;

import com.velbeno.utility.SystemUtil;

/**
 * Which process of the app this code runs in.
 */
public final class ProcessInfo {
    private ProcessInfo() {
    }

    public static boolean isMainProcess() {
        return SystemUtil.isMainProcess(AppContextHolder.getContext());
    }
}

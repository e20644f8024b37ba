package initguard;

import com.velbeno.utility.SystemUtil;

import appcontext.AppContextHolder;

/**
 * Init modules that serve the UI are skipped outside the main process.
 */
public final class InitGuard {

    public static boolean shouldSkip() {
        return !SystemUtil.isInMainProcess(AppContextHolder.getContext());
    }
}

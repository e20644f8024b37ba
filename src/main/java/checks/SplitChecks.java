package checks;

import android.content.Context;

import com.velbeno.utility.SystemUtil;

/**
 * Whether the split plugins of the APK are registered with Dva in this process: only the main
 * process installs plugins, the others just read the configs.
 */
public final class SplitChecks {
    public static boolean shouldRegisterConfigs(Context context) {
        return SystemUtil.isInMainProcess(context);
    }
}

package app.util;

import android.content.Context;

import util.ProcessUtils;

public final class Only64bitUtils {
    public static boolean isMainProcess(Context context) {
        return ProcessUtils.isMainProcess(context);
    }
}

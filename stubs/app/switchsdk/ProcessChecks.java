// Stands in for the switch-config SDK's process checks: the stand-in SDK keeps its switches in one process.
package app.switchsdk;

import appcontext.AppContextHolder;
import util.ProcessUtils;

public final class ProcessChecks {
    private ProcessChecks() {
    }

    public static boolean isMultiProcessEnabled() {
        return false;
    }

    public static boolean isMainProcess() {
        return AppContextHolder.APP == null || ProcessUtils.isMainProcess(AppContextHolder.APP);
    }
}

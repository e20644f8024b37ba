// Stands in for the Kwai security SDK's entry point; its native part is not in this build, so it never reports itself initialized.
package com.kuaishou.android.security;

import com.kuaishou.android.security.base.exception.KSException;

public final class KSecurity {
    private static boolean sInitialized;
    private static boolean sDrmDebugHost;

    public static boolean isInitialize() {
        return sInitialized;
    }

    public static long getDRMBridgeFuncAddr() {
        return 0L;
    }

    public static void setDrmDebugHost(boolean debug) {
        sDrmDebugHost = debug;
    }

    public enum ENV {
        ROOT, HOOK, MALWARE, REPACK, ANTIDEBUG
    }

    // Without the native part a protected config value cannot be read.
    public static String getSecurityValue(String key) throws KSException {
        throw new KSException("security value unavailable", -1);
    }

    // Without the native part the device environment cannot be checked.
    public static boolean detectEnvironment(ENV env) throws KSException {
        throw new KSException("environment check unavailable", -1);
    }
}

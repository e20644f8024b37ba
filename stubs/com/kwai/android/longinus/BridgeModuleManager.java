// Stand-in for the Kwai Longinus keep-alive SDK's module manager: only the launcher that starts a component service.
package com.kwai.android.longinus;

public final class BridgeModuleManager {
    public static final ServiceLauncher serviceLauncher = new ServiceLauncher();

    public static final class ServiceLauncher {
    }
}

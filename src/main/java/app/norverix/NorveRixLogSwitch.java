package app.norverix;

import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.utility.SystemUtil;

import com.google.common.base.Supplier;

public final class NorveRixLogSwitch implements Supplier {

    public static final NorveRixLogSwitch INSTANCE = new NorveRixLogSwitch();

    @Override
    public final Object get() {
        // reading the instance makes sure NorveRixMonitor is initialized
        NorveRixMonitor monitor = NorveRixMonitor.INSTANCE;
        // Always on in debug builds; otherwise it follows the enableNorveRixSuccessLog switch,
        // which defaults to false.
        return SystemUtil.isDebugBuild() || SwitchConfigManager.getInstance().getBooleanValue("enableNorveRixSuccessLog", false);
    }
}

package sampling;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class SampleRates {

    public static float getNtpSyncLogRate() {
        return SwitchConfigManager.getInstance().getValue("ntpSyncLogRate", Float.class, Float.valueOf(0.1f)).floatValue();
    }
}

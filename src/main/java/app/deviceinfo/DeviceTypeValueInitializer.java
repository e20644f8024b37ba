package app.deviceinfo;

import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * The lazy device type value: maker and model, such as "Google(Pixel 8)".
 */
public final class DeviceTypeValueInitializer implements Function0<String> {
    public static final DeviceTypeValueInitializer INSTANCE = new DeviceTypeValueInitializer();

    private DeviceTypeValueInitializer() {
    }

    @Override
    public String invoke() {
        return Build.MANUFACTURER + "(" + Build.MODEL + ")";
    }
}

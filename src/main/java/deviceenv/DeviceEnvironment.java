package deviceenv;

import appcontext.AppContextHolder;

/**
 * The device values of the running app.
 */
public final class DeviceEnvironment {
    private static final DeviceEnvironment INSTANCE = new DeviceEnvironment();

    public final String deviceId = AppContextHolder.DEVICE_ID;

    private DeviceEnvironment() {
    }

    public static DeviceEnvironment get() {
        return INSTANCE;
    }
}

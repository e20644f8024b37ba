package app.device;

/**
 * Holds the screen size once it has been measured; until then cachedScreenInfo is null.
 */
public class DeviceInfoManager {
    public static final DeviceInfoManager instance = new DeviceInfoManager();

    public static ScreenInfo cachedScreenInfo;
}

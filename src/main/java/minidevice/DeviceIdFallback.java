package minidevice;

/**
 * The fallback of the mini device id: "KWE_" and the environment's device id. Patches hook it by
 * this class.
 */
public final class DeviceIdFallback {
    private DeviceIdFallback() {
    }
}

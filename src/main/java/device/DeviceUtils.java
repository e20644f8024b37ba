package device;

/**
 * Device checks; patches of them are keyed on this class.
 */
public final class DeviceUtils {
}

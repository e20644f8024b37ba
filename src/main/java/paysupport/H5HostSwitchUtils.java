package paysupport;

/**
 * Hook point of the pay H5 host switch; PaySdkH5HostSwitch hands its calls to it first.
 */
public final class H5HostSwitchUtils {
}

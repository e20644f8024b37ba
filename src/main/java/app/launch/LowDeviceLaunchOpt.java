package app.launch;

/**
 * The low-device launch optimization; its patch hook decides whether it is on.
 */
public final class LowDeviceLaunchOpt {
}

package app.hybrid.bridge.model;

/** The system and device info a page asks for: the values of the "platform" module's device info. */
public class SystemDeviceInfo extends DeviceInfo {
}

package app.hybrid.bridge.model;

/** The device info a page asks for. */
public class DeviceInfo {
}

package app.hybrid.bridge.model;

/** The system and device info a page asks for. */
public class SystemDeviceInfo {
}

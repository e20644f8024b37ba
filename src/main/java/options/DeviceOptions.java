package options;

/** Options passed to AudioComponentFactory.createDevice; no caller reads a member. */
public interface DeviceOptions {
}

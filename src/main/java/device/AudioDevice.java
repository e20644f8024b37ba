package device;

/** An audio device that AudioComponentFactory.createDevice builds; no caller reads a member. */
public interface AudioDevice {
}

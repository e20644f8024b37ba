package audioconfig;

/** The audio settings that AudioComponentFactory.getConfig answers; no caller reads a member. */
public interface AudioConfig {
}

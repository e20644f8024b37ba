package netconfig;

/**
 * A plugin that reports the current screen orientation.
 */
public interface OrientationProvider {
    String getOrientation();
}

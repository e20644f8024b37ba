package app.norverix.log;

/**
 * Where a monitor's events go.
 */
public interface Logger2 {
}

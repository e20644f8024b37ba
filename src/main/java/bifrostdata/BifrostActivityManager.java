package bifrostdata;

/**
 * The activity entries service (ServiceLocator id -1568263472); refresh re-reads the stored
 * entries.
 */
public interface BifrostActivityManager {
    void refresh();
}

/*
 * Read-only view of app launch data: start timestamps, launch source, start type, and cold or warm
 * start flags.
 */
package app.startup2;

public interface StartupInfo {

    long getAppStartTime();

    long getHomeStartTime();

    int getLaunchSource();

    int getStartType();

    boolean isColdStart();

    boolean isWarmStart();
}

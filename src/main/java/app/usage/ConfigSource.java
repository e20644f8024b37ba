/*
 * Exposes enabled and debug flags plus channel, app name and version strings.
 */
package app.usage;

public interface ConfigSource {
    boolean isEnabled();
    boolean isDebug();
    String getChannel();
    String getAppName();
    String getVersion();
}

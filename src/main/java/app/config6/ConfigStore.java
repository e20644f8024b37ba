/*
 * Keyed configuration source exposing readiness, per-key support and permission checks, plus
 * listener registration.
 */
package app.config6;

public interface ConfigStore {

    String getKey();

    boolean isReady();

    boolean isSupported(String key);

    boolean isAllowed(String key);

    void addListener(ConfigListener configListener);

    void removeListener(ConfigListener configListener);
}

/*
 * Declares the debug settings: an allowed flag, a feature flag, a verbose flag and a level, each
 * with a setter. Response caching defaults to on and debug update defaults to off.
 */
package app.debug;

import kotlin.Metadata;

@Metadata
public interface DebugSwitch {

    boolean isAllowed();

    boolean isFeatureOn();

    boolean isVerbose();

    int getLevel();

    void setEnabled(boolean enabled);

    void setLevel(int level);

    void setVerbose(boolean verbose);

    default boolean isResponseCacheEnabled() {
        return true;
    }

    default boolean isDebugUpdate() {
        return false;
    }
}

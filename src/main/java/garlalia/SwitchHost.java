/*
 * Contract for the host that SwitchManager delegates to; DEFAULT is a single SwitchConfig shared
 * by all users.
 */
package garlalia;

import android.content.Context;

public interface SwitchHost {
    Context getContext();
    boolean isEnabled();
    boolean isKeyEnabled(String key);
    boolean isKeyAllowed(String key);
    SwitchConfig getConfig();
    @Deprecated
    float getRatio();
    
    SwitchConfig DEFAULT = new SwitchConfig();
}

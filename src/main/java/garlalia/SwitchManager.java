/*
 * Static front for the SwitchHost stored in delegate. With no delegate set, both checks return
 * false, getContext returns null and getConfig returns SwitchHost.DEFAULT.
 */
package garlalia;

import android.content.Context;

public class SwitchManager {
    
    /**
     * Volatile so that a host assigned on one thread is visible to readers on others.
     */
    public static volatile SwitchHost delegate;

    public static Context getContext() { 
        return delegate != null ? delegate.getContext() : null; 
    }
    
    public static boolean isSwitchEnabled() { 
        return delegate != null && delegate.isEnabled(); 
    }
    
    public static boolean isKeyEnabled(String key) { 
        return delegate != null && delegate.isKeyEnabled(key); 
    }
    
    public static SwitchConfig getConfig() { 
        return delegate != null ? delegate.getConfig() : SwitchHost.DEFAULT; 
    }
}

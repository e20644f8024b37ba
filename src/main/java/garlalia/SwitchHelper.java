/*
 * Static helpers that ignore their host and key. Both checks return true, getDefaultConfig returns
 * the shared SwitchHost.DEFAULT, and getDefaultRatio returns 0.
 */
package garlalia;

public final class SwitchHelper {
    
    public static boolean isSwitchOn(SwitchHost host, String key) { 
        return true;
    }
    
    public static boolean isSwitchAllowed(SwitchHost host, String key) { 
        return true;
    }
    
    public static SwitchConfig getDefaultConfig(SwitchHost host) { 
        return SwitchHost.DEFAULT; 
    }
    
    @Deprecated 
    public static float getDefaultRatio(SwitchHost host) { 
        return 0.0F; 
    }
}

/*
 * Reads switch "kdsOnlineProfileConfig" as an OnlineProfileConfig using OnlineProfileConfigType's
 * Type; the fallback has the master switch off, no list and duration 8, so it is never enabled.
 */
package kds.switches;

import javax.inject.Provider;

public final class OnlineProfileConfigProvider implements Provider {
    
    public static final OnlineProfileConfigProvider INSTANCE = new OnlineProfileConfigProvider();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        OnlineProfileConfig value = SwitchManager.getInstance().getObjectValue("kdsOnlineProfileConfig", new OnlineProfileConfigType().getType(), new OnlineProfileConfig(false, null, 8));
        return value;
    }
}

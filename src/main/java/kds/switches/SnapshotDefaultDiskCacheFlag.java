/*
 * Returns switch "KdsTempEnableSnapshotUsingDefaultDiskCache" as a Boolean via SwitchManager, with
 * false as the default when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class SnapshotDefaultDiskCacheFlag implements Provider {
    
    public static final SnapshotDefaultDiskCacheFlag INSTANCE = new SnapshotDefaultDiskCacheFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("KdsTempEnableSnapshotUsingDefaultDiskCache", false));
    }
}

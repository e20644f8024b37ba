/*
 * Returns switch "krnUseSnapshotWhenCreating" as a Boolean via SwitchManager, with false as the
 * default when no delegate is set.
 */
package kds.switches;

import javax.inject.Provider;

public final class UseSnapshotWhenCreatingFlag implements Provider {
    
    public static final UseSnapshotWhenCreatingFlag INSTANCE = new UseSnapshotWhenCreatingFlag();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        return Boolean.valueOf(SwitchManager.getInstance().getBooleanFlag("krnUseSnapshotWhenCreating", false));
    }
}

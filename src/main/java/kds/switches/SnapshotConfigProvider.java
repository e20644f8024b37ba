/*
 * Reads switch "KdsEnableSnapshot_v1" as a SnapshotConfig, passing a Type built from the class
 * with no type arguments; a default-constructed, disabled SnapshotConfig is the fallback.
 */
package kds.switches;

import javax.inject.Provider;

import com.google.gson.reflect.TypeToken;

public final class SnapshotConfigProvider implements Provider {
    
    public static final SnapshotConfigProvider INSTANCE = new SnapshotConfigProvider();
    
    @Override
    public final Object get() {
        boolean temp = SwitchFlags.providerInitFlag;
        SnapshotConfig value = SwitchManager.getInstance().getObjectValue("KdsEnableSnapshot_v1", TypeToken.getParameterized(SnapshotConfig.class).getType(), new SnapshotConfig());
        return value;
    }
}

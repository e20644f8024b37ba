package app.config.sync;

import ag.c_2;
import qn3.e_2;

import org.jetbrains.annotations.Nullable;

/**
 * One entry per config kind; only yoda_bridge_auth uses the subtype with a resource list, and any
 * entry may be null.
 */
public final class ConfigContents {

    @c_2("app_config")
    @Nullable
    @e_2
    public SyncConfigItem appConfig;

    @c_2("hot_patches")
    @Nullable
    @e_2
    public SyncConfigItem hotPatches;

    @c_2("kds")
    @Nullable
    @e_2
    public SyncConfigItem kds;

    @c_2("ekko")
    @Nullable
    @e_2
    public SyncConfigItem ekko;

    @c_2("yoda_bridge_auth")
    @Nullable
    @e_2
    public ResourceSyncConfig yodaBridgeAuth;
}

package app.config.sync;

import ag.c_2;
import qn3.e_2;
import resource.ResourceItem;

import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Sync entry that also carries a resource list; the list may be null.
 */
public final class ResourceSyncConfig extends SyncConfigItem {

    @c_2("resourceList")
    @Nullable
    @e_2
    public List<ResourceItem> resourceList;
}

/*
 * SyncConfigItem that also carries a list of ResourceItem entries; Gson fills the inherited and
 * own fields from one JSON object.
 */
package app.config.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;
import resource.ResourceItem;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ResourceSyncConfig extends SyncConfigItem {

    @SerializedName("resourceList")
    @Nullable
    @JvmField
    public List<ResourceItem> resourceList;
}

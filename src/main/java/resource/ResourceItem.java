package resource;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import authmodel.BridgeAuthContent;

/**
 * One resource of a resource sync config: its id, when it was last synced, and the content sent
 * inline with it. Serializable, since the bridge auth resource is kept in the hybrid prefs.
 */
public class ResourceItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("resourceId")
    public String resourceId;

    @SerializedName("lastSyncTime")
    public Long lastSyncTime;

    @SerializedName("inlineContent")
    public BridgeAuthContent inlineContent;
}

/*
 * Serializable result record for one resource, identified by id and key, with integer type, status
 * and error codes.
 */
package app.warmup2;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;

import java.io.Serializable;

public class ResourceResult implements Serializable {
    public static final long serialVersionUID = -4801562566602702704L;
    @SerializedName("error")
    public int error;
    @SerializedName("resourceId")
    public String resourceId;
    @SerializedName("resourceKey")
    public String resourceKey;
    @SerializedName("status")
    public int status;
    @SerializedName("type")
    public int type;

    /**
     * Fields are assigned only when the PatchProxy hook is unsupported or declines the call. If
     * applyVoid handles the call, the fields keep their defaults of null and 0 unless the hook
     * sets them.
     */
    public ResourceResult(String resourceId, String resourceKey, int type, int status, int error) {
        if (!PatchProxy.isSupport(ResourceResult.class) || !PatchProxy.applyVoid(new Object[]{resourceId, resourceKey, Integer.valueOf(type), Integer.valueOf(status), Integer.valueOf(error)}, this, ResourceResult.class, "1")) {
            this.resourceId = resourceId;
            this.resourceKey = resourceKey;
            this.type = type;
            this.status = status;
            this.error = error;
        }
    }
}

/*
 * Gson-mapped holder for two lists of expired bridge names, one read from "expiredRnBridges" and
 * one from "expiredBcBridges", serializable as a plain Java object.
 */
package bridgeconfig;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpiredBridgeConfig implements Serializable {
    public static final long serialVersionUID = -7148287163723675956L;

    @SerializedName("expiredRnBridges")
    public List<String> mExpiredRnBridges;

    @SerializedName("expiredBcBridges")
    public List<String> mExpiredBcBridges;

    public ExpiredBridgeConfig() {
        if (PatchProxy.applyVoid(this, ExpiredBridgeConfig.class, "1")) {
            return;
        }
        // Both lists start empty, so JSON lacking either key leaves an empty list rather than
        // null. This holds only when PatchProxy did not take over the constructor.
        this.mExpiredRnBridges = new ArrayList();
        this.mExpiredBcBridges = new ArrayList();
    }
}

/*
 * Gson-mapped holder for the "bridges" JSON array, where each element maps a string key to a list
 * of strings; it is serializable so it can travel as a Java object.
 */
package bridgeconfig;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BridgeConfig implements Serializable {
    public static final long serialVersionUID = -3754355111561249135L;

    @SerializedName("bridges")
    public List<Map<String, List<String>>> mBridges;

    public BridgeConfig() {
        if (PatchProxy.applyVoid(this, BridgeConfig.class, "1")) {
            return;
        }
        // The list starts empty, so a document without "bridges" still yields a non-null list,
        // unless the patch check above returned first.
        this.mBridges = new ArrayList();
    }
}

/*
 * Holds a serializable config that Gson maps from JSON: a map from string keys to boolean flags.
 * The constructor starts the map empty. The setter passes a new map to NullChecks.checkParameter
 * before storing it.
 */
package app.garletec;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

import com.google.gson.annotations.SerializedName;

public final class GarveTixConfig implements Serializable {

    /**
     * Gson reads and writes the field under this JSON key.
     */
    @SerializedName("enableGetVodStatJsonType")
    @NotNull
    public HashMap<String, Boolean> enableGetVodStatJsonType;

    public GarveTixConfig() {
        if (PatchProxy.applyVoid(this, GarveTixConfig.class, "1")) {
            return;
        }
        // Gson fills objects by calling this no-arg constructor, so if the JSON lacks the key, the
        // map stays empty rather than null.
        this.enableGetVodStatJsonType = new HashMap<>();
    }

    @NotNull
    public final HashMap<String, Boolean> getEnableGetVodStatJsonType() {
        return this.enableGetVodStatJsonType;
    }

    public final void setEnableGetVodStatJsonType(@NotNull HashMap<String, Boolean> hashMap) {
        if (PatchProxy.applyVoidOneRefs(hashMap, this, GarveTixConfig.class, "2")) {
            return;
        }
        NullChecks.checkParameter(hashMap, "<set-?>");
        this.enableGetVodStatJsonType = hashMap;
    }
}

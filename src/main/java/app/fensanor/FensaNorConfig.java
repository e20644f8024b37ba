/*
 * Adds package type, load type, a mode, a checksum and a map of string lists to the hyId and
 * version inherited from FensaNorId, all JSON-mapped; mode has no SerializedName, so Gson uses its
 * field name.
 */
package app.fensanor;

import com.kwai.robust.PatchProxy;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

public class FensaNorConfig extends FensaNorId {

    @SerializedName("packageType")
    @JvmField
    public int packageType;
    @SerializedName("domainMapping")
    @JvmField
    @NotNull
    public Map<String, ? extends List<String>> domainMap;
    @SerializedName("loadType")
    @JvmField
    public int loadType;
    @JvmField
    @NotNull
    public String mode;
    @SerializedName("checksum")
    @JvmField
    @NotNull
    public String md5;

    /**
     * FensaNorId() runs first; then an empty checksum, mode "NONE" and an empty insertion-ordered
     * map are set, and Gson keeps these when a key is missing.
     */
    public FensaNorConfig() {
        if (PatchProxy.applyVoid(this, FensaNorConfig.class, "2")) {
            return;
        }
        this.md5 = "";
        this.mode = "NONE";
        this.domainMap = new LinkedHashMap<>();
    }
}

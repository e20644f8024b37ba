package offline;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class HybridPatchInfo {
    @SerializedName("md5")
    @JvmField
    @Nullable
    public final String md5;

    @SerializedName("sourceVersion")
    @JvmField
    public int sourceVersion;

    @SerializedName("patchPackageUrl")
    @JvmField
    @Nullable
    public String patchPackageUrl;

    @SerializedName("useV2Incremental")
    @JvmField
    @Nullable
    public Boolean useV2Incremental;

    public HybridPatchInfo(@Nullable String md5) {
        this.md5 = md5;
    }
}

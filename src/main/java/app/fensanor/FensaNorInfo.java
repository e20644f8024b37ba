/*
 * Full JSON description of one package: the FensaNorConfig fields plus a download URL, an optional
 * diff patch, a prefetch list, several flags, a no-diff code, business settings and an update
 * mode. FensaNorList holds these under "hybridPackages".
 */
package app.fensanor;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

public final class FensaNorInfo extends FensaNorConfig {
    /**
     * Read from the "diff" key; null when the JSON supplies no patch description.
     */
    @Nullable
    @SerializedName("diff")
    @JvmField
    public DiffPackageInfo patch;
    @SerializedName("packageUrl")
    @JvmField
    @NotNull
    public String packageUrl;
    @SerializedName("isCommon")
    @JvmField
    public boolean isCommon;
    @SerializedName("preFetchList")
    @JvmField
    @NotNull
    public List<Object> prefetchInfoList;
    @SerializedName("throttled")
    @JvmField
    public boolean isThrottled;
    @SerializedName("isImportant")
    @JvmField
    public boolean isImportant;
    @SerializedName("noDiffCode")
    @JvmField
    @Nullable
    public String noDiffCode;
    @SerializedName("bizConfig")
    @JvmField
    @Nullable
    public BizConfig offlineBizConfig;
    @SerializedName("updateMode")
    @JvmField
    public int updateMode;

    /**
     * The FensaNorId and FensaNorConfig constructors run first; then an empty URL, an empty
     * mutable list and updateMode 1 are set, and they survive as defaults for keys the JSON omits.
     */
    public FensaNorInfo() {
        if (PatchProxy.applyVoid(this, FensaNorInfo.class, "1")) {
            return;
        }
        this.packageUrl = "";
        this.prefetchInfoList = new ArrayList<>();
        this.updateMode = 1;
    }
}

/*
 * Value object pairing an original size in KB with a patch rate. The SerializedName annotations
 * map its fields to the JSON keys origin_size_in_kb and patch_rate for Gson. equals and hashCode
 * both use the two fields, so equal configs hash alike. Each method first offers the call to
 * PatchProxy.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IncrementDownloadConfig {

    public final long getOriginSizeInKB() {
        return this.originSizeInKB;
    }


    public final float getPatchRate() {
        return this.patchRate;
    }


    @SerializedName("patch_rate")
    public float patchRate;

    public IncrementDownloadConfig(long originSizeInKB, float patchRate) {
        // When PatchProxy handles construction, both fields stay at 0.
        if (PatchProxy.isSupport(IncrementDownloadConfig.class) && PatchProxy.applyVoidTwoRefs(originSizeInKB, patchRate, this, IncrementDownloadConfig.class, "1")) {
            return;
        }
        this.originSizeInKB = originSizeInKB;
        this.patchRate = patchRate;
    }




    @SerializedName("origin_size_in_kb")
    public long originSizeInKB;

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, IncrementDownloadConfig.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this != obj) {
            if (obj instanceof IncrementDownloadConfig) {
                IncrementDownloadConfig incrementDownloadConfig = (IncrementDownloadConfig) obj;
                // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f,
                // which == does not.
                return this.originSizeInKB == incrementDownloadConfig.originSizeInKB && Float.compare(this.patchRate, incrementDownloadConfig.patchRate) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, IncrementDownloadConfig.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        long j = this.originSizeInKB;
        // Example: originSizeInKB 1 and patchRate 0.5f give (1 ^ 0) * 31 = 31, plus
        // floatToIntBits(0.5f) = 1056964608, for a total of 1056964639.
        return ((((int) (j ^ (j >>> 32))) * 31) + Float.floatToIntBits(this.patchRate));
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, IncrementDownloadConfig.class, "3");
        return apply != PatchProxyResult.class ? (String) apply : "IncrementDownloadConfig(originSizeInKB=" + this.originSizeInKB + ", patchRate=" + this.patchRate + ")";
    }
}

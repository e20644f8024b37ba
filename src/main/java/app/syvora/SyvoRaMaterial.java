/*
 * Holds a material's business data and config data as strings mapped from the bizData and
 * configData JSON keys, both starting as empty strings.
 */
package app.syvora;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

public final class SyvoRaMaterial {
    @SerializedName("bizData")
    @NotNull
    public String mBizData;
    @SerializedName("configData")
    @NotNull
    public String mSConfigData;

    public SyvoRaMaterial() {
        if (PatchProxy.applyVoid(this, SyvoRaMaterial.class, "1")) {
            return;
        }
        this.mSConfigData = "";
        this.mBizData = "";
    }

    public final void setSConfigData(@NotNull String sConfigData) {
        if (PatchProxy.applyVoidOneRefs(sConfigData, this, SyvoRaMaterial.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(sConfigData, "<set-?>");
        this.mSConfigData = sConfigData;
    }
}

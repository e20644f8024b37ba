/*
 * Wrapper for the JSON array under "hybridPackages"; the constructor starts an empty ArrayList, so
 * a missing key leaves an empty list rather than null.
 */
package app.fensanor;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

public final class FensaNorList {
    @SerializedName("hybridPackages")
    @JvmField
    @NotNull
    public List<FensaNorInfo> infoList;

    public FensaNorList() {
        if (PatchProxy.applyVoid(this, FensaNorList.class, "1")) {
            return;
        }
        this.infoList = new ArrayList<>();
    }
}

/*
 * A patch package description that may nest a second one, read from the "v2IncrementalPkg" key and
 * null when absent.
 */
package app.fensanor;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

public final class DiffPackageInfo extends PatchPackageInfo {
    @SerializedName("v2IncrementalPkg")
    @JvmField
    @Nullable
    public PatchPackageInfo v2IncrementalPkg;
}

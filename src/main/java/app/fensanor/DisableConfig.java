/*
 * Gson-read settings holding a flag and three string lists, each under the key in its annotation;
 * all are reference types, so an absent key leaves null rather than false or an empty list.
 */
package app.fensanor;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

public final class DisableConfig {

    @SerializedName("disableWhenError")
    @JvmField
    @Nullable
    public  Boolean disableWhenError;
    @SerializedName("disableErrorCodes")
    @JvmField
    @Nullable
    public List<String> disableErrorCodes;
    @SerializedName("disableRangeHyIds")
    @JvmField
    @Nullable
    public List<String> disableRangeHyIds;

}

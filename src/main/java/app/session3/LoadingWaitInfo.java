/*
 * Wraps one nullable string that Gson maps to the loading_wait_info key.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class LoadingWaitInfo {

    @SerializedName("loading_wait_info")
    @Nullable
    @JvmField
    public String loadingWaitInfo;
}

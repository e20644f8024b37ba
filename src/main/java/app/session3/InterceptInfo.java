/*
 * Gson model for intercept details whose constructor defaults isReplace to false.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class InterceptInfo {

    @SerializedName("intercept_info")
    @Nullable
    @JvmField
    public String interceptInfo;

    @SerializedName("intercepted_session_info")
    @Nullable
    @JvmField
    public String interceptedSessionInfo;

    @SerializedName("is_replace")
    @Nullable
    @JvmField
    public Boolean isReplace;

    public InterceptInfo() {
        if (PatchProxy.applyVoid(this, InterceptInfo.class, "1")) {
            return;
        }
        // This default is set only when PatchProxy does not take over the constructor. Gson builds
        // objects through a no-arg constructor when one exists, so a missing is_replace key reads
        // back as false.
        isReplace = Boolean.FALSE;
    }
}

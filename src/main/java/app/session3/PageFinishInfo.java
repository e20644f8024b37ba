/*
 * Records how a page finished: a reason string, four nullable timestamps for load start, error,
 * success and finish, and whether the page was shown.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class PageFinishInfo {

    @SerializedName("finish_reason")
    @Nullable
    @JvmField
    public String finishReason;

    @SerializedName("start_load_time")
    @Nullable
    @JvmField
    public Long startLoadTime;

    @SerializedName("load_error_time")
    @Nullable
    @JvmField
    public Long loadErrorTime;

    @SerializedName("load_success_time")
    @Nullable
    @JvmField
    public Long loadSuccessTime;

    @SerializedName("finish_time")
    @Nullable
    @JvmField
    public Long finishTime;

    @SerializedName("has_shown")
    @Nullable
    @JvmField
    public Boolean hasShown;

    public PageFinishInfo() {
        if (PatchProxy.applyVoid(this, PageFinishInfo.class, "1")) {
            return;
        }
        // hasShown starts false unless PatchProxy takes over. Gson builds the object with this
        // constructor, so the false default is kept when has_shown is absent.
        hasShown = Boolean.FALSE;
    }
}

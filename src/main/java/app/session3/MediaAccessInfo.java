/*
 * Gson model of a media access request: an accept string, a cameraOnly flag and a time, all
 * nullable and set together by the constructor.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class MediaAccessInfo {

    @SerializedName("accept")
    @Nullable
    @JvmField
    public String accept;

    @SerializedName("cameraOnly")
    @Nullable
    @JvmField
    public Boolean cameraOnly;

    @SerializedName("time")
    @Nullable
    @JvmField
    public Long time;

    public MediaAccessInfo(@Nullable String accept, @Nullable Boolean cameraOnly, @Nullable Long time) {
        // If PatchProxy handles construction, none of the three fields is assigned and all stay
        // null.
        if (PatchProxy.applyVoidThreeRefs(accept, cameraOnly, time, this, MediaAccessInfo.class, "1")) {
            return;
        }
        this.accept = accept;
        this.cameraOnly = cameraOnly;
        this.time = time;
    }
}

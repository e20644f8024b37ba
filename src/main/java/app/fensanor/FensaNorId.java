/*
 * Identifies a package by the hyId string and an integer version, both read from JSON under the
 * annotated keys.
 */
package app.fensanor;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;

public class FensaNorId {

    @SerializedName("version")
    @JvmField
    public int version;
    @SerializedName("hyId")
    @JvmField
    @NotNull
    public String hyId;

    /**
     * Throws when hyId is null; unlike the no-arg form, no proxy check runs here.
     */
    public FensaNorId(@NotNull String hyId, int version) {
        Intrinsics.checkParameterIsNotNull(hyId, "hyId");
        this.hyId = hyId;
        this.version = version;
    }

    /**
     * Version stays 0 and hyId becomes empty, unless the proxy reports it handled the call, which
     * leaves hyId null.
     */
    public FensaNorId() {
        if (PatchProxy.applyVoid(this, FensaNorId.class, "1")) {
            return;
        }
        this.hyId = "";
    }
}

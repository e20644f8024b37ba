/*
 * A Gson-mapped configuration of per-page boolean switches, plus an optional set of prefixes.
 * toString serializes the object back to JSON.
 */
package app.pageswitch;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageSwitchConfig {
    public static final Companion Companion = new Companion(null);

    /**
     * Maps a page key to its on or off switch, and is read from the "pageSwitches" JSON field.
     */
    @SerializedName("pageSwitches")
    @JvmField
    @NotNull
    public HashMap<String, Boolean> pageSwitches;

    /**
     * Read from the "falsePrefixSet" JSON field; it stays null when the JSON has no such field.
     */
    @SerializedName("falsePrefixSet")
    @JvmField
    @Nullable
    public HashSet<String> falsePrefixSet;

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, PageSwitchConfig.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // A new Gson instance is created on every call and emits the same JSON field names as the
        // annotations.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }

    public PageSwitchConfig() {
        // Starts with an empty switch map unless the patch hook handles construction;
        // falsePrefixSet is not set here.
        if (!PatchProxy.applyVoid(this, PageSwitchConfig.class, "2")) {
            this.pageSwitches = new HashMap<>();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}

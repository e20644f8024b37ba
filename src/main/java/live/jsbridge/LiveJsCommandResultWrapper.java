/*
 * Immutable value holding a success flag, the JSON text and an optional error string, with
 * equality, hashing and printing over all three fields.
 */
package live.jsbridge;

import kotlin.jvm.JvmField;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LiveJsCommandResultWrapper {
    @JvmField
    public final boolean success;

    @JvmField
    @NotNull
    public final String jsonData;

    @JvmField
    @Nullable
    public final String error;
    /**
     * checkNotNullParameter rejects a null jsonData, while error may be null.
     */
    public LiveJsCommandResultWrapper(boolean success, @NotNull String jsonData, @Nullable String error) {
        Intrinsics.checkNotNullParameter(jsonData, "jsonData");
        this.success = success;
        this.jsonData = jsonData;
        this.error = error;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Here and in hashCode and toString, a PatchProxy answer other than PatchProxyResult.class
        // replaces the method's own logic.
        Object applyOneRefs = PatchProxy.applyOneRefs(other, this, LiveJsCommandResultWrapper.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveJsCommandResultWrapper)) {
            return false;
        }
        LiveJsCommandResultWrapper that = (LiveJsCommandResultWrapper)other;
        if (this.success != that.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jsonData, that.jsonData)) {
            return false;
        }
        // areEqual is null-aware, so two null errors compare equal.
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, LiveJsCommandResultWrapper.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number)apply).intValue();
        }
        // Uses the usual 31-multiplier scheme over success, jsonData and error. For example,
        // success true, an empty jsonData and a null error give (1*31+0)*31+0 = 961.
        int result = (this.success ? 1 : 0) * 31 + this.jsonData.hashCode();
        result = result * 31;
        String str2 = this.error;
        result = result + (str2 == null ? 0 : str2.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, LiveJsCommandResultWrapper.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String)apply;
        }
        // Prints all three fields verbatim, including the full JSON string.
        return "LiveJsCommandResultWrapper(success="
                + this.success
                + ", jsonData="
                + this.jsonData
                + ", error="
                + this.error
                + ")";
    }
}

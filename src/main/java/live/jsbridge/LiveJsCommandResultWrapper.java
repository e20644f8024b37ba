package live.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.l0_2;

/**
 * The value handed to onResult. All fields are final, and equality covers success, jsonData and
 * error.
 */
public final class LiveJsCommandResultWrapper {
    @qn3.e_2
    public final boolean success;

    @qn3.e_2
    @NotNull
    public final String jsonData;

    @qn3.e_2
    @Nullable
    public final String error;
    public LiveJsCommandResultWrapper(boolean success, @NotNull String jsonData, @Nullable String error) {
        l0_2.p(jsonData, "jsonData");
        this.success = success;
        this.jsonData = jsonData;
        this.error = error;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // When PatchProxy supplies a result, that result is returned instead of the field
        // comparison.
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
        if (!l0_2.g(this.jsonData, that.jsonData)) {
            return false;
        }
        if (!l0_2.g(this.error, that.error)) {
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
        // For example, success true, jsonData "" and error null give (1*31+0)*31+0 = 961. A null
        // error counts as 0.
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
        return "LiveJsCommandResultWrapper(success="
                + this.success
                + ", jsonData="
                + this.jsonData
                + ", error="
                + this.error
                + ")";
    }
}

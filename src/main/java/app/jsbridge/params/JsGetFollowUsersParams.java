/*
 * Wraps one boolean flag passed to a follow-users bridge call and gives it value equality. Only
 * the constructor and toString check PatchProxy first; equals and hashCode run directly.
 */
package app.jsbridge.params;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class JsGetFollowUsersParams {
    @SerializedName("enableFetchFullAfterColdStart")
    public boolean enableFetchFullAfterColdStart;

    /**
     * When the proxy handles construction, the field keeps its default of false.
     */
    public JsGetFollowUsersParams(boolean enableFetchFullAfterColdStart) {
        if (PatchProxy.applyVoidBoolean(JsGetFollowUsersParams.class, "1", this, enableFetchFullAfterColdStart)) {
            return;
        }
        this.enableFetchFullAfterColdStart = enableFetchFullAfterColdStart;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsGetFollowUsersParams)) {
            return false;
        }
        // Two instances are equal exactly when their flags match.
        if (this.enableFetchFullAfterColdStart != ((JsGetFollowUsersParams) obj).enableFetchFullAfterColdStart) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 1 for true and 0 for false, so equal objects always hash the same.
        boolean enabled = this.enableFetchFullAfterColdStart;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, JsGetFollowUsersParams.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "JsGetFollowUsersParams(enableFetchFullAfterColdStart=" + this.enableFetchFullAfterColdStart + ')';
    }
}

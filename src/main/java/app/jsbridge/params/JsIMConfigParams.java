/*
 * Carries a list of config keys and a callback name for an IM config bridge call. Gson maps both
 * by their serialized keys. equals, hashCode and toString each first take any result PatchProxy
 * supplies, then work on both fields, either of which may be null.
 */
package app.jsbridge.params;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class JsIMConfigParams {
    @SerializedName("keys")
    @Nullable
    public List<String> keys;
    @SerializedName("callback")
    @Nullable
    public String callback;

    public boolean equals(@Nullable Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, JsIMConfigParams.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsIMConfigParams)) {
            return false;
        }
        JsIMConfigParams jsIMConfigParams = (JsIMConfigParams) obj;
        // Both fields are compared null-safely; the objects are equal only if keys and callback
        // both match.
        if (!Intrinsics.areEqual(this.keys, jsIMConfigParams.keys) || !Intrinsics.areEqual(this.callback, jsIMConfigParams.callback)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(this, JsIMConfigParams.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        List<String> list = this.keys;
        int callbackHash = 0;
        // Each null field counts as 0. For example, keys null and callback "a" give 0*31 + 97 =
        // 97.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String callback = this.callback;
        if (callback != null) {
            callbackHash = callback.hashCode();
        }
        return hashCode + callbackHash;
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, JsIMConfigParams.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "JsIMConfigParams(keys=" + this.keys + ", callback=" + this.callback + ')';
    }
}

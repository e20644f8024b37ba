/*
 * Models a plugin response with an integer result code, an optional source name and an optional
 * list of PluginConfigHolder entries, under the keys result, source and plugins. The fields are
 * public and mutable, and no constructor is declared. Equality compares the three fields in order.
 * The hash folds them as (result * 31 + source) * 31 + plugins, where null counts as 0.
 */
package plugin2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;

public final class PluginResponse {
    @SerializedName("result")
    @JvmField
    public int result;
    @SerializedName("source")
    @JvmField
    @Nullable
    public String source;
    @SerializedName("plugins")
    @JvmField
    @Nullable
    public List<PluginConfigHolder> plugins;

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PluginResponse.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginResponse)) {
            return false;
        }
        PluginResponse pluginResponse = (PluginResponse) obj;
        if (this.result != pluginResponse.result) {
            return false;
        }
        // A null source on both sides counts as equal here, and so does a null plugin list below.
        if (!Intrinsics.areEqual(this.source, pluginResponse.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plugins, pluginResponse.plugins)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, PluginResponse.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Example: result 1 with a null source and null plugins gives (31 + 0) * 31 + 0 = 961.
        int i = this.result * 31;
        String str = this.source;
        int pluginsHash = 0;
        int sourceHash;
        if (str == null) {
            sourceHash = 0;
        } else {
            sourceHash = str.hashCode();
        }
        int partial = (i + sourceHash) * 31;
        List<PluginConfigHolder> list = this.plugins;
        // A null list adds 0, while an empty list adds 1. This keeps the hash in line with equals,
        // which also tells null and empty apart.
        if (list != null) {
            pluginsHash = list.hashCode();
        }
        return partial + pluginsHash;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, PluginResponse.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "PluginResp(result=" + this.result + ", source=" + this.source + ", plugins=" + this.plugins + ")";
    }
}

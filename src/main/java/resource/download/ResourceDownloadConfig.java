/*
 * Holds resource download settings read from the JSON keys https and cdn_hosts, with value
 * equality over both fields.
 */
package resource.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

public final class ResourceDownloadConfig {
    @SerializedName("https")
    @Expose
    public boolean useHttps;

    @SerializedName("cdn_hosts")
    @NotNull
    @Expose
    public List<String> hosts;


    @Override
    public boolean equals(@Nullable Object o) {
        Object _fun_result = PatchProxy.applyOneRefs(o, this, ResourceDownloadConfig.class, "4");
        if (_fun_result != PatchProxyResult.class) {
            // A non-sentinel PatchProxy result overrides the comparison below.
            return (boolean) _fun_result;
        }
        if (this == o) return true;
        if (!(o instanceof ResourceDownloadConfig)) return false;

        ResourceDownloadConfig that = (ResourceDownloadConfig) o;

        if (useHttps != that.useHttps) return false;
        // areEqual treats two null host lists as equal and a null against a list as unequal, so
        // equality does not throw on missing hosts.
        if (!Intrinsics.areEqual(hosts, that.hosts)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        Object _fun_result = PatchProxy.apply(this, ResourceDownloadConfig.class, "3");
        if (_fun_result != PatchProxyResult.class) {
            return ((Number) _fun_result).intValue();
        }
        int result = useHttps ? 1 : 0;
        // Starts from 1 or 0 for the flag and folds in the list hash; for example, useHttps true
        // with a list hash of 5 gives 31 * 1 + 5 = 36. A null hosts list throws here.
        result = 31 * result + hosts.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        Object _fun_result = PatchProxy.apply(this, ResourceDownloadConfig.class, "2");
        if (_fun_result != PatchProxyResult.class) {
            return (String) _fun_result;
        }
        return "ResourceDownloadConfig(useHttps=" + useHttps + ", hosts=" + hosts + ")";
    }
}

/*
 * Gson-mapped response wrapping one nullable FtConfig under the "config" key. Its equals, hashCode
 * and toString delegate to that config after a PatchProxy check.
 */
package ft.config;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class GardaDexResp {
    @SerializedName("config")
    @Nullable
    public FtConfig config;

    @Nullable
    public final FtConfig getConfig() {
        return config;
    }

    public GardaDexResp(@Nullable FtConfig config) {
        // If the PatchProxy check returns true, config is not assigned here and stays null.
        if (PatchProxy.applyVoidOneRefs(config, this, GardaDexResp.class, "1")) {
            return;
        }
        this.config = config;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object result = PatchProxy.applyOneRefs(other, this, GardaDexResp.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof GardaDexResp)) {
            return false;
        }
        GardaDexResp resp = (GardaDexResp) other;
        // Equality rests only on config, through FtConfig.equals, and two null configs count as
        // equal.
        if (!Intrinsics.areEqual(config, resp.config)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, GardaDexResp.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        FtConfig config = this.config;
        // The hash is the config's own hash, or 0 when config is null, which matches equals.
        return config == null ? 0 : config.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, GardaDexResp.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Embeds the config's toString, e.g. GardaDexResp(config=Config(sortedFtList=null,
        // statusCode=0)).
        return "GardaDexResp(config=" + config + ")";
    }
}

/*
 * Bundles network settings as nullable references, with value equality, a hash and a string over
 * all seven fields. Each of these takes the fields in the order retrofitConfig, apiRouter,
 * apiParams, then the norrora pair and the zt pair. Routers and request parameters are held as
 * Guava Supplier objects rather than as built values. Construction goes through the masked
 * constructor: the no-argument form leaves everything null, and the five-argument form leaves only
 * the zt pair null. equals, hashCode, toString and the masked constructor each first offer the
 * call to PatchProxy and use its result when it gives one.
 */
package eve.inference2;

import com.google.common.base.Supplier;
import params.RequestBlocker;
import routing.Router;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.RetrofitConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Network settings for three groups: default, norrora and zt. Each group holds a Retrofit config
 * plus router suppliers, and every field may be null.
 */
public final class EveNetworkConfig {
    @Nullable
    public Supplier<RequestBlocker> apiParams;
    @Nullable
    public Supplier<Router> apiRouter;
    @Nullable
    public Supplier<Router> norroraApiRouter;
    @Nullable
    public RetrofitConfig norroraRetrofitConfig;
    @Nullable
    public RetrofitConfig retrofitConfig;
    @Nullable
    public Supplier<Router> ztApiRouter;
    @Nullable
    public RetrofitConfig ztRetrofitConfig;

    @Override
    public boolean equals(@Nullable Object obj) {
        // Any result other than the PatchProxyResult.class sentinel is returned in place of the
        // comparison below.
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, EveNetworkConfig.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EveNetworkConfig)) {
            return false;
        }
        EveNetworkConfig eveNetworkConfig = (EveNetworkConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so suppliers
        // and configs match only as far as their own equals allows.
        if (!Intrinsics.areEqual(this.retrofitConfig, eveNetworkConfig.retrofitConfig) || !Intrinsics.areEqual(this.apiRouter, eveNetworkConfig.apiRouter) || !Intrinsics.areEqual(this.apiParams, eveNetworkConfig.apiParams) || !Intrinsics.areEqual(this.norroraRetrofitConfig, eveNetworkConfig.norroraRetrofitConfig) || !Intrinsics.areEqual(this.norroraApiRouter, eveNetworkConfig.norroraApiRouter) || !Intrinsics.areEqual(this.ztRetrofitConfig, eveNetworkConfig.ztRetrofitConfig) || !Intrinsics.areEqual(this.ztApiRouter, eveNetworkConfig.ztApiRouter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, EveNetworkConfig.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        RetrofitConfig retrofitConfig = this.retrofitConfig;
        // Each null field adds 0, so with all seven null, as from the no-argument constructor, the
        // hash is 0.
        int hashCode = (retrofitConfig != null ? retrofitConfig.hashCode() : 0) * 31;
        Supplier<Router> apiRouter = this.apiRouter;
        int hashCode2 = (hashCode + (apiRouter != null ? apiRouter.hashCode() : 0)) * 31;
        Supplier<RequestBlocker> apiParams = this.apiParams;
        int hashCode3 = (hashCode2 + (apiParams != null ? apiParams.hashCode() : 0)) * 31;
        RetrofitConfig norroraRetrofitConfig = this.norroraRetrofitConfig;
        int hashCode4 = (hashCode3 + (norroraRetrofitConfig != null ? norroraRetrofitConfig.hashCode() : 0)) * 31;
        Supplier<Router> norroraApiRouter = this.norroraApiRouter;
        int hashCode5 = (hashCode4 + (norroraApiRouter != null ? norroraApiRouter.hashCode() : 0)) * 31;
        RetrofitConfig ztRetrofitConfig = this.ztRetrofitConfig;
        int hashCode6 = (hashCode5 + (ztRetrofitConfig != null ? ztRetrofitConfig.hashCode() : 0)) * 31;
        Supplier<Router> ztApiRouter = this.ztApiRouter;
        return hashCode6 + (ztApiRouter != null ? ztApiRouter.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object proxyResult = PatchProxy.apply(this, EveNetworkConfig.class, "3");
        // The string lists the fields in the same order that equals and hashCode use.
        return proxyResult != PatchProxyResult.class ? (String) proxyResult : "EveNetworkConfig(retrofitConfig=" + this.retrofitConfig + ", apiRouter=" + this.apiRouter + ", apiParams=" + this.apiParams + ", norroraRetrofitConfig=" + this.norroraRetrofitConfig + ", norroraApiRouter=" + this.norroraApiRouter + ", ztRetrofitConfig=" + this.ztRetrofitConfig + ", ztApiRouter=" + this.ztApiRouter + ")";
    }

    // Each set bit of mask replaces the matching argument with null.
    public EveNetworkConfig(RetrofitConfig retrofitConfig, Supplier apiRouter, Supplier apiParams, RetrofitConfig norroraRetrofitConfig, Supplier norroraApiRouter, RetrofitConfig ztRetrofitConfig, Supplier ztApiRouter, int mask, DefaultConstructorMarker marker) {
        // Bits: 1 clears retrofitConfig, 2 apiRouter, 4 apiParams, 8 norroraRetrofitConfig, 16
        // norroraApiRouter, 32 ztRetrofitConfig and 64 ztApiRouter.
        if ((mask & 1) != 0) {
            retrofitConfig = null;
        }
        if ((mask & 2) != 0) {
            apiRouter = null;
        }
        if ((mask & 4) != 0) {
            apiParams = null;
        }
        if ((mask & 8) != 0) {
            norroraRetrofitConfig = null;
        }
        if ((mask & 16) != 0) {
            norroraApiRouter = null;
        }
        if ((mask & 32) != 0) {
            ztRetrofitConfig = null;
        }
        if ((mask & 64) != 0) {
            ztApiRouter = null;
        }
        // Masking runs before this call, so PatchProxy receives the arguments already set to null.
        // If it handles the call, the fields are never assigned.
        if (PatchProxy.isSupport(EveNetworkConfig.class) && PatchProxy.applyVoid(new Object[]{retrofitConfig, apiRouter, apiParams, norroraRetrofitConfig, norroraApiRouter, ztRetrofitConfig, ztApiRouter}, this, EveNetworkConfig.class, "1")) {
            return;
        }
        this.retrofitConfig = retrofitConfig;
        this.apiRouter = apiRouter;
        this.apiParams = apiParams;
        this.norroraRetrofitConfig = norroraRetrofitConfig;
        this.norroraApiRouter = norroraApiRouter;
        this.ztRetrofitConfig = ztRetrofitConfig;
        this.ztApiRouter = ztApiRouter;
    }

    public EveNetworkConfig(RetrofitConfig retrofitConfig, Supplier<Router> apiRouter, Supplier<RequestBlocker> apiParams, RetrofitConfig norroraRetrofitConfig, Supplier<Router> norroraApiRouter) {
        // Mask 96 is 32 plus 64, which clears ztRetrofitConfig and ztApiRouter and keeps the first
        // five arguments as passed.
        this(retrofitConfig, apiRouter, apiParams, norroraRetrofitConfig, norroraApiRouter, null, null, 96, null);
    }

    public EveNetworkConfig() {
        // Mask 127 sets all seven bits, so every field ends up null.
        this(null, null, null, null, null, null, null, 127, null);
    }
}

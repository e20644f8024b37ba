/*
 * Mutable value holder for whether caching is on and how long entries stay valid, with value
 * equality over both fields.
 */
package app.resource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PSCacheConfig {

    public boolean cacheEnabled;

    public long cacheValidPeriod;

    @Override
    public boolean equals(@Nullable Object o) {
        // Unlike hashCode and toString, equals has no patch hook, so a patched hashCode must still
        // agree with this comparison.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PSCacheConfig)) {
            return false;
        }
        PSCacheConfig other = (PSCacheConfig) o;
        if (this.cacheEnabled != other.cacheEnabled) {
            return false;
        }
        return this.cacheValidPeriod == other.cacheValidPeriod;
    }

    @Override
    public int hashCode() {
        // a hot patch may supply the result
        Object patchResult = PatchProxy.apply(this, PSCacheConfig.class, "4");
        // PatchProxyResult.class means no patch result; otherwise the patch's Number is used as
        // the hash.
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        int result = this.cacheEnabled ? 1 : 0;
        // Folds the long into an int by XORing its high and low halves; for example enabled with
        // period 5 gives 1*31 + 5 = 36, and disabled with period 5 gives 5, so configs equal by
        // equals hash alike.
        result = result * 31 + ((int) (cacheValidPeriod ^ (cacheValidPeriod >>> 32)));
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // a hot patch may supply the result
        Object result = PatchProxy.apply(this, PSCacheConfig.class, "3");
        // A patch result is used as the string only when it differs from the no-result marker.
        if (result != PatchProxyResult.class) {
            return (String) result;
        } else {
            return "PSCacheConfig(cacheEnabled=" + cacheEnabled + ", " +
                    "cacheValidPeriod=" + cacheValidPeriod + ")";
        }
    }
}

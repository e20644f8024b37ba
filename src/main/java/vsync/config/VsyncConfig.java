/*
 * Value object pairing a long time threshold with an int count threshold, compared and hashed by
 * both fields. toString and hashCode first consult PatchProxy and return its result when it is not
 * the PatchProxyResult.class sentinel; equals does not.
 */
package vsync.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VsyncConfig {
    public long vsyncTimeThreshold;
    public int vsyncCountThreshold;

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, VsyncConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "Config(vsyncTimeThreshold=" + this.vsyncTimeThreshold + ", vsyncCountThreshold=" + this.vsyncCountThreshold + ")";
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VsyncConfig)) {
            return false;
        }
        VsyncConfig vsyncConfig = (VsyncConfig) obj;
        if (this.vsyncTimeThreshold != vsyncConfig.vsyncTimeThreshold) {
            return false;
        }
        return this.vsyncCountThreshold == vsyncConfig.vsyncCountThreshold;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, VsyncConfig.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        long time = this.vsyncTimeThreshold;
        // The long is folded to an int by XOR-ing its high and low halves, then combined with the
        // count; for example, time 16 and count 3 give 16 * 31 + 3 = 499.
        return (((int) (time ^ (time >>> 32))) * 31) + this.vsyncCountThreshold;
    }
}

/*
 * Holds three boolean flags named for the I, W and E log levels, read by Gson under the
 * @SerializedName keys, with equality, a hash and a string over them. Every default is false, so
 * an instance from the no-argument constructor has all three off.
 */
package eve.inference2;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EveLogPersistenceConfig {
    @SerializedName("enableLogE")
    public boolean enableLogE;
    @SerializedName("enableLogI")
    public boolean enableLogI;
    @SerializedName("enableLogW")
    public boolean enableLogW;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EveLogPersistenceConfig)) {
            return false;
        }
        EveLogPersistenceConfig eveLogPersistenceConfig = (EveLogPersistenceConfig) obj;
        // Compares in the order I, W, E; any differing flag makes the objects unequal.
        if (this.enableLogI != eveLogPersistenceConfig.enableLogI || this.enableLogW != eveLogPersistenceConfig.enableLogW || this.enableLogE != eveLogPersistenceConfig.enableLogE) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.enableLogI ? 1 : 0;
        result = (result * 31) + (this.enableLogW ? 1 : 0);
        result = (result * 31) + (this.enableLogE ? 1 : 0);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // A non-sentinel PatchProxy result replaces the generated text.
        Object proxyResult = PatchProxy.apply(this, EveLogPersistenceConfig.class, "3");
        return proxyResult != PatchProxyResult.class ? (String) proxyResult : "EveLogPersistenceConfig(enableLogI=" + this.enableLogI + ", enableLogW=" + this.enableLogW + ", enableLogE=" + this.enableLogE + ")";
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public EveLogPersistenceConfig(boolean enableLogI, boolean enableLogW, boolean enableLogE, int mask, DefaultConstructorMarker marker) {
        // All three defaults are false, so mask 7 turns any arguments into false.
        if ((mask & 1) != 0) {
            enableLogI = false;
        }
        if ((mask & 2) != 0) {
            enableLogW = false;
        }
        if ((mask & 4) != 0) {
            enableLogE = false;
        }
        // When PatchProxy handles the call, the constructor returns before assigning the fields.
        if (PatchProxy.isSupport(EveLogPersistenceConfig.class) && PatchProxy.applyVoidThreeRefs(Boolean.valueOf(enableLogI), Boolean.valueOf(enableLogW), Boolean.valueOf(enableLogE), this, EveLogPersistenceConfig.class, "1")) {
            return;
        }
        this.enableLogI = enableLogI;
        this.enableLogW = enableLogW;
        this.enableLogE = enableLogE;
    }

    public EveLogPersistenceConfig() {
        // Mask 7 sets all three bits, giving every flag its false default.
        this(false, false, false, 7, null);
    }
}

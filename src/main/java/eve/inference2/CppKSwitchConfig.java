/*
 * Holds six boolean switches that Gson reads from JSON under the @SerializedName keys, with value
 * equality, a hash and a readable string built from all six. The no-argument constructor goes
 * through the masked constructor with every bit set. A new instance therefore starts with
 * enablePreWarm and autoLuaRecycle true and the other four false, and so does any Gson object
 * built through that constructor whose JSON omits those keys. toString and the masked constructor
 * first offer the call to PatchProxy and use its result when it gives one.
 */
package eve.inference2;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CppKSwitchConfig {
    @SerializedName("asynAutoRecycle")
    public boolean asynAutoRecycle;
    @SerializedName("autoLuaRecycle")
    public boolean autoLuaRecycle;
    @SerializedName("disableFinalizerLock")
    public boolean disableFinalizerLock;
    @SerializedName("enablePreWarm")
    public boolean enablePreWarm;
    @SerializedName("syncFinalize")
    public boolean syncFinalize;
    @SerializedName("syncPreWarm")
    public boolean syncPreWarm;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CppKSwitchConfig)) {
            return false;
        }
        CppKSwitchConfig cppKSwitchConfig = (CppKSwitchConfig) obj;
        // Compares all six switches, so two objects are equal only when every flag matches.
        if (this.enablePreWarm != cppKSwitchConfig.enablePreWarm || this.syncPreWarm != cppKSwitchConfig.syncPreWarm || this.syncFinalize != cppKSwitchConfig.syncFinalize || this.disableFinalizerLock != cppKSwitchConfig.disableFinalizerLock || this.autoLuaRecycle != cppKSwitchConfig.autoLuaRecycle || this.asynAutoRecycle != cppKSwitchConfig.asynAutoRecycle) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each flag as 0 or 1 with factor 31 in the order enablePreWarm to asynAutoRecycle.
        // For the default instance the steps are 1, 31, 961, 29791, 923522, then 28629182.
        int result = this.enablePreWarm ? 1 : 0;
        result = (result * 31) + (this.syncPreWarm ? 1 : 0);
        result = (result * 31) + (this.syncFinalize ? 1 : 0);
        result = (result * 31) + (this.disableFinalizerLock ? 1 : 0);
        result = (result * 31) + (this.autoLuaRecycle ? 1 : 0);
        result = (result * 31) + (this.asynAutoRecycle ? 1 : 0);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // A result other than the PatchProxyResult.class sentinel replaces the generated text.
        Object proxyResult = PatchProxy.apply(this, CppKSwitchConfig.class, "3");
        return proxyResult != PatchProxyResult.class ? (String) proxyResult : "CppKSwitchConfig(enablePreWarm=" + this.enablePreWarm + ", syncPreWarm=" + this.syncPreWarm + ", syncFinalize=" + this.syncFinalize + ", disableFinalizerLock=" + this.disableFinalizerLock + ", autoLuaRecycle=" + this.autoLuaRecycle + ", asynAutoRecycle=" + this.asynAutoRecycle + ")";
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public CppKSwitchConfig(boolean enablePreWarm, boolean syncPreWarm, boolean syncFinalize, boolean disableFinalizerLock, boolean autoLuaRecycle, boolean asynAutoRecycle, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets enablePreWarm true and bit 16 sets autoLuaRecycle true, while bits 2, 4, 8
        // and 32 set their flags false. For example, mask 17 defaults those two flags and keeps
        // the other four arguments as passed.
        if ((mask & 1) != 0) {
            enablePreWarm = true;
        }
        if ((mask & 2) != 0) {
            syncPreWarm = false;
        }
        if ((mask & 4) != 0) {
            syncFinalize = false;
        }
        if ((mask & 8) != 0) {
            disableFinalizerLock = false;
        }
        if ((mask & 16) != 0) {
            autoLuaRecycle = true;
        }
        if ((mask & 32) != 0) {
            asynAutoRecycle = false;
        }
        // Masking runs first so PatchProxy sees the final values; when it handles the call, the
        // constructor returns before the field assignments.
        if (PatchProxy.isSupport(CppKSwitchConfig.class) && PatchProxy.applyVoid(new Object[]{Boolean.valueOf(enablePreWarm), Boolean.valueOf(syncPreWarm), Boolean.valueOf(syncFinalize), Boolean.valueOf(disableFinalizerLock), Boolean.valueOf(autoLuaRecycle), Boolean.valueOf(asynAutoRecycle)}, this, CppKSwitchConfig.class, "1")) {
            return;
        }
        this.enablePreWarm = enablePreWarm;
        this.syncPreWarm = syncPreWarm;
        this.syncFinalize = syncFinalize;
        this.disableFinalizerLock = disableFinalizerLock;
        this.autoLuaRecycle = autoLuaRecycle;
        this.asynAutoRecycle = asynAutoRecycle;
    }

    public CppKSwitchConfig() {
        // Mask 63 sets all six bits, so the false arguments here are replaced by the defaults and
        // marker stays null.
        this(false, false, false, false, false, false, 63, null);
    }
}

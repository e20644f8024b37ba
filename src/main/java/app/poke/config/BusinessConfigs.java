/*
 * Holds a map read by Gson from the "pokeInfos" key, from string keys to lists of untyped entries,
 * and gives it value-based equality, hashing and text. Each method first asks PatchProxy for a
 * replacement result and runs its own body only when the sentinel PatchProxyResult.class comes
 * back. The companion holds no state.
 */
package app.poke.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessConfigs {
    /**
     * Stateless companion whose constructor ignores its marker argument.
     */
    @NotNull
    public static final BusinessConfigsCompanion Companion = new BusinessConfigsCompanion(null);

    /**
     * The map may stay null if the key is absent from the input, and equals and hashCode both
     * allow for that.
     */
    @SerializedName("pokeInfos")
    @Expose
    @Nullable
    public Map<String, List<Object>> configs;

    public BusinessConfigs(@Nullable Map<String, ? extends List<Object>> map) {
        // If PatchProxy handles the call, the constructor returns early and configs stays null.
        if (PatchProxy.applyVoidOneRefs(map, this, BusinessConfigs.class, "1")) {
            return;
        }
        // The double cast only narrows the wildcard value type to List<Object>, so the caller's
        // own map object is what gets stored.
        this.configs = (Map<String, List<Object>>) (Map) map;
    }

    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, BusinessConfigs.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessConfigs)) {
            return false;
        }
        BusinessConfigs businessConfigs = (BusinessConfigs) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with null configs
        // compare equal.
        if (!Intrinsics.areEqual(this.configs, businessConfigs.configs)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(this, BusinessConfigs.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        Map<String, List<Object>> map = this.configs;
        // A null map hashes to 0, which agrees with equals treating two null maps as equal.
        return map == null ? 0 : map.hashCode();
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, BusinessConfigs.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "BusinessConfigs(configs=" + this.configs + ")";
    }

    public static final class BusinessConfigsCompanion {
        public BusinessConfigsCompanion() {
        }

        public BusinessConfigsCompanion(DefaultConstructorMarker marker) {
        }
    }
}

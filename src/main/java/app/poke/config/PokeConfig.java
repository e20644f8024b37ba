/*
 * Pairs a numeric id and a type string with a PokeGroup payload, and keeps a shared DEFAULT built
 * from id 0, an empty type and the DefaultPokeGroup singleton. Gson routes this class through
 * PokeConfigDeserializer via @JsonAdapter. All fields are final, so an instance is fixed once
 * built. Equality, hashing and text each defer first to PatchProxy and otherwise use all three
 * fields.
 */
package app.poke.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.easteregg.model.PokeConfigDeserializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@JsonAdapter(PokeConfigDeserializer.class)
public final class PokeConfig {

    /**
     * Assigned in the static initializer at the end of the class, after Companion is created.
     * getDefault returns this same instance every time, so all callers share it.
     */
    @NotNull
    public static final PokeConfig DEFAULT;

    @SerializedName("id")
    public final int id;

    @SerializedName("type")
    @NotNull
    public final String type;

    @SerializedName("pokeConfig")
    @NotNull
    public final PokeGroup pokeGroup;

    @NotNull
    public static final PokeConfigCompanion Companion = new PokeConfigCompanion(null);

    /**
     * A null type or pokeGroup throws from checkNotNullParameter before any field is set, while id
     * has no range check.
     */
    public PokeConfig(int id, @NotNull String type, @NotNull PokeGroup pokeGroup) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(pokeGroup, "pokeGroup");
        this.id = id;
        this.type = type;
        this.pokeGroup = pokeGroup;
    }

    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PokeConfig.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PokeConfig)) {
            return false;
        }
        PokeConfig pokeConfig = (PokeConfig) obj;
        if (this.id != pokeConfig.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, pokeConfig.type)) {
            return false;
        }
        // Group equality depends on the PokeGroup implementation, and DefaultPokeGroup does not
        // override equals, so the default singleton equals only itself.
        if (!Intrinsics.areEqual(this.pokeGroup, pokeConfig.pokeGroup)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(this, PokeConfig.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Example: id 2 with an empty type (hash 0) gives (2*31+0)*31 = 1922 plus the group's
        // hash. DefaultPokeGroup does not override hashCode, so DEFAULT's result depends on the
        // singleton's identity hash.
        return (((this.id * 31) + this.type.hashCode()) * 31) + this.pokeGroup.hashCode();
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, PokeConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "PokeConfig(id=" + this.id + ", type=" + this.type + ", pokeGroup=" + this.pokeGroup + ")";
    }

    static {
        // The constructor has no PatchProxy check, so DEFAULT is always fully built when the class
        // loads.
        PokeConfig pokeConfig = new PokeConfig(0, "", PokeGroup.DefaultPokeGroup.INSTANCE);
        DEFAULT = pokeConfig;
    }

    public static final class PokeConfigCompanion {
        public PokeConfigCompanion() {
        }

        @NotNull
        public final PokeConfig getDefault() {
            return PokeConfig.DEFAULT;
        }

        public PokeConfigCompanion(DefaultConstructorMarker marker) {
        }
    }
}

/*
 * Pairs a numeric id and a type string with a TriggerConditionConfig, and keeps a shared DEFAULT
 * built from id 0, an empty type and the DefaultTriggerConditionConfig singleton. Gson routes this
 * class through TriggerConditionConfigDeserializer via @JsonAdapter. Fields are final and checked
 * non-null on construction, so an instance cannot change after it is built. Equality, hashing and
 * text each defer first to PatchProxy and otherwise use all three fields.
 */
package app.poke.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.easteregg.model.TriggerConditionConfigDeserializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@JsonAdapter(TriggerConditionConfigDeserializer.class)
public final class TriggerCondition {

    /**
     * Assigned once in the static block after Companion exists, and getDefault hands out this
     * shared instance.
     */
    @NotNull
    public static final TriggerCondition DEFAULT;

    @SerializedName("id")
    public final int id;

    @SerializedName("id")
    @NotNull
    public final String type;

    /**
     * Holds the concrete condition, such as ConditionConfigKeywordsAndTime or the default
     * singleton.
     */
    @SerializedName("pokeConditionConfig")
    @NotNull
    public final TriggerConditionConfig config;

    @NotNull
    public static final TriggerConditionCompanion Companion = new TriggerConditionCompanion(null);

    /**
     * A null type or config throws before any field is set, and id is stored without a range
     * check.
     */
    public TriggerCondition(int id, @NotNull String type, @NotNull TriggerConditionConfig config) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(config, "config");
        this.id = id;
        this.type = type;
        this.config = config;
    }

    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, TriggerCondition.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggerCondition)) {
            return false;
        }
        TriggerCondition triggerCondition = (TriggerCondition) obj;
        if (this.id != triggerCondition.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, triggerCondition.type)) {
            return false;
        }
        // Config equality is delegated to the concrete type: ConditionConfigKeywordsAndTime
        // compares its keywords and both times, while the default singleton equals only itself.
        if (!Intrinsics.areEqual(this.config, triggerCondition.config)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(this, TriggerCondition.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Example: id 1 with an empty type gives (1*31+0)*31 = 961 plus the config's hash.
        return (((this.id * 31) + this.type.hashCode()) * 31) + this.config.hashCode();
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, TriggerCondition.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "TriggerConditionConfig(id=" + this.id + ", type=" + this.type + ", config=" + this.config + ")";
    }

    static {
        // The constructor has no PatchProxy check, so DEFAULT is fully built when the class loads.
        TriggerCondition triggerCondition = new TriggerCondition(0, "", TriggerConditionConfig.DefaultTriggerConditionConfig.INSTANCE);
        DEFAULT = triggerCondition;
    }

    public static final class TriggerConditionCompanion {
        public TriggerConditionCompanion() {
        }

        @NotNull
        public final TriggerCondition getDefault() {
            return TriggerCondition.DEFAULT;
        }

        public TriggerConditionCompanion(DefaultConstructorMarker marker) {
        }
    }
}

/*
 * Holds the four privacy components, any of which may be null. Equality, hash and string form all
 * depend on the four fields, so two configurations holding equal components compare equal. Each
 * method first asks PatchProxy and uses its result when one comes back.
 */
package privacy.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Configuration bundle of the privacy components.
 */
public final class PrivacyConfiguration {
    /**
     * The fields are public and mutable, and equals and hashCode read them, so changing one while
     * the object is a hash key breaks lookups.
     */
    public @Nullable PrivacyLogger logger;
    public @Nullable PrivacyTracker tracker;
    public @Nullable PrivacyAccessor accessor;
    public @Nullable PrivacyContext context;

    /**
     * Gives a configuration with all four components null.
     */
    public PrivacyConfiguration() {
        this(null, null, null, null);
    }

    public PrivacyConfiguration(@Nullable PrivacyLogger logger, @Nullable PrivacyTracker tracker, @Nullable PrivacyAccessor accessor, @Nullable PrivacyContext context) {
        // When PatchProxy handles construction, every field stays null.
        if (PatchProxy.applyVoidFourRefs(logger, tracker, accessor, context, this, PrivacyConfiguration.class, "1")) return;

        this.logger = logger;
        this.tracker = tracker;
        this.accessor = accessor;
        this.context = context;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        Object applyResult = PatchProxy.applyOneRefs(object, this, PrivacyConfiguration.class, "5");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        // The same instance is equal at once. Otherwise the other object must be a
        // PrivacyConfiguration whose four fields each match under Intrinsics.areEqual, which
        // counts two nulls as equal.
        if (this != object) {
            if (object instanceof PrivacyConfiguration) {
                PrivacyConfiguration other = (PrivacyConfiguration) object;
                if (Intrinsics.areEqual(this.logger, other.logger)
                        && Intrinsics.areEqual(this.tracker, other.tracker)
                        && Intrinsics.areEqual(this.accessor, other.accessor)
                        && Intrinsics.areEqual(this.context, other.context)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object applyResult = PatchProxy.apply(this, PrivacyConfiguration.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        // Combines the field hashes with multiplier 31, a null counting as 0: for hashes a, b, c,
        // d the result is ((a*31+b)*31+c)*31+d, wrapping on int overflow. All-null gives 0.
        int hash = (this.logger != null ? this.logger.hashCode() : 0) * 31;
        int fieldHash = this.tracker != null ? this.tracker.hashCode() : 0;
        hash = (hash + fieldHash) * 31;
        fieldHash = this.accessor != null ? this.accessor.hashCode() : 0;
        hash = (hash + fieldHash) * 31;
        fieldHash = this.context != null ? this.context.hashCode() : 0;
        return hash + fieldHash;
    }

    @Override
    public @NotNull String toString() {
        Object applyResult = PatchProxy.apply(this, PrivacyConfiguration.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // Each component is printed with its own toString, and a null prints as "null".
        return "PrivacyConfiguration(logger=" + this.logger + ", tracker=" + this.tracker + ", accessor=" + this.accessor + ", context=" + this.context + ")";
    }

}

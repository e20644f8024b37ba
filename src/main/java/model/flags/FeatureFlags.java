/*
 * Holds two boolean flags, set through the nested Builder, whose build copies its fields into a
 * new FeatureFlags. The constructors and build first call the patch proxy; when it reports that it
 * handled the call, its answer replaces the normal path.
 */
package model.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class FeatureFlags {

    public static class Builder {

        public boolean firstEnabled;
        public boolean secondEnabled;

        public Builder() {
            // When applyVoid returns true the assignments are skipped, but the fields still read
            // false because that is Java's default for boolean fields.
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }
            firstEnabled = false;
            secondEnabled = false;
        }

        /**
         * Returns this so setter calls can be chained before build.
         */
        public Builder setSecondEnabled(boolean secondEnabled) {
            this.secondEnabled = secondEnabled;
            return this;
        }

        public FeatureFlags build() {
            Object apply = PatchProxy.apply(this, Builder.class, "2");
            // PatchProxyResult.class is the marker for "not handled"; any other value is returned
            // as the built object.
            if (apply != PatchProxyResult.class) {
                return (FeatureFlags)apply;
            }

            FeatureFlags featureFlags = new FeatureFlags();
            featureFlags.firstEnabled = firstEnabled;
            featureFlags.secondEnabled = secondEnabled;
            return featureFlags;
        }
    }

    public boolean firstEnabled;
    public boolean secondEnabled;

    public FeatureFlags() {
        if (PatchProxy.applyVoid(this, FeatureFlags.class, "1")) {
            return;
        }
        firstEnabled = false;
        secondEnabled = false;
    }

}

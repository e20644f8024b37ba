/*
 * Holds one shared Companion instance, DEFAULT, which PhotoFeedFetcher passes as the target object
 * of its second PatchProxy hook. Both Companion constructors have empty bodies.
 */
package app.photo3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyHolder {
    @NotNull
    public static final Companion DEFAULT = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}

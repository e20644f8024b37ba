/*
 * Mutable SDK settings: an optional provider of a string map, an enabled flag that defaults to
 * true, and a timeout that defaults to 30000 ms.
 */
package app.sdkconfig;

import functional.ValueProvider;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SdkConfig {
    public static final Companion companion = new Companion(null);

    @Nullable
    public ValueProvider<Map<String, String>> configCallback;
    public boolean enabled = true;
    public long timeoutMillis = 30000;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

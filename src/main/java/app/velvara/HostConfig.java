/*
 * Settings live in a store named velvara, which each instance fetches through HostPrefsLazy on its
 * first getPrefs call. saveCurrentHost writes the given host under KEY_CURRENT_HOST. A Gson
 * TypeToken for a String-to-String map is built once and shared through Companion.getHostMapType.
 */
package app.velvara;

import java.lang.reflect.Type;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.gson.reflect.TypeToken;
import app.storage.Prefs;

/**
 * Persists host settings in the "velvara" preferences store.
 */
public final class HostConfig {
    public static final HostConfig.Companion companion;

    /**
     * Static, so the Type is resolved once for all instances on the first getHostMapType call, and
     * every later call returns that same object.
     */
    public static final Lazy<Type> hostMapTypeLazy =
            LazyKt.lazy(HostMapTypeLazy.INSTANCE);

    /**
     * Per instance: the store isn't fetched until getPrefs first runs, and later calls reuse the
     * cached value.
     */
    public final Lazy<Prefs> prefsLazy =
            LazyKt.lazy(HostPrefsLazy.INSTANCE);

    public final void saveCurrentHost(@NotNull String currentHost) {
        // A null host fails here before the preferences store is opened.
        Intrinsics.checkNotNullParameter(currentHost, "currentHost");
        Prefs.putString(
                this.getPrefs(), "KEY_CURRENT_HOST", currentHost, false, 4, null);
    }

    public final Prefs getPrefs() {
        return this.prefsLazy.getValue();
    }

    // Resolves the generic type of a String-to-String map
    public static final class HostMapTypeLazy extends Lambda<Type> implements Function0<Type> {
        public static final HostMapTypeLazy INSTANCE = new HostMapTypeLazy();

        @Override
        public final Type invoke() {
            // The anonymous subclass keeps the generic arguments, so getType returns the
            // parameterized Map type rather than the raw Map.
            return (new TypeToken<Map<String, ? extends String>>() {
            }).getType();
        }

        public HostMapTypeLazy() {
            super(0);
        }
    }

    public static final class HostPrefsLazy extends Lambda<Prefs> implements Function0<Prefs> {
        public static final HostPrefsLazy INSTANCE = new HostPrefsLazy();

        @Override
        @NotNull
        public final Prefs invoke() {
            // Runs at most once per HostConfig, through prefsLazy.
            return AppEnvironment2.Companion.getPrefs("velvara");
        }

        public HostPrefsLazy() {
            super(0);
        }
    }

    static {
        companion = new HostConfig.Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public final Type getHostMapType() {
            return HostConfig.hostMapTypeLazy.getValue();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}

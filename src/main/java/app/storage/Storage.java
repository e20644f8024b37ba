/*
 * Declares a key-value store whose reads and writes are addressed by an optional scope and a key.
 * Reads take a default value. Typed object reads, writes and listeners take a reflection Type.
 * Object writes, async reads and listeners report through a ResultCallback. The two nested classes
 * hold static bridges that take a bitmask of omitted arguments, fill those arguments with
 * defaults, and then call the matching interface method.
 */
package app.storage;

import java.lang.reflect.Type;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonElement;

@Metadata
public interface Storage {

    // Bridges for Kotlin default arguments; bit 4 of the mask marks the third argument, bit 8 the fourth.
    final class StorageDefaultsKt {
        public static /* synthetic */ boolean getBoolean$default(Storage storage, String scope, String key, boolean defaultValue, int mask, Object handler) {
            // Any mask with bit 4 set, such as 4 or 5, means defaultValue was omitted, so false
            // replaces it. Mask 0 keeps the caller's value.
            if ((mask & 4) != 0) {
                defaultValue = false;
            }
            return storage.getBoolean(null, key, defaultValue);
        }

        public static /* synthetic */ int getInt$default(Storage storage, String scope, String key, int defaultValue, int mask, Object handler) {
            if ((mask & 4) != 0) {
                defaultValue = 0;
            }
            return storage.getInt(null, key, defaultValue);
        }

        public static /* synthetic */ long getLong$default(Storage storage, String scope, String key, long defaultValue, int mask, Object handler) {
            // The int literal 0 widens to the long default 0L.
            if ((mask & 4) != 0) {
                defaultValue = 0;
            }
            return storage.getLong(null, key, defaultValue);
        }

        public static /* synthetic */ Object getObject$default(Storage storage, String scope, String key, Type type, Object defaultValue, int mask, Object handler) {
            // No mask bit is checked, so the caller's defaultValue, which may be null, is passed
            // through unchanged.
            return storage.getObject(null, key, type, defaultValue);
        }

        public static /* synthetic */ void putObjectAsync$default(Storage storage, String scope, String key, Type type, Object value, ResultCallback resultCallback, int mask, Object handler) {
            // With bit 8 set, as in mask 8 or 12, value is replaced by null before the write.
            if ((mask & 8) != 0) {
                value = null;
            }
            storage.putObjectAsync(null, key, type, value, resultCallback);
        }
    }

    final class DefaultImpls {
        public static void addListener$default(Storage storage, String scope, String key, Type type, Object defaultValue, ResultCallback listener, int mask, Object handler) {
            // Bit 1 marks the first argument, scope. Mask 1 turns scope into null, while mask 0
            // forwards the caller's scope. The other arguments always pass through as given.
            storage.addListener((mask & 1) != 0 ? null : scope, key, type, defaultValue, listener);
        }
    }

    <T> void addListener(@Nullable String scope, @NotNull String key, @NotNull Type type, @Nullable T defaultValue, @NotNull ResultCallback<T> listener);

    boolean getBoolean(@Nullable String scope, @NotNull String key, boolean defaultValue);

    int getInt(@Nullable String scope, @NotNull String key, int defaultValue);

    @Nullable
    JsonElement getJsonValue(@Nullable String scope, @NotNull String key, @Nullable JsonElement defaultValue);

    long getLong(@Nullable String scope, @NotNull String key, long defaultValue);

    /**
     * The Type is passed explicitly because T is erased at run time, so parameterized types such
     * as lists can still be requested.
     */
    @Nullable
    <T> T getObject(@Nullable String scope, @NotNull String key, @NotNull Type type, @Nullable T defaultValue);

    <T> boolean getObjectAsync(@Nullable String scope, @NotNull String key, @NotNull Type type, @Nullable T defaultValue, @NotNull ResultCallback<T> resultCallback);

    @Nullable
    String getString(@Nullable String scope, @NotNull String key, @Nullable String defaultValue);

    <T> void putObject(@Nullable String scope, @NotNull String key, @NotNull Type type, @Nullable T value, @NotNull ResultCallback<T> resultCallback);

    <T> void putObjectAsync(@Nullable String scope, @NotNull String key, @NotNull Type type, @Nullable T value, @NotNull ResultCallback<T> resultCallback);
}

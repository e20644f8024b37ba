/*
 * Process-wide map from Kotlin class to a weak reference, reached through one singleton under two
 * getter names that return the same map.
 */
package app.timing;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class WeakClassRegistry {
    public static final WeakClassRegistry instance = new WeakClassRegistry();

    @NotNull
    public static final ConcurrentHashMap<kotlin.reflect.KClass<?>, WeakReference<?>> registry;

    @NotNull
    public final ConcurrentHashMap<kotlin.reflect.KClass<?>, WeakReference<?>> getRegistry() {
        return registry;
    }

    /** The same shared map, under the name the eve user feature provider reads. */
    @NotNull
    public final ConcurrentHashMap<kotlin.reflect.KClass<?>, WeakReference<?>> getInstances() {
        return registry;
    }



    static {
        // Static initializers run in textual order, so this map is created after instance; the
        // implicit constructor does not touch it.
        registry = new ConcurrentHashMap<>();
    }
}

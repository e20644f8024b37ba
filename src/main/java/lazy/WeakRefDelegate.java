/*
 * Holds a value through a WeakReference that is built once, from the initializer, at construction.
 * getValue ignores the owner object and returns whatever the reference still holds.
 */
package lazy;

import kotlin.reflect.KProperty;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * 弱引用属性代理
 */
public final class WeakRefDelegate<T> {

    @NotNull
    public WeakReference<T> ref;

    public WeakRefDelegate() {
        // With NullInitializer the reference wraps null, so getValue returns null.
        this(NullInitializer.INSTANCE);
    }

    public WeakRefDelegate(@NotNull Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.ref = new WeakReference<>(initializer.invoke());
    }

    @Nullable
    public final T getValue(@Nullable Object thisObj, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returns null once the referent has been garbage collected.
        return ref.get();
    }
}

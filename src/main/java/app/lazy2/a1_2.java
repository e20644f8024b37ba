/*
 * Runs the initializer on the first getValue under a monitor and caches its result in a volatile
 * field, so later reads skip the lock. If the initializer throws, nothing is stored and the next
 * call retries.
 */
package app.lazy2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 使用 synchronized 同步机制确保惰性初始化期间的线程安全。
 */
public final class a1_2<T> implements Lazy<T>, Serializable {
    @Nullable
    public Function0<? extends T> initializer;
    /**
     * Stays the UNINITIALIZED_VALUE sentinel until initialization; it is volatile so the unlocked
     * read sees a fully published value.
     */
    @Nullable
    public volatile Object _value;
    @NotNull
    public final Object lock;

    public a1_2(@NotNull Function0<? extends T> initializer, @Nullable Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this._value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        this.lock = lock == null ? this : lock;
    }

    public a1_2(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask means the lock was omitted, so null is passed and the instance locks on
        // itself.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    @Override
    public T getValue() {
        Object value = this._value;
        if (value != kotlin.UNINITIALIZED_VALUE.INSTANCE) return (T)value;
        synchronized (this.lock) {
            // Re-check under the lock, or a thread that waited here would run the initializer a
            // second time.
            value = this._value;
            if (value == kotlin.UNINITIALIZED_VALUE.INSTANCE) {
                Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                value = initializer.invoke();
                this._value = value;
                this.initializer = null;
            }
        }

        return (T)value;
    }
    @Override
    public boolean isInitialized() {
        return this._value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }
    @Override
    @NotNull
    public String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
    /**
     * Serializes an InitializedLazyImpl of the value, which forces initialization and leaves out
     * the initializer and the lock.
     */
    public final Object writeReplace() {
        return new kotlin.InitializedLazyImpl<>(this.getValue());
    }
}

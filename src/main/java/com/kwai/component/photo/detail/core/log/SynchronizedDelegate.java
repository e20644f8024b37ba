/*
 * Keeps one stored value for a delegated property and sends reads through ValueGetter and writes
 * through ValueSetter, both built from this delegate and the property. When threadSafe is true,
 * every read and write holds this delegate's own ReentrantLock, which ReentrantLockFactory makes
 * on first use. When it is false, the lock is never created.
 */
package com.kwai.component.photo.detail.core.log;

import kotlin.reflect.KProperty;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import store.DataSaver;
import app.detail.store.ValueGetter;
import app.detail.store.ValueSetter;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

// Property delegate whose reads and writes run under a lock when threadSafe is set.
public final class SynchronizedDelegate<T> {

    @Nullable
    public final Function3<Boolean, T, T, Boolean> validator;
    @NotNull
    public final DataSaver dataSaver;
    public final boolean threadSafe;
    public final T value;

    /**
     * LazyKt.lazy with only an initializer is synchronized, so concurrent first calls still share
     * one lock per delegate.
     */
    @NotNull
    public final Lazy lazyLock;

    /**
     * Once created, every call that passes the proxy returns the same lock from lazyLock.
     */
    public final ReentrantLock getLock() {
        Object apply = PatchProxy.apply(this, SynchronizedDelegate.class, "1");
        return apply != PatchProxyResult.class ? (ReentrantLock) apply : (ReentrantLock) this.lazyLock.getValue();
    }


    public final T getValue(@Nullable Object what, @NotNull KProperty<?> how) {
        // A proxy result other than PatchProxyResult.class becomes the returned value, and the
        // body is skipped.
        Object valueAndUnlockOrReturn = PatchProxy.applyTwoRefs(what, how, this, SynchronizedDelegate.class, "2");
        if (valueAndUnlockOrReturn != PatchProxyResult.class) {
            return (T) valueAndUnlockOrReturn;
        }
        Intrinsics.checkNotNullParameter(how, "property");
        ValueGetter valueGetter = new ValueGetter(this, how);
        // Without threadSafe the getter runs unlocked, and the lazy lock is never built.
        if (!this.threadSafe) {
            return (T) valueGetter.invoke();
        }
        Lock lock = getLock();
        lock.lock();
        // unlock sits in finally, so a throwing getter still frees the lock. Because the lock is
        // reentrant, a nested get or set on the same thread does not deadlock.
        try {
            return (T) valueGetter.invoke();
        } finally {
            lock.unlock();
        }
    }

    public final void setValue(@Nullable Object what, @NotNull KProperty<?> how, T value) {
        // A true proxy result means the write was handled there, and nothing runs here.
        if (PatchProxy.applyVoidThreeRefs(what, how, value, this, SynchronizedDelegate.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(how, "property");
        ValueSetter valueSetter = new ValueSetter(this, how, value);
        if (!this.threadSafe) {
            valueSetter.invoke();
            return;
        }
        Lock lock = getLock();
        lock.lock();
        try {
            valueSetter.invoke();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Bit 4 of mask forces threadSafe to false and bit 8 forces validator to null, whatever was
     * passed. For example, mask = 12 gives threadSafe false and validator null.
     */
    public SynchronizedDelegate(DataSaver dataSaver, Object value, boolean threadSafe, Function3 validator, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 4 and 8 of mask are read; any other bits leave the passed arguments unchanged.
        threadSafe = (mask & 4) != 0 ? false : threadSafe;
        validator = (mask & 8) != 0 ? null : validator;
        Intrinsics.checkNotNullParameter(dataSaver, "dataSaver");
        this.dataSaver = dataSaver;
        this.value = (T) value;
        this.threadSafe = threadSafe;
        this.validator = validator;
        this.lazyLock = LazyKt.lazy(ReentrantLockFactory.INSTANCE);
    }
}

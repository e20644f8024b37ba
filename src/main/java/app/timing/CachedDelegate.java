/*
 * Property delegate that keeps each property's value in its BitmapSupplier's values map, keyed by
 * property name. Reads and writes lock that map. A read fills a missing entry from the
 * initializer. A write on a persistent delegate also registers a dispose hook on the supplier that
 * later drops the entry.
 */
package app.timing;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 CachedDelegate 是一个属性委托类，它允许您在 BitmapSupplier 类的实例中缓存属性值。这意味着，一旦属性值被设置，后续的属性读取操作将返回相同的值，直到该值被显式更改。
 */
public class CachedDelegate<V> implements kotlin.properties.ReadWriteProperty<BitmapSupplier, V> {
    // property de getter
    @Override
    public V getValue(@NotNull BitmapSupplier thisRef, @NotNull final KProperty<?> property) {
        // When PatchProxy returns anything but the PatchProxyResult.class sentinel, that value
        // replaces the method body; most methods here open with the same check.
        Object result = PatchProxy.applyTwoRefs(thisRef, property, this, CachedDelegate.class, "2");
        if (result != PatchProxyResult.class) {
            return (V) result;
        }
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        V v;
        // Check and fill run under one lock on the values map, the same lock setValue takes, so a
        // write cannot slip in between the check and the put.
        synchronized (thisRef.getValues()) {
            // 如果缓存中没有值且存在初始化函数，那么将调用初始化函数，并把结果存入缓存。
            if (thisRef.getValues().get(property.getName()) == null && this.initializer != null) {
                // A stored null counts as missing, so a property set to null is refilled from the
                // initializer on the next read.
                thisRef.getValues().put(property.getName(), this.initializer.invoke(thisRef));
            }
            // The cast is unchecked, so an entry of another type under the same name fails with
            // ClassCastException at the caller.
            v = (V) thisRef.getValues().get(property.getName());
        }
        return v;
    }

    /**
     * 这行代码是 CachedDelegate 类的构造函数。它接受两个参数，
     * persistent 和 initializer，并将它们用于初始化类的属性。这两个参数的含义如下：
     *
     * persistent: 这是一个布尔值，表示是否需要在对象销毁时删除缓存的值。
     * initializer: 这是一个函数类型的参数，它用于初始化属性的值。如果缓存中没有该属性的值，则会调用该函数来初始化属性的值。
     */
    public CachedDelegate(boolean persistence, @Nullable Function1<? super BitmapSupplier, ? extends V> initializer) {
        if (!PatchProxy.applyVoidBooleanObject(CachedDelegate.class, "3", this, persistence, initializer)) {
            this.persistent = persistence;
            this.initializer = (Function1<BitmapSupplier, V>) initializer;
        }
    }

    /**
     * Default-argument constructor: bit 1 of mask forces persistence to true and bit 2 forces
     * initializer to null; the no-argument constructor's mask 3 yields (true, null).
     */
    public CachedDelegate(boolean persistence, Function1 initializer, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : persistence, (mask & 2) != 0 ? null : initializer);
    }

    public CachedDelegate() {
        this(false, null, 3, null);
    }

    // 是否需要在对象销毁时删除缓存的值。
    public boolean persistent;
    /**
     * Set once the hook is registered; it lives on the delegate, not on thisRef, so later
     * persistent writes register no further hook.
     */
    public boolean scheduled;
    public Function1<BitmapSupplier, V> initializer;

    @Override
    public void setValue(@NotNull final BitmapSupplier thisRef, @NotNull final KProperty<?> property, V value) {
        if (PatchProxy.applyVoidThreeRefs(thisRef, property, value, this, CachedDelegate.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        synchronized (thisRef.getValues()) {
            // 把值添加到缓存中
            thisRef.getValues().put(property.getName(), value);
            if (this.persistent) {
                if (this.scheduled) {
                    return;
                }
                thisRef.addOnDesposeFile(new Runnable() {
                    @Override
                    public final void run() {
                        if (PatchProxy.applyVoidWithListener(this, getClass(), "1")) {
                            return;
                        }
                        // Removing by name lets a later read fall back to the initializer.
                        thisRef.getValues().remove(property.getName());
                        PatchProxy.onMethodExit(getClass(), "1");
                    }
                });
                this.scheduled = true;
            }
        }
    }
}

/*
 * SparseArray subclass that forwards get, remove and append to a wrapped origin array. After each
 * remove or append it reports the key and value to a listener. No other SparseArray method is
 * overridden, so those methods act on the wrapper's own inherited storage, not on origin.
 */
package app.sparse;

import android.util.SparseArray;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ListenedSparseArray extends SparseArray<Object> {

    @Override
    @Nullable
    public Object get(int key)
    {
        return this.origin.get(key);
    }

    @Override
    public void remove(int key)
    {
        // The value is read before removal so the listener receives it. For an absent key the
        // listener is still called, with a null value.
        Object removedValue = this.origin.get(key);
        this.origin.remove(key);
        this.listener.onRemove(key, removedValue);
    }

    @NotNull
    public final SparseArrayListener listener;
    @NotNull
    public final SparseArray<Object> origin;

    public ListenedSparseArray(@NotNull SparseArrayListener listener, @NotNull SparseArray<Object> originSparseArray)
    {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(originSparseArray, "originSparseArray");

        this.listener = listener;
        this.origin = originSparseArray;
    }

    @Override
    public void append(int key, @NotNull Object value)
    {
        // A null value is rejected before origin is touched. The listener is told only after the
        // append succeeds.
        Intrinsics.checkNotNullParameter(value, "value");
        this.origin.append(key, value);
        this.listener.onPut(key, value);
    }
}

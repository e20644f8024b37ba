package app.holder;

import service.registry.ValueHolder;

/**
 * Reads and writes through the holder it wraps.
 */
public class HolderWrapper<T> implements ValueHolder<T> {
    public final ValueHolder<T> holder;

    public HolderWrapper(ValueHolder<T> holder) {
        this.holder = holder;
    }

    @Override
    public T get() {
        return holder.get();
    }

    @Override
    public void set(T val) {
        holder.set(val);
    }
}

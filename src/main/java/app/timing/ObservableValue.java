package app.timing;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import callback.ValueConsumer;

// 观察者设计模式的一个简单实现，他就是维护一个listeners，通知者和listeners是绑定的

/**
 * 观察者设计模式的一个简单实现
 */
public final class ObservableValue<V> {
    public V value;
    public Set<Function0<Unit>> listeners;
    // Whether a consumer that subscribes later is handed the current value at once.
    public boolean sticky;

    /**
     * The value is assigned before the lock is taken. Listeners then run in registration order
     * while holding the set's monitor.
     */
    public final void setValue(final V v) {
        if (PatchProxy.applyVoidOneRefs(v, this, ObservableValue.class, "1")) {
            return;
        }
        this.value = v;
        synchronized (this.listeners) {  // 值改变之后，通知所有注册过的观察者(listener)
            Iterator<Function0<Unit>> it = this.listeners.iterator();
            while(it.hasNext())
                it.next().invoke();
        }
    }

    public final V getValue() {
        return this.value;
    }

    public ObservableValue(V init) {
        if (PatchProxy.applyVoidOneRefs(init, this, ObservableValue.class, "4")) {
            return;
        }
        // LinkedHashSet keeps notification order equal to insertion order and ignores a listener
        // added twice.
        this.listeners = new LinkedHashSet<>();
        this.value = init;
    }

    public ObservableValue(V init, boolean sticky) {
        this(init);
        this.sticky = sticky;
    }

    // Sets and notifies only when the value differs from the current one.
    public final void update(V v) {
        if (!Objects.equals(this.value, v)) {
            setValue(v);
        }
    }

    // The consumer is handed each value that is set from now on, and the current one first when
    // this value is sticky. The listener returned is the one that unsubscribe removes.
    public final Function0<Unit> subscribe(final ValueConsumer<? super V> consumer) {
        Function0<Unit> listener = () -> {
            consumer.accept(this.value);
            return Unit.INSTANCE;
        };
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
        if (this.sticky) {
            consumer.accept(this.value);
        }
        return listener;
    }

    public final void unsubscribe(Function0<Unit> listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }
}

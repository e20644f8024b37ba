package lazy;

import co3.n;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rn3.a_2;

import app.common.util.l0_2;

/**
 * 弱引用属性代理
 */
public final class WeakRefDelegate<T> {

    @NotNull
    public WeakReference<T> ref;

    public WeakRefDelegate() {
        this(NullInitializer.INSTANCE);
    }

    /**
     * The initializer runs once, here; its result is held only weakly, so getValue returns null
     * once it is collected.
     */
    public WeakRefDelegate(@NotNull a_2<? extends T> initializer) {
        l0_2.p(initializer, "initializer");
        this.ref = new WeakReference<>(initializer.invoke());
    }

    @Nullable
    public final T getValue(@Nullable Object thisObj, @NotNull n<?> property) {
        l0_2.p(property, "property");
        return ref.get();
    }
}

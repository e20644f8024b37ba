/*
 * Builds one value per holder lazily with double-checked locking: a get that finds cachedValue
 * null runs creator under the holder's lock, and the volatile field publishes the result to other
 * threads.
 */
package app.matrix.report;

import kotlin.jvm.functions.Function1;

/**
 * 实现轻量级的单例模式，首次调用 get 时通过 creator 创建实例
 */
public class LazySingleton<T extends java.lang.Object, A extends java.lang.Object> {
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function1<A, T> creator;
    @org.jetbrains.annotations.Nullable
    public volatile T cachedValue;
    
    @SuppressWarnings("unchecked")
    public LazySingleton(@org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super A, ? extends T> creator) {
        super();
        this.creator = (Function1<A, T>) creator;
    }
    
    @org.jetbrains.annotations.Nullable
    public final T get(A arg) {
        T value = cachedValue;
        if (value == null) {
            synchronized (this) {
                value = cachedValue;
                if (value == null) {
                    // The argument matters only on the creating call and later calls ignore it; a
                    // null result is not cached, so creator runs again next time.
                    value = cachedValue = creator.invoke(arg);
                }
            }
        }
        return value;
    }
}

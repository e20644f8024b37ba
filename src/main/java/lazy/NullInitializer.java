/*
 * A single shared no-argument function that returns null, used as the initializer by
 * WeakRefDelegate's no-argument constructor.
 */
package lazy;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullInitializer extends Lambda implements Function0 {
    public static final NullInitializer INSTANCE = new NullInitializer();

    public NullInitializer() {
        super(0);
    }

    @Override
    @Nullable
    public final Object invoke() {
        return null;
    }
}

package lazy;

import org.jetbrains.annotations.Nullable;

import rn3.a_2;

import app.common.util.n0_2;

public final class NullInitializer extends n0_2 implements a_2 {
    /**
     * Shared instance; invoke always returns null, so WeakRefDelegate() starts empty.
     */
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

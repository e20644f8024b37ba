package comment.state;

import of.Supplier2;

/**
 * Stateless and shared through INSTANCE; get always returns a boxed 0L.
 */
public final class ZeroLongProvider implements Supplier2 {

    public static final ZeroLongProvider INSTANCE = new ZeroLongProvider();

    @Override
    public final Object get() {
        return 0L;
    }
}

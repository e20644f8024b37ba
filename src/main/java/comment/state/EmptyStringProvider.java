package comment.state;

import of.Supplier2;

/**
 * Stateless and shared through INSTANCE; get always returns an empty string, never null.
 */
public final class EmptyStringProvider implements Supplier2 {

    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    @Override
    public final Object get() {
        return "";
    }
}

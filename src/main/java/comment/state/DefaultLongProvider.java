/*
 * Stateless shared Supplier whose get() returns the boxed Long 0L on every call.
 */
package comment.state;

import com.google.common.base.Supplier;

public final class DefaultLongProvider implements Supplier {

    public static final DefaultLongProvider INSTANCE = new DefaultLongProvider();

    @Override
    public final Object get() {
        return 0L;
    }
}

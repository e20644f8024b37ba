/*
 * Stateless shared Supplier whose get() returns an empty String on every call.
 */
package comment.state;

import com.google.common.base.Supplier;

public final class EmptyStringProvider implements Supplier {

    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    @Override
    public final Object get() {
        return "";
    }
}

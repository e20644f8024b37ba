package comment.state;

import of.Supplier2;

/**
 * Gives 0L like ZeroLongProvider; CommentModuleImpl installs this one by default.
 */
public final class DefaultLongProvider implements Supplier2 {

    public static final DefaultLongProvider INSTANCE = new DefaultLongProvider();

    @Override
    public final Object get() {
        return 0L;
    }
}

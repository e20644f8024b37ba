package pool;

/**
 * Hands out a cleared StringBuilder of the calling thread, so frequent text building reuses one buffer a thread.
 */
public final class StringBuilderPool {
    private static final ThreadLocal<StringBuilder> BUILDERS = new ThreadLocal<StringBuilder>() {
        @Override
        protected StringBuilder initialValue() {
            return new StringBuilder(256);
        }
    };

    private StringBuilderPool() {
    }

    public static StringBuilder obtain() {
        StringBuilder builder = BUILDERS.get();
        builder.setLength(0);
        return builder;
    }
}

package app.logging;

/**
 * Forwards every call to delegate. With no delegate the message is still run through String.format
 * and then dropped, so a malformed format string still throws.
 */
public class DelegatingLogger implements Logger2 {

    /**
     * Null until setDelegate is called; setting it back to null returns every method to
     * format-only behaviour.
     */
    public Logger2 delegate = null;

    /**
     * Replaces any earlier delegate; later calls go only to the newest one.
     */
    @Override
    public void setDelegate(Logger2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void verbose(String tag, String msg, Object... args) {
        if (delegate != null) {
            delegate.verbose(tag, msg, args);
        } else {
            // without a delegate the message is only formatted
            String.format(msg, args);
        }
    }

    @Override
    public void debug(String tag, String msg, Object... args) {
        if (delegate != null) {
            delegate.debug(tag, msg, args);
        } else {
            // without a delegate the message is only formatted
            String.format(msg, args);
        }
    }

    @Override
    public void info(String tag, String msg, Object... args) {
        if (delegate != null) {
            delegate.info(tag, msg, args);
        } else {
            // without a delegate the message is only formatted
            String.format(msg, args);
        }
    }

    @Override
    public void warn(String tag, String msg, Object... args) {
        if (delegate != null) {
            delegate.warn(tag, msg, args);
        } else {
            // without a delegate the message is only formatted
            String.format(msg, args);
        }
    }

    @Override
    public void error(String tag, Throwable t, String msg, Object... args) {
        // With no delegate the throwable t is not used at all; only msg and args are formatted.
        if (delegate != null) {
            delegate.error(tag, t, msg, args);
        } else {
            // without a delegate the message is only formatted
            String.format(msg, args);
        }
    }

    @Override
    public void fatal(String tag, Throwable t, String msg, Object... args) {
        if (delegate != null) {
            delegate.fatal(tag, t, msg, args);
        } else {
            // without a delegate the message is only formatted
            String.format(msg, args);
        }
    }

    @Override
    public void trace(String tag, Throwable t, String msg, Object... args) {
        if (delegate != null) {
            delegate.trace(tag, t, msg, args);
        } else {
            // without a delegate the message is only formatted
            String.format(msg, args);
        }
    }

    /**
     * Same rule as the other methods: forwards with t when a delegate exists, otherwise only
     * formats msg.
     */
    @Override
    public void exception(String tag, Throwable t, String msg, Object... args) {
        if (delegate != null) {
            delegate.exception(tag, t, msg, args);
        } else {
            // without a delegate the message is only formatted
            String.format(msg, args);
        }
    }
}

package message.share;

/**
 * Applies a named share flag, switched on or off, and answers the outcome.
 */
public interface ShareFlagProcessor {
    Object processFlag(String tag, boolean enabled);
}

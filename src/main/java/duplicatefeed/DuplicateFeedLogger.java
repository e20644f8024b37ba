package duplicatefeed;

/**
 * The duplicate-feed monitor's logger; patches hook its steps by this class.
 */
public final class DuplicateFeedLogger {
}

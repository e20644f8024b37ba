package app.feed6;

/**
 * A card placed in the feed; filters and listeners receive it to decide on and report card actions.
 */
public interface FeedCard {
}

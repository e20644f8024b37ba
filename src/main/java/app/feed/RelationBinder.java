/*
 * Declares a static entry point pairing a BizFeedHost with a RelatedFeed.
 */
package app.feed;

public final class RelationBinder {

    public static void bindRelation(final BizFeedHost feedHost, final RelatedFeed related) {
    }
}

/*
 * A labeled feed that a BizFeedHost adds or removes as a relation.
 */
package app.feed;

public interface RelatedFeed extends Labeled {
}

/*
 * Names a feed host with a business type that can add and remove related feeds.
 */
package app.feed;

public interface BizFeedHost extends Named {
    int getBizType();

    void addRelation(RelatedFeed relatedFeed);

    void removeRelation(RelatedFeed relatedFeed);
}

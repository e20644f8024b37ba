/*
 * Exposes the context's rankFeedPublisher under its registry key; get() reads the field on each
 * call and returns the subject it holds, initially the one the context constructor made.
 */
package photo.detail.provider;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class RankFeedPublisherAccessor extends Accessor {
    public final PhotoDetailProvider provider;
    public final PhotoDetailContext context;

    public RankFeedPublisherAccessor(PhotoDetailProvider provider, PhotoDetailContext context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public Object get() {
        return context.rankFeedPublisher;
    }
}

/*
 * Wires a PhotoDetailContext into an AccessorRegistry: bind registers one accessor per context
 * field under that field's name, and one for the context itself under its class. Accessors read
 * their field on each get(), so values assigned after binding are visible. createBinder and init
 * delegate to ProviderFactoryHelper.
 */
package photo.detail.provider;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class PhotoDetailProvider implements ProviderFactory {
    @Override
    public void bind(AccessorRegistry binder, Object context) {
        // The context must be a PhotoDetailContext; any other type throws ClassCastException
        // before anything is registered.
        PhotoDetailContext detailContext = (PhotoDetailContext) context;

        // Key strings must match what consumers ask for. Thirteen keys are bound, each equal to
        // the name of the field it reads.
        binder.addByKey("autoOpenComment", new AutoOpenCommentAccessor(this, detailContext));
        binder.addByKey("dataStatusPublisher", new DataStatusPublisherAccessor(this, detailContext));
        binder.addByKey("expTag", new ExpTagAccessor(this, detailContext));
        binder.addByKey("melderioFirstSrc", new MelderioFirstSrcAccessor(this, detailContext));
        binder.addByKey("fromBundle", new FromBundleAccessor(this, detailContext));
        binder.addByKey("photoId", new PhotoIdAccessor(this, detailContext));
        binder.addByKey("playerFragment", new PlayerFragmentAccessor(this, detailContext));
        binder.addByKey("postDetailPublisher", new PostDetailPublisherAccessor(this, detailContext));
        binder.addByKey("postId", new PostIdAccessor(this, detailContext));
        binder.addByKey("rankFeedPublisher", new RankFeedPublisherAccessor(this, detailContext));
        binder.addByKey("sourceUid", new SourceUidAccessor(this, detailContext));
        binder.addByKey("melderioTopCommentId", new MelderioTopCommentIdAccessor(this, detailContext));
        binder.addByKey("videoType", new VideoTypeAccessor(this, detailContext));
        // An IllegalArgumentException from the class registration is swallowed, which leaves the
        // keyed accessors above in place.
        try {
            binder.addByClass(PhotoDetailContext.class, new PhotoDetailContextAccessor(this, detailContext));
        } catch (IllegalArgumentException ignored) {}
    }

    @Override
    public AccessorRegistry createBinder(Object context) {
        return ProviderFactoryHelper.createBinder(this, context);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}

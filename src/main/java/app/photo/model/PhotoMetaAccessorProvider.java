/*
 * Gives a registry typed access to one PhotoMeta object. registerAccessors puts one accessor,
 * keyed by class, for each of six PhotoMeta fields, and each one reads or writes that field on the
 * captured object at call time, so the registry and the object never drift apart. Last, it puts a
 * read-only accessor for the PhotoMeta itself. register, createRegistry and init are the
 * ProviderFactory entry points: register casts the target and delegates, while the other two hand
 * off to ProviderFactoryHelper.
 */
package app.photo.model;

import com.kuaishou.android.model.mix.PhotoDisplayLocationInfo;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kuaishou.android.model.mix.PhotoTextLocationInfo;
import com.kuaishou.android.model.mix.ShareToFollowModel;
import com.kuaishou.android.model.mix.SurveyMeta;
import com.kuaishou.android.model.mix.VideoQualityInfo;
import com.kuaishou.android.model.music.Music;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

/**
 * Exposes the fields of a {@link PhotoMeta} as accessors.
 */
public final class PhotoMetaAccessorProvider implements ProviderFactory {
    public final void registerAccessors(final AccessorRegistry accessorRegistry, final PhotoMeta photoMeta) {
        // The key is the value's class, so callers ask the registry for Music.class and get
        // photoMeta.mMusic as it is at that moment.
        accessorRegistry.put(Music.class, new Accessor<Music>() {
            @Override
            public Music get() {
                return photoMeta.mMusic;
            }

            @Override
            public void set(final Music value) {
                // Writes straight into the shared PhotoMeta, so other holders of that object see
                // the change.
                photoMeta.mMusic = value;
            }
        });

        accessorRegistry.put(PhotoDisplayLocationInfo.class, new Accessor<PhotoDisplayLocationInfo>() {
            @Override
            public PhotoDisplayLocationInfo get() {
                return photoMeta.mPhotoDisplayLocationInfo;
            }

            @Override
            public void set(final PhotoDisplayLocationInfo value) {
                photoMeta.mPhotoDisplayLocationInfo = value;
            }
        });

        accessorRegistry.put(PhotoTextLocationInfo.class, new Accessor<PhotoTextLocationInfo>() {
            @Override
            public PhotoTextLocationInfo get() {
                return photoMeta.mPhotoTextLocationInfo;
            }

            @Override
            public void set(final PhotoTextLocationInfo value) {
                photoMeta.mPhotoTextLocationInfo = value;
            }
        });

        accessorRegistry.put(ShareToFollowModel.class, new Accessor<ShareToFollowModel>() {
            @Override
            public ShareToFollowModel get() {
                return photoMeta.mShareToFollowModel;
            }

            @Override
            public void set(final ShareToFollowModel value) {
                photoMeta.mShareToFollowModel = value;
            }
        });

        accessorRegistry.put(SurveyMeta.class, new Accessor<SurveyMeta>() {
            @Override
            public SurveyMeta get() {
                return photoMeta.mSurveyMeta;
            }

            @Override
            public void set(final SurveyMeta value) {
                photoMeta.mSurveyMeta = value;
            }
        });

        accessorRegistry.put(VideoQualityInfo.class, new Accessor<VideoQualityInfo>() {
            @Override
            public VideoQualityInfo get() {
                return photoMeta.mVideoQualityInfo;
            }

            @Override
            public void set(final VideoQualityInfo value) {
                photoMeta.mVideoQualityInfo = value;
            }
        });

        // The self accessor goes in last, so if put throws IllegalArgumentException here, the six
        // field accessors already put stay registered.
        try {
            // Only get is overridden, and it hands back the same PhotoMeta instance the field
            // accessors work on.
            accessorRegistry.put(PhotoMeta.class, new Accessor<PhotoMeta>() {
                @Override
                public PhotoMeta get() {
                    return photoMeta;
                }
            });
        } catch(IllegalArgumentException e) {
            // Ignored.
        }
    }

    @Override
    public void register(final AccessorRegistry registry, final Object target) {
        // The target must be a PhotoMeta; any other type throws ClassCastException at this cast.
        registerAccessors(registry, (PhotoMeta) target);
    }

    @Override
    public AccessorRegistry createRegistry(final Object target) {
        return ProviderFactoryHelper.createRegistry(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}

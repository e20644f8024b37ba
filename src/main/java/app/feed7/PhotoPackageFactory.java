/*
 * Classifies feeds into PhotoType values and builds ClientContent photo and content packages
 * describing them. resolvePhotoType checks fixed feed classes, then falls back to providers in
 * photoTypeProviders, which are filled through registerPhotoTypeProvider starting from the static
 * initializer. buildPhotoPackageForFeed and buildContentPackage choose an index and delegate to
 * buildPhotoPackage, which combines resolvePhotoType with FeedUtils checks. Every method except
 * the two field accessors first consults PatchProxy and skips its body when PatchProxy supplies a
 * result.
 */
package app.feed7;

import com.kuaishou.android.model.feed.ActivityTemplateFeed;
import com.kuaishou.android.model.feed.AggregateLiveStreamFeed;
import com.kuaishou.android.model.feed.AppletsFeed;
import com.kuaishou.android.model.feed.ContentAggregateWeakFeed;
import com.kuaishou.android.model.feed.GenericFeed;
import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.feed.InvalidFeed;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.feed.TemplateFeed;
import com.kuaishou.android.model.feed.TextBannerFeed;
import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.CoronaModelMeta;
import com.kuaishou.android.model.mix.ImageMeta;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kuaishou.android.model.mix.ShareToFollowModel;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.component.homepage_interface.channel.model.ChannelTemplateFeed;
import com.kwai.feature.api.feed.growth.model.invite.InviteSlidePageFeedModel;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import androidx.annotation.NonNull;

import app.base2.JsonBuilder;

import app.moment.model.DisplayOptions;

import app.accessors.AccessorReaders;

import app.photo.model.PageNavigator;

import app.krn.KrnDynamicHostView;

import app.log.FeedLogCtxConverter;

import java.util.HashMap;
import java.util.Map;

import com.google.common.base.Function;

import app.report.CrashReportCallback;

import util.text2.StringUtils;

public final class PhotoPackageFactory {
    /**
     * Maps an exact runtime feed class to its provider; registering a class again replaces the
     * earlier provider. It is declared before the static block, so it already exists when
     * registerDefaultProviders runs.
     */
    public static Map<Class, Function<BaseFeed, PhotoType>> photoTypeProviders = new HashMap();

    static {
        registerDefaultProviders();
    }

    /**
     * Runs from the static initializer, so whatever these five calls register through this class
     * is in place before the first type lookup.
     */
    public static void registerDefaultProviders() {
        if (PatchProxy.applyVoid((Object) null, PhotoPackageFactory.class, "7")) {
            return;
        }
        ChannelTemplateFeed.registerPhotoTypeProvider();
        CrashReportCallback.registerPhotoTypeProvider();
        InviteSlidePageFeedModel.registerPhotoTypeProvider();
        DisplayOptions.registerPhotoTypeProvider();
        KrnDynamicHostView.registerPhotoTypeProvider();
    }

    /**
     * Field read used by buildContentPackage as its CommonMeta accessor; the returned Integer may
     * be null.
     */
    public static Integer getPosition(CommonMeta commonMeta) {
        return commonMeta.mPosition;
    }

    public static PageNavigator getCoronaFeedVipInfo(CoronaModelMeta coronaModelMeta) {
        return coronaModelMeta.mCoronaFeedVipInfo;
    }

    /**
     * Checks concrete feed classes in this order and returns at the first match, so a feed that is
     * an instance of several gets the earliest type; unmatched feeds fall back to the provider
     * map.
     */
    @NonNull
    public static PhotoType resolvePhotoType(BaseFeed baseFeed) {
        Object applyOneRefs = PatchProxy.applyOneRefs(baseFeed, (Object) null, PhotoPackageFactory.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PhotoType) applyOneRefs;
        }
        PhotoType photoType = PhotoType.UNKNOWN;
        if (baseFeed instanceof ImageFeed) {
            return PhotoType.IMAGE;
        }
        if (baseFeed instanceof VideoFeed) {
            return PhotoType.VIDEO;
        }
        if (baseFeed instanceof LiveStreamFeed) {
            return PhotoType.LIVESTREAM;
        }
        if (baseFeed instanceof TemplateFeed) {
            return PhotoType.TEMPLATE;
        }
        // A GenericFeed has no fixed type; PhotoType.fromInt maps the int stored in its
        // CommonMeta.mType.
        if (baseFeed instanceof GenericFeed) {
            return PhotoType.fromInt(baseFeed.get(CommonMeta.class).mType);
        }
        if (baseFeed instanceof ActivityTemplateFeed) {
            return PhotoType.ACTIVITY_TEMPLATE;
        }
        if (baseFeed instanceof AggregateLiveStreamFeed) {
            return PhotoType.AGGREGATE_LIVE_STREAM;
        }
        if (baseFeed instanceof TextBannerFeed) {
            return PhotoType.TEXT_BANNER_TEMPLATE;
        }
        if (baseFeed instanceof InvalidFeed) {
            return PhotoType.INVALID_FEED;
        }
        if (baseFeed instanceof ContentAggregateWeakFeed) {
            return PhotoType.LOCAL_AGGREGATE_WEAK;
        }
        if (baseFeed instanceof AppletsFeed) {
            return PhotoType.CORONA_APPLET;
        }
        // The provider is invoked twice when it answers; any non-UNKNOWN answer is returned,
        // otherwise UNKNOWN.
        return getPhotoType(baseFeed) != photoType ? getPhotoType(baseFeed) : photoType;
    }

    @NonNull
    public static PhotoType getPhotoType(BaseFeed baseFeed) {
        Object applyOneRefs = PatchProxy.applyOneRefs(baseFeed, (Object) null, PhotoPackageFactory.class, "10");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PhotoType) applyOneRefs;
        }
        // Lookup uses the exact runtime class, so a subclass of a registered feed class gets
        // UNKNOWN unless it is registered itself.
        if (photoTypeProviders.containsKey(baseFeed.getClass())) {
            return photoTypeProviders.get(baseFeed.getClass()).apply(baseFeed);
        }
        return PhotoType.UNKNOWN;
    }

    public static Function<BaseFeed, PhotoType> getPhotoTypeProvider(@NonNull BaseFeed baseFeed) {
        Object applyOneRefs = PatchProxy.applyOneRefs(baseFeed, (Object) null, PhotoPackageFactory.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Function) applyOneRefs;
        }
        if (photoTypeProviders.containsKey(baseFeed.getClass())) {
            return photoTypeProviders.get(baseFeed.getClass());
        }
        return null;
    }

    /**
     * Overwrites any provider already stored for cls.
     */
    public static <T extends BaseFeed> void registerPhotoTypeProvider(@NonNull Class<T> cls, @NonNull Function<BaseFeed, PhotoType> function) {
        if (!PatchProxy.applyVoidTwoRefs(cls, function, (Object) null, PhotoPackageFactory.class, "8")) {
            photoTypeProviders.put(cls, function);
        }
    }

    public static ClientContent.PhotoPackage buildPhotoPackageForFeed(@NonNull BaseFeed baseFeed) {
        Object applyOneRefs = PatchProxy.applyOneRefs(baseFeed, (Object) null, PhotoPackageFactory.class, "15");
        // The index is one-based: a feed at FeedUtils position 0 is logged with index 1.
        return applyOneRefs != PatchProxyResult.class ? (ClientContent.PhotoPackage) applyOneRefs : buildPhotoPackage(baseFeed, FeedUtils.getPosition(baseFeed) + 1);
    }

    public static ClientContent.ContentPackage buildContentPackage(BaseFeed baseFeed) {
        Object applyOneRefs = PatchProxy.applyOneRefs(baseFeed, (Object) null, PhotoPackageFactory.class, "14");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ClientContent.ContentPackage) applyOneRefs;
        }
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        // Unlike buildPhotoPackageForFeed, the CommonMeta position is passed unchanged, so
        // position 0 gives index 0.
        contentPackage.photoPackage = buildPhotoPackage(baseFeed, AccessorReaders.getInt(baseFeed, CommonMeta.class, commonMeta -> getPosition(commonMeta)));
        return contentPackage;
    }

    /**
     * Uses the index as given; any field a branch does not set keeps the value of a fresh
     * PhotoPackage.
     */
    public static ClientContent.PhotoPackage buildPhotoPackage(@NonNull BaseFeed baseFeed, int i) {
        Object applyObjectInt = PatchProxy.applyObjectInt(PhotoPackageFactory.class, "16", (Object) null, baseFeed, i);
        if (applyObjectInt != PatchProxyResult.class) {
            return (ClientContent.PhotoPackage) applyObjectInt;
        }
        ClientContent.PhotoPackage photoPackage = new ClientContent.PhotoPackage();
        photoPackage.index = i;
        photoPackage.identity = StringUtils.emptyIfNull(baseFeed.getId());
        // Type codes are chosen in priority order: live stream first, then video, image or
        // template, then article, moment and applet; a feed matching none leaves type unset.
        if (baseFeed instanceof LiveStreamFeed) {
            photoPackage.type = 2;
        } else if ((baseFeed instanceof VideoFeed) || (baseFeed instanceof ImageFeed) || FeedUtils.isTemplateFeed(baseFeed)) {
            photoPackage.type = 1;
            if (baseFeed instanceof ImageFeed) {
                ImageMeta imageMeta = baseFeed.get(ImageMeta.class);
                // Atlas or long-photo images, or a single valid picture, switch the code from 1 to
                // 6 and copy that atlas or picture type into atlastype.
                if (imageMeta != null && (imageMeta.isAtlasPhotos() || imageMeta.isLongPhotos())) {
                    photoPackage.type = 6;
                    photoPackage.atlastype = imageMeta.mAtlas.mType;
                } else if (!(imageMeta == null || imageMeta.getSinglePictureIfValid() == null)) {
                    photoPackage.type = 6;
                    photoPackage.atlastype = imageMeta.getSinglePictureIfValid().mType;
                }
            }
            // Checked after the image branch, so a mood feed ends with 9 even if it was an atlas
            // image, while any atlastype set above stays.
            if (FeedUtils.isMoodFeed(baseFeed)) {
                photoPackage.type = 9;
            }
        } else if (resolvePhotoType(baseFeed) == PhotoType.ARTICLE_FEED) {
            photoPackage.type = 1;
            photoPackage.subtype = 1;
        } else if (FeedUtils.getPhotoType(baseFeed) == PhotoType.MOMENT) {
            photoPackage.type = 3;
        } else if (FeedUtils.isAppletsFeed(baseFeed)) {
            photoPackage.type = 7;
        }
        String userId = FeedUtils.getUserId(baseFeed);
        photoPackage.sAuthorId = StringUtils.emptyIfNull(userId);
        // The numeric authorId is set only when the id parses as a long: "123" gives 123, while
        // "u123" throws, the exception is ignored and authorId stays untouched.
        if (!StringUtils.isEmpty(userId)) {
            try {
                photoPackage.authorId = Long.valueOf(userId);
            } catch (Exception unused) {
            }
        }
        // Applet feeds replace the user id string with FeedUtils.getAuthorId rendered through
        // String.valueOf.
        if (FeedUtils.isAppletsFeed(baseFeed)) {
            photoPackage.sAuthorId = String.valueOf(FeedUtils.getAuthorId(baseFeed));
        }
        CommonMeta commonMeta2 = baseFeed.get(CommonMeta.class);
        // Experiment tags and the list load sequence id are copied only when the feed carries a
        // CommonMeta.
        if (commonMeta2 != null) {
            photoPackage.expTag = StringUtils.emptyIfNull(commonMeta2.mExpTag);
            photoPackage.serverExpTag = StringUtils.emptyIfNull(commonMeta2.mServerExpTag);
            photoPackage.llsid = StringUtils.emptyIfNull(commonMeta2.mListLoadSequenceID);
        }
        ShareToFollowModel shareToFollowModel = FeedUtils.getShareToFollowModel(baseFeed);
        if (shareToFollowModel != null) {
            // True only for a positive count; with no model the field keeps its default.
            photoPackage.shareIdentify = shareToFollowModel.mCount > 0;
        }
        if (baseFeed instanceof VideoFeed) {
            VideoMeta videoMeta = baseFeed.get(VideoMeta.class);
            if (videoMeta == null) {
                photoPackage.photoType = 1;
            } else if (videoMeta.mMediaManifest == null || videoMeta.mMediaManifest.mStereoType == 0) {
                photoPackage.photoType = 1;
            } else {
                photoPackage.photoType = 2;
            }
        }
        if ((baseFeed instanceof VideoFeed) || (baseFeed instanceof ImageFeed)) {
            PhotoMeta photoMeta = baseFeed.get(PhotoMeta.class);
            // Paused video or image feeds get videoPlayStat 2; otherwise the field is left as it
            // is.
            if (photoMeta != null && photoMeta.mIsPauseStatus) {
                photoPackage.videoPlayStat = 2;
            }
        }
        PageNavigator coronaFeedVipInfo = AccessorReaders.getObject(baseFeed, CoronaModelMeta.class, coronaModelMeta -> getCoronaFeedVipInfo(coronaModelMeta));
        if (coronaFeedVipInfo != null) {
            JsonBuilder create = JsonBuilder.create();
            create.putString("copyright_content_type", coronaFeedVipInfo.vipPhoto ? "1" : "2");
            photoPackage.extraInfo = create.toJsonString();
        }
        FeedLogCtx feedLogCtx = FeedUtils.getFeedLogCtx(baseFeed);
        if (feedLogCtx != null) {
            photoPackage.feedLogCtx = FeedLogCtxConverter.convert(feedLogCtx);
        }
        return photoPackage;
    }
}

/*
 * Reads and writes the metadata objects that a BaseFeed hands out through feed.get(type), such as
 * CommonMeta, PhotoMeta, VideoMeta, ImageMeta, CoverMeta, LiveStreamModel and User. It also
 * classifies feeds, either by their Java subtype or by a resolved PhotoType. Many methods first
 * pass their arguments to PatchProxy along with the class and a string key. When that call returns
 * anything other than the PatchProxyResult.class sentinel, the object is cast and returned in
 * place of the normal body; the void variants skip their body when PatchProxy reports true.
 * Setters such as attachPosition, attachFusionInfo and attachShowPos change the meta object held
 * by the feed, so later getters on the same feed see the new value, and the class keeps no state
 * of its own.
 */
package app.feed7;

import com.kuaishou.android.live.model.LiveStreamModel;
import com.kuaishou.android.model.feed.ActivityTemplateFeed;
import com.kuaishou.android.model.feed.AppletsFeed;
import com.kuaishou.android.model.feed.FindTkFeed;
import com.kuaishou.android.model.feed.GenericFeed;
import com.kuaishou.android.model.feed.WeltaLiaFeed;
import com.kuaishou.android.model.feed.IMMessageLocalFeed;
import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.feed.LocationPermissionFeed;
import com.kuaishou.android.model.feed.MerchantRecommendUserFeed;
import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.feed.TemplateFeed;
import com.kuaishou.android.model.feed.TextBannerFeed;
import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.AppletsMeta;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kuaishou.android.model.mix.ExtMeta;
import com.kuaishou.android.model.mix.FusionInfo;
import com.kuaishou.android.model.mix.ImageMeta;
import com.kuaishou.android.model.mix.ImageZennoRio;
import com.kuaishou.android.model.mix.PhotoMeta;
import share.model.ShareModel;
import com.kuaishou.android.model.mix.ShareToFollowModel;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.components.feedmodel.feed.KaraokeModel;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.FeedLogCtx;
import com.velbeno.gifshow.model.CDNUrl;

import androidx.annotation.NonNull;

import app.accessors.AccessorReaders;

import app.base2.NumberParser;

import app.photo.model.EmojiTaskExecutor;

import flags.DanmakuFeatureFlags;

import merchant.MerchantUserUtils;

import util.text2.StringUtils;

import com.google.common.base.Optional;

import java.util.List;

/**
 * 统一的 Feed 工具类，提供对 App 内部各种 Feed Model 的简单访问。
 */
public final class FeedUtils {

    /**
     * Writes mIsCloseLive on the feed's CommonMeta, the same field isCloseLive reads. The meta is
     * used without a null check, so the feed must carry a CommonMeta. When
     * PatchProxy.applyVoidObjectBoolean returns true, the write is skipped.
     */
    public static void setCloseLive(@NonNull BaseFeed feed, boolean isCloseLive) {
        if (PatchProxy.applyVoidObjectBoolean(FeedUtils.class, "8", null, feed, isCloseLive)) {
            return;
        }
        feed.get(CommonMeta.class).mIsCloseLive = isCloseLive;
    }

    /**
     * Returns the patched Boolean when PatchProxy supplies one, otherwise the flag stored by
     * setCloseLive. Like the setter, it needs a CommonMeta on the feed.
     */
    public static boolean isCloseLive(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "9");
        return apply != PatchProxyResult.class ? (Boolean) apply : feed.get(CommonMeta.class).mIsCloseLive;
    }

    /**
     * Returns CommonMeta.mDirection as the raw int with no mapping; the feed must carry a
     * CommonMeta.
     */
    public static int getDirection(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "10");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : feed.get(CommonMeta.class).mDirection;
    }

    /**
     * Returns CommonMeta.recoLabel as stored, with no null check on the meta.
     */
    public static String getRecoLabel(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "11");
        return apply != PatchProxyResult.class ? (String) apply : feed.get(CommonMeta.class).recoLabel;
    }

    /**
     * Reads CommonMeta.mIsBackgroundPlayPhoto through AccessorReaders.getBoolean, using
     * isBackgroundPlayPhoto as the field reader.
     */
    public static boolean isBackgroundPlay(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "93");
        return apply != PatchProxyResult.class ? (Boolean) apply : AccessorReaders.getBoolean(feed, CommonMeta.class, meta -> isBackgroundPlayPhoto(meta));
    }

    /**
     * True only when the feed has a CommonMeta and its mFeedStreamType is exactly 2. A missing
     * meta gives false rather than an exception. getFeedStreamType reads the same field as a raw
     * int.
     */
    public static boolean isFeedStreamTypeTwo(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "95");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        return commonMeta != null && commonMeta.mFeedStreamType == 2;
    }

    /**
     * Null when the feed has no CommonMeta, otherwise mRealActionSubBizTag, which may itself be
     * null.
     */
    public static String getRealActionSubBizTag(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "96");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        if (commonMeta != null) {
            return commonMeta.mRealActionSubBizTag;
        }
        return null;
    }

    /**
     * Returns the position written by attachPosition, or 0 when the feed has no CommonMeta. A
     * result of 0 therefore does not tell an absent meta from a stored 0.
     */
    public static int getPosition(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        if (commonMeta != null) {
            return commonMeta.mPosition;
        }
        return 0;
    }

    /**
     * Returns CommonMeta.mPredictWatchTime, or 0L when the feed has no CommonMeta.
     */
    public static long getPredictWatchTime(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "23");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        if (commonMeta != null) {
            return commonMeta.mPredictWatchTime;
        }
        return 0L;
    }

    /**
     * True when either the VideoMeta or the LiveStreamModel marks the feed as a music feed. The
     * video check runs first, and the live check is skipped when the video check already holds.
     */
    public static boolean hasMusicFeedFlag(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "122");
        return apply != PatchProxyResult.class ? (Boolean) apply : isVideoMusicFeed(feed) || isLiveMusicFeed(feed);
    }

    /**
     * Reads VideoMeta.mIsMusicFeed through AccessorReaders, with isMusicVideoFeed as the reader.
     */
    public static boolean isVideoMusicFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "123");
        return apply != PatchProxyResult.class ? (Boolean) apply : AccessorReaders.getBoolean(feed, VideoMeta.class, meta -> isMusicVideoFeed(meta));
    }

    /**
     * Reads LiveStreamModel.mIsMusicFeed through AccessorReaders, with isMusicFeed as the reader.
     */
    public static boolean isLiveMusicFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "124");
        return apply != PatchProxyResult.class ? (Boolean) apply : AccessorReaders.getBoolean(feed, LiveStreamModel.class, model -> isMusicFeed(model));
    }

    /**
     * Field reader that isLiveMusicFeed hands to AccessorReaders; it returns the boxed
     * mIsMusicFeed as stored.
     */
    public static Boolean isMusicFeed(LiveStreamModel liveStreamModel) {
        return liveStreamModel.mIsMusicFeed;
    }

    /**
     * Field reader that isVideoMusicFeed hands to AccessorReaders; it returns
     * VideoMeta.mIsMusicFeed as stored.
     */
    public static Boolean isMusicVideoFeed(VideoMeta videoMeta) {
        return videoMeta.mIsMusicFeed;
    }

    /**
     * Reads LiveStreamModel.mLivePrivateType through getLivePrivateTypeValue. The Integer that
     * AccessorReaders.getObject returns is unboxed to int.
     */
    @NonNull
    public static int getLivePrivateType(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "121");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : AccessorReaders.getObject(feed, LiveStreamModel.class, model -> getLivePrivateTypeValue(model));
    }

    /**
     * Compares the result of getPhotoType, which uses PhotoType.fromFeed, with MOMENT. The
     * channel, invite and template checks further down resolve the type through
     * PhotoPackageFactory.resolvePhotoType instead.
     */
    public static boolean isMomentFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "125");
        return apply != PatchProxyResult.class ? (Boolean) apply : getPhotoType(feed) == PhotoType.MOMENT;
    }

    /**
     * Same route as isMomentFeed, through getPhotoType and PhotoType.fromFeed, compared with
     * COMMODITY_FEED.
     */
    public static boolean isCommodityFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "127");
        return apply != PatchProxyResult.class ? (Boolean) apply : getPhotoType(feed) == PhotoType.COMMODITY_FEED;
    }

    /**
     * Delegates the atlas test to ImageZennoRio.isAtlasPhotos on the ImageMeta. isAtlas adds an
     * ImageFeed subtype check on top of this.
     */
    public static boolean isAtlasPhotos(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "128");
        return apply != PatchProxyResult.class ? (Boolean) apply : AccessorReaders.getBoolean(feed, ImageMeta.class, ImageZennoRio::isAtlasPhotos);
    }

    /**
     * Delegates the long-image test to ImageZennoRio on the ImageMeta. isLongPicture also requires
     * the ImageFeed subtype.
     */
    public static boolean isLongPhotos(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "129");
        return apply != PatchProxyResult.class ? (Boolean) apply : AccessorReaders.getBoolean(feed, ImageMeta.class, ImageZennoRio::isLongPhotos);
    }

    /**
     * True when the VideoMeta's manifest exists and its mStereoType is non-zero. A feed without a
     * manifest gives false.
     */
    public static boolean hasStereoType(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "130");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        KwaiManifest kwaiManifest = getKwaiManifest(feed);
        return kwaiManifest != null && kwaiManifest.mStereoType != 0;
    }

    /**
     * Reads PhotoMeta.isFromCache through the isFromCache helper.
     */
    public static boolean isFromCacheFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "131");
        return apply != PatchProxyResult.class ? (Boolean) apply : AccessorReaders.getBoolean(feed, PhotoMeta.class, meta -> isFromCache(meta));
    }

    /**
     * Returns VideoMeta.mMediaManifest, the field that attachMediaManifest assigns. hasStereoType
     * and hasAppletsManifest build on this lookup.
     */
    public static KwaiManifest getKwaiManifest(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "133");
        return apply != PatchProxyResult.class ? (KwaiManifest) apply : AccessorReaders.getObject(feed, VideoMeta.class, meta -> getMediaManifest(meta));
    }

    /**
     * Hands currentIndex and the ImageMeta to getAtlasPhotoCdn, which forwards them to
     * ImageZennoRio. PatchProxy.applyObjectInt receives the index as a separate int argument.
     */
    public static List<CDNUrl> getAtlasCdnUrls(@NonNull BaseFeed feed, int currentIndex) {
        Object apply = PatchProxy.applyObjectInt(FeedUtils.class, "134", null, feed, currentIndex);
        return apply != PatchProxyResult.class ? (List) apply : AccessorReaders.getObject(feed, ImageMeta.class, meta -> getAtlasPhotoCdn(currentIndex, meta));
    }

    /**
     * Takes the cover CDNUrl from the VideoMeta through EmojiTaskExecutor.getVideoCdnUrl. When
     * that yields null, Optional.or supplies a new CDNUrl built from two empty strings, so this
     * path never returns null.
     */
    public static CDNUrl getCoverCdnUrl(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "137");
        return apply != PatchProxyResult.class ? (CDNUrl) apply : Optional.fromNullable(AccessorReaders.getObject(feed, VideoMeta.class, EmojiTaskExecutor::getVideoCdnUrl)).or(new CDNUrl("", ""));
    }

    /**
     * Returns the array from EmojiTaskExecutor.getVideoCdnUrls as is; unlike getCoverCdnUrl, there
     * is no fallback here.
     */
    public static CDNUrl[] getCdnUrlsFromVideo(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "136");
        return apply != PatchProxyResult.class ? (CDNUrl[]) apply : AccessorReaders.getObject(feed, VideoMeta.class, EmojiTaskExecutor::getVideoCdnUrls);
    }

    /**
     * Returns the size array that ImageZennoRio.getAtlasSizes derives from the ImageMeta.
     */
    public static ImageMeta.AtlasCoverSize[] getAtlasCoverSizes(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "135");
        return apply != PatchProxyResult.class ? (ImageMeta.AtlasCoverSize[]) apply : AccessorReaders.getObject(feed, ImageMeta.class, ImageZennoRio::getAtlasSizes);
    }

    /**
     * Stores the manifest on the VideoMeta. AccessorReaders.getObject is used only to reach the
     * meta, applyMediaManifest assigns mMediaManifest, and the returned value is discarded. After
     * this call, getKwaiManifest on the same feed returns this manifest.
     */
    public static void attachMediaManifest(@NonNull BaseFeed feed, @NonNull KwaiManifest kwaiManifest) {
        if (!PatchProxy.applyVoidTwoRefs(feed, kwaiManifest, null, FeedUtils.class, "132")) {
            AccessorReaders.getObject(feed, VideoMeta.class, meta -> applyMediaManifest(kwaiManifest, meta));
        }
    }

    /**
     * Writes featureValue on the object returned by CommonMeta.getRankFeatures(). The result of
     * getCommonMeta is used without a null check, so the feed needs a CommonMeta.
     */
    public static void setRankFeatureValue(@NonNull BaseFeed feed, long rankFeatureValue) {
        if (!PatchProxy.applyVoidObjectLong(FeedUtils.class, "36", null, feed, rankFeatureValue)) {
            getCommonMeta(feed).getRankFeatures().featureValue = rankFeatureValue;
        }
    }

    /**
     * Reads featureValue from getRankFeatures(), the field that setRankFeatureValue writes. It
     * needs a CommonMeta, as the setter does.
     */
    public static long getRankFeatureValue(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "37");
        return apply != PatchProxyResult.class ? ((Number) apply).longValue() : getCommonMeta(feed).getRankFeatures().featureValue;
    }

    /**
     * Sets featureFlag on the same getRankFeatures() object that holds featureValue.
     */
    public static void setRankFeatureFlag(@NonNull BaseFeed feed, boolean isRankFeedWithFeatures) {
        if (!PatchProxy.applyVoidObjectBoolean(FeedUtils.class, "33", null, feed, isRankFeedWithFeatures)) {
            getCommonMeta(feed).getRankFeatures().featureFlag = isRankFeedWithFeatures;
        }
    }

    /**
     * Stores pos in CommonMeta.mPosition through setPosition, the field getPosition reads.
     * setCurrentPosition writes a different field, mCurrentPosition.
     */
    public static void attachPosition(@NonNull BaseFeed feed, int pos) {
        if (!PatchProxy.applyVoidObjectInt(FeedUtils.class, "4", null, feed, pos)) {
            AccessorReaders.getObject(feed, CommonMeta.class, meta -> setPosition(pos, meta));
        }
    }

    /**
     * Writes mPullDownRefreshTime directly on feed.get(CommonMeta.class), with no null check.
     */
    public static void setPullDownRefreshTime(@NonNull BaseFeed feed, int pullDownRefreshTime) {
        if (!PatchProxy.applyVoidObjectInt(FeedUtils.class, "6", null, feed, pullDownRefreshTime)) {
            feed.get(CommonMeta.class).mPullDownRefreshTime = pullDownRefreshTime;
        }
    }

    /**
     * Writes mCurrentPosition, which is separate from the mPosition field used by attachPosition
     * and getPosition.
     */
    public static void setCurrentPosition(@NonNull BaseFeed feed, int currentPosition) {
        if (!PatchProxy.applyVoidObjectInt(FeedUtils.class, "16", null, feed, currentPosition)) {
            getCommonMeta(feed).mCurrentPosition = currentPosition;
        }
    }

    /**
     * Checks three sources in order and stops at the first true one: the DanmakuFeatureFlags
     * switch, then whether the VideoMeta carries FusionInfo, then VideoMeta.mIsLongVideo. With the
     * flag enabled, the result is true for any feed without looking at its metadata.
     */
    public static boolean isLongVideoFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "182");
        return apply != PatchProxyResult.class ? (Boolean) apply : DanmakuFeatureFlags.isEnabled() || hasFusionInfo(feed) || AccessorReaders.getBoolean(feed, VideoMeta.class, meta -> isLongVideo(meta));
    }

    /**
     * Field reader used by isLongVideoFeed; it returns the boxed mIsLongVideo.
     */
    public static Boolean isLongVideo(VideoMeta videoMeta) {
        return videoMeta.mIsLongVideo;
    }

    /**
     * Prefers the FusionInfo duration. When hasFusionInfo holds, the FusionInfo is looked up a
     * second time and its mDuration is returned; otherwise VideoMeta.mDuration is read through
     * getVideoDuration and AccessorReaders.getLong. For example, a feed whose FusionInfo has
     * mDuration 90000 returns 90000 even if VideoMeta.mDuration holds another value.
     */
    public static long getFeedDuration(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "161");
        return apply != PatchProxyResult.class ? ((Number) apply).longValue() : hasFusionInfo(feed) ? getFeedFusionInfo(feed).mDuration : AccessorReaders.getLong(feed, VideoMeta.class, meta -> getVideoDuration(meta));
    }

    /**
     * Delegates the single-image test to ImageZennoRio on the ImageMeta. isSinglePicture adds the
     * ImageFeed subtype check.
     */
    public static boolean isSinglePhoto(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "165");
        return apply != PatchProxyResult.class ? (Boolean) apply : AccessorReaders.getBoolean(feed, ImageMeta.class, ImageZennoRio::isSinglePhoto);
    }

    public static void attachFusionInfo(@NonNull BaseFeed feed, FusionInfo fusionInfo) {
        if (!PatchProxy.applyVoidTwoRefs(feed, fusionInfo, null, FeedUtils.class, "163")) {
            AccessorReaders.getObject(feed, VideoMeta.class, meta -> applyFusionInfo(fusionInfo, meta));
        }
    }

    /**
     * Defined purely as a null test on getFeedFusionInfo, so it agrees with whatever
     * attachFusionInfo last stored.
     */
    public static boolean hasFusionInfo(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "164");
        return apply != PatchProxyResult.class ? (Boolean) apply : getFeedFusionInfo(feed) != null;
    }

    public static FusionInfo getFeedFusionInfo(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "162");
        return apply != PatchProxyResult.class ? (FusionInfo) apply : AccessorReaders.getObject(feed, VideoMeta.class, meta -> getFusionInfo(meta));
    }

    /**
     * Null when the feed has no CommonMeta, otherwise the stored mListLoadSequenceID string.
     */
    public static String getListLoadSequenceId(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "74");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        if (commonMeta != null) {
            return commonMeta.mListLoadSequenceID;
        }
        return null;
    }

    /**
     * Parses the string id from getListLoadSequenceId. A null id becomes 0; otherwise
     * NumberParser.parseLong converts it, so "123" gives 123. How text that is not a number is
     * handled is up to NumberParser.
     */
    public static long getListLoadSequenceIdLong(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "79");
        return apply != PatchProxyResult.class ? ((Number) apply).longValue() : Optional.fromNullable(getListLoadSequenceId(feed)).transform(NumberParser::parseLong).or(Long.valueOf(0L));
    }

    /**
     * Returns -1.0f when the feed carries no LiveStreamModel, so callers can tell a missing live
     * model from a real weight of 0.
     */
    public static float getAutoPlayWeight(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "75");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).floatValue();
        }
        LiveStreamModel liveStreamModel = feed.get(LiveStreamModel.class);
        if (liveStreamModel == null) {
            return -1.0f;
        }
        return liveStreamModel.mAutoPlayWeight;
    }

    /**
     * Null when the feed has no CommonMeta, otherwise mExpTag.
     */
    public static String getExpTag(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "80");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        if (commonMeta != null) {
            return commonMeta.mExpTag;
        }
        return null;
    }

    /**
     * Reads mServerExpTag, which is kept apart from the mExpTag that getExpTag returns; it is null
     * when there is no CommonMeta.
     */
    public static String getServerExpTag(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "82");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        if (commonMeta != null) {
            return commonMeta.mServerExpTag;
        }
        return null;
    }

    /**
     * Returns 0 when the feed has no CommonMeta. isFeedStreamTypeTwo tests this same field for the
     * value 2.
     */
    public static int getFeedStreamType(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "94");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        if (commonMeta == null) {
            return 0;
        }
        return commonMeta.mFeedStreamType;
    }

    /** Builds "userId_metaId_source", using "p0" when the source is empty. */
    @NonNull
    public static String buildFeedKey(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "71");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Reads the source first so that the empty check can put "p0" in its place; the user id
        // and CommonMeta.mId are then appended. For example, user "42", meta id "abc" and an empty
        // source give "42_abc_p0", while source "hot" gives "42_abc_hot". StringBuilder.append
        // writes "null" for a null part.
        String source = AccessorReaders.getObject(feed, CommonMeta.class, meta -> getSource(meta));
        return new StringBuilder().append(AccessorReaders.getObject(feed, User.class, User::getId)).append("_")
                .append(AccessorReaders.getObject(feed, CommonMeta.class, (CommonMeta meta) -> getMetaId(meta))).append("_")
                .append(StringUtils.isEmpty(source) ? "p0" : source)
                .toString();
    }

    /**
     * Compares the logged-in user's id from QCurrentUser.me() with the feed author's id. For a
     * feed without a User, getUserId gives null and String.equals(null) is false.
     */
    public static boolean isCurrentUserFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "65");
        return apply != PatchProxyResult.class ? (Boolean) apply : QCurrentUser.me().getId().equals(getUserId(feed));
    }

    /**
     * Returns the raw feed.get(CommonMeta.class). getCaption, getCaptionToComment and the
     * rank-feature methods use this result directly, so they rely on the feed carrying a
     * CommonMeta.
     */
    @NonNull
    public static CommonMeta getCommonMeta(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "56");
        return apply != PatchProxyResult.class ? (CommonMeta) apply : feed.get(CommonMeta.class);
    }

    /**
     * Returns the feed's CoverMeta as held; getCoverUrlArray reads its mCoverUrls.
     */
    public static CoverMeta getCoverMeta(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "59");
        return apply != PatchProxyResult.class ? (CoverMeta) apply : feed.get(CoverMeta.class);
    }

    /**
     * Returns the feed's ExtMeta as held, with no further processing.
     */
    public static ExtMeta getExtMeta(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "60");
        return apply != PatchProxyResult.class ? (ExtMeta) apply : feed.get(ExtMeta.class);
    }

    /**
     * Returns the feed's ImageMeta, which is the object the atlas, long-image and single-image
     * checks read.
     */
    public static ImageMeta getImageMeta(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "50");
        return apply != PatchProxyResult.class ? (ImageMeta) apply : feed.get(ImageMeta.class);
    }

    /**
     * Returns feed.getId(), the feed's own id. buildFeedKey does not use it; it takes
     * CommonMeta.mId instead.
     */
    public static String getFeedId(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "90");
        return apply != PatchProxyResult.class ? (String) apply : feed.getId();
    }

    /** The share data of a feed: the feed's id as the shared object and its caption as the title. */
    public static ShareModel.ShareData toShareObject(@NonNull BaseFeed feed) {
        ShareModel.ShareData data = new ShareModel.ShareData();
        data.mShareId = feed.getId();
        PhotoMeta photoMeta = feed.get(PhotoMeta.class);
        // Without a PhotoMeta the title stays null while mShareId is still set. This method makes
        // no PatchProxy call.
        data.mTitle = photoMeta != null ? photoMeta.mCaptionTitle : null;
        return data;
    }

    /** Counts one more share of the feed. */
    public static void onFeedShared(@NonNull BaseFeed feed) {
        // Increments mShareCount in place on the feed's PhotoMeta. A feed without a PhotoMeta is
        // left unchanged, and the caller is not told.
        PhotoMeta photoMeta = feed.get(PhotoMeta.class);
        if (photoMeta != null) {
            photoMeta.mShareCount++;
        }
    }

    /**
     * Returns the feed's PhotoMeta, the meta that the show position, karaoke, cache and share
     * readers use.
     */
    public static PhotoMeta getPhotoMeta(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "58");
        return apply != PatchProxyResult.class ? (PhotoMeta) apply : feed.get(PhotoMeta.class);
    }

    /**
     * A plain subtype test, with no PatchProxy call.
     */
    public static boolean isGenericFeed(@NonNull BaseFeed feed) {
        return feed instanceof GenericFeed;
    }

    /**
     * Reads LiveStreamModel.mDisableLivePreview through the isDisableLivePreview helper.
     */
    public static boolean isLivePreviewDisabled(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "160");
        return apply != PatchProxyResult.class ? (Boolean) apply : AccessorReaders.getBoolean(feed, LiveStreamModel.class, model -> isDisableLivePreview(model));
    }

    /**
     * Reads PhotoMeta.mShowPos, the field that attachShowPos writes.
     */
    public static String getFeedShowPos(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "199");
        return apply != PatchProxyResult.class ? (String) apply : AccessorReaders.getString(feed, PhotoMeta.class, meta -> getShowPos(meta));
    }

    @NonNull
    public static PhotoType getPhotoType(BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "1");
        return apply != PatchProxyResult.class ? (PhotoType) apply : PhotoType.fromFeed(feed);
    }

    public static User getUser(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "63");
        return apply != PatchProxyResult.class ? (User) apply : feed.get(User.class);
    }

    /**
     * Looks up the User twice and returns null when the feed has none.
     */
    public static String getUserName(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "49");
        return apply != PatchProxyResult.class ? (String) apply : feed.get(User.class) != null ? feed.get(User.class).getName() : null;
    }

    /**
     * Goes through getUser and returns null when the feed has no User.
     */
    public static String getUserId(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "51");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        User user = getUser(feed);
        return user != null ? user.getId() : null;
    }

    /**
     * Returns CommonMeta.mCaption through getCommonMeta, without a null check on the meta.
     */
    public static String getCaption(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "67");
        return apply != PatchProxyResult.class ? (String) apply : getCommonMeta(feed).mCaption;
    }

    /**
     * Returns mCaptionToComment, a separate field from mCaption, read the same way.
     */
    public static String getCaptionToComment(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "68");
        return apply != PatchProxyResult.class ? (String) apply : getCommonMeta(feed).mCaptionToComment;
    }

    /**
     * Reads CoverMeta.mCoverUrls through the getCoverUrls helper.
     */
    public static CDNUrl[] getCoverUrlArray(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "89");
        return apply != PatchProxyResult.class ? (CDNUrl[]) apply : AccessorReaders.getObject(feed, CoverMeta.class, meta -> getCoverUrls(meta));
    }

    /**
     * Null when the feed has no PhotoMeta, otherwise mShareToFollowModel.
     */
    public static ShareToFollowModel getShareToFollowModel(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "72");
        if (apply != PatchProxyResult.class) {
            return (ShareToFollowModel) apply;
        }
        PhotoMeta photoMeta = feed.get(PhotoMeta.class);
        if (photoMeta != null) {
            return photoMeta.mShareToFollowModel;
        }
        return null;
    }

    /**
     * Null when the feed has no CommonMeta, otherwise mReportContext.
     */
    public static String getReportContext(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "87");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        if (commonMeta != null) {
            return commonMeta.mReportContext;
        }
        return null;
    }

    /**
     * Compares PhotoPackageFactory.resolvePhotoType with LOCAL_FUNC_TEMPLATE_FEED.
     */
    public static boolean isLocalFuncTemplateFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "105");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.LOCAL_FUNC_TEMPLATE_FEED;
    }

    /**
     * Compares PhotoPackageFactory.resolvePhotoType with ARTICLE_FEED.
     */
    public static boolean isArticleFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "104");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.ARTICLE_FEED;
    }

    /**
     * Takes the author id from AppletsMeta, not from User, and returns 0L when the feed has no
     * AppletsMeta. It is independent of getUserId, which reads the User.
     */
    public static long getAuthorId(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "54");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        AppletsMeta appletsMeta = feed.get(AppletsMeta.class);
        if (appletsMeta != null) {
            return appletsMeta.mAuthorId;
        }
        return 0L;
    }

    /**
     * Null when the feed has no CommonMeta, otherwise mFeedLogCtx.
     */
    public static FeedLogCtx getFeedLogCtx(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "85");
        if (apply != PatchProxyResult.class) {
            return (FeedLogCtx) apply;
        }
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        if (commonMeta != null) {
            return commonMeta.mFeedLogCtx;
        }
        return null;
    }

    /**
     * Reads the karaoke info through PhotoMeta::getKaraokeInfo. hasKaraokeAndImage builds on this
     * lookup.
     */
    public static KaraokeModel.KaraokeInfo getKaraokeInfo(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "97");
        return apply != PatchProxyResult.class ? (KaraokeModel.KaraokeInfo) apply : AccessorReaders.getObject(feed, PhotoMeta.class, PhotoMeta::getKaraokeInfo);
    }

    /**
     * A plain subtype test, with no PatchProxy call.
     */
    public static boolean isIMMessageLocalFeed(@NonNull BaseFeed feed) {
        return feed instanceof IMMessageLocalFeed;
    }

    /**
     * Compares PhotoPackageFactory.resolvePhotoType with INVITE_PAGE_FEED.
     */
    public static boolean isInviteFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "115");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.INVITE_PAGE_FEED;
    }

    /**
     * Matches any of three channel types: rank, serial or template. resolvePhotoType is called
     * again for each comparison, up to three times, and stops at the first match.
     */
    public static boolean isChannelFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "110");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.CHANNEL_RANK_FEED || PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.CHANNEL_SERIAL_FEED || PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.CHANNEL_TEMPLATE_FEED;
    }

    /**
     * Needs both karaoke info on the PhotoMeta and the ImageFeed subtype. The karaoke lookup runs
     * first.
     */
    public static boolean hasKaraokeAndImage(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "98");
        return apply != PatchProxyResult.class ? (Boolean) apply : getKaraokeInfo(feed) != null && isImageFeed(feed);
    }

    /**
     * Compares PhotoPackageFactory.resolvePhotoType with INTEREST_LABELS_FEED.
     */
    public static boolean isInterestLabelsFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "114");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.INTEREST_LABELS_FEED;
    }

    /**
     * Compares with INTEREST_MANAGEMENT_FEED; the V3 type is checked separately by
     * isInterestManagementV3Feed.
     */
    public static boolean isInterestManagementFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "112");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.INTEREST_MANAGEMENT_FEED;
    }

    /**
     * Matches only INTEREST_MANAGEMENT_V3_FEED, so an INTEREST_MANAGEMENT_FEED gives false here.
     */
    public static boolean isInterestManagementV3Feed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "113");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.INTEREST_MANAGEMENT_V3_FEED;
    }

    /**
     * Compares PhotoPackageFactory.resolvePhotoType with LOCAL_COVER_AGGREGATE_FEED.
     */
    public static boolean isLocalCoverAggregateFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "111");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.LOCAL_COVER_AGGREGATE_FEED;
    }

    /**
     * Compares PhotoPackageFactory.resolvePhotoType with NASA_FEATURED_RECOMMEND_USER.
     */
    public static boolean isNasaFeaturedRecommendUserFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "201");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.NASA_FEATURED_RECOMMEND_USER;
    }

    /**
     * Compares PhotoPackageFactory.resolvePhotoType with REMINDER_FRIEND_PYMK_BIGCARD_FEED.
     */
    public static boolean isReminderFriendPymkBigcardFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "207");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.REMINDER_FRIEND_PYMK_BIGCARD_FEED;
    }

    /**
     * Compares PhotoPackageFactory.resolvePhotoType with REMINDER_RECOMMEND_USER_LIST_FEED.
     */
    public static boolean isReminderRecommendUserListFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "204");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.REMINDER_RECOMMEND_USER_LIST_FEED;
    }

    /**
     * A plain subtype test that hasAppletsManifest uses as its first condition.
     */
    public static boolean isAppletsFeed(@NonNull BaseFeed feed) {
        return feed instanceof AppletsFeed;
    }

    /**
     * Requires the AppletsFeed subtype and a non-null manifest from the VideoMeta. The subtype
     * check runs first, so other feeds skip the manifest lookup.
     */
    public static boolean hasAppletsManifest(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "109");
        return apply != PatchProxyResult.class ? (Boolean) apply : isAppletsFeed(feed) && getKwaiManifest(feed) != null;
    }

    /**
     * Compares PhotoPackageFactory.resolvePhotoType with BOUNDARY.
     */
    public static boolean isBoundaryFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "145");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoPackageFactory.resolvePhotoType(feed) == PhotoType.BOUNDARY;
    }

    /**
     * Maps the raw CommonMeta.mType through PhotoType.fromInt, rather than resolvePhotoType or
     * fromFeed. CommonMeta is read without a null check.
     */
    public static boolean isLivePlayback(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "158");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoType.fromInt(feed.get(CommonMeta.class).mType) == PhotoType.LIVE_PLAYBACK;
    }

    /**
     * Same route as isLivePlayback, through PhotoType.fromInt on CommonMeta.mType, compared with
     * MOOD.
     */
    public static boolean isMoodFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "159");
        return apply != PatchProxyResult.class ? (Boolean) apply : PhotoType.fromInt(feed.get(CommonMeta.class).mType) == PhotoType.MOOD;
    }

    /**
     * A subtype test only; isLive delegates here.
     */
    public static boolean isLiveStreamFeed(@NonNull BaseFeed feed) {
        return feed instanceof LiveStreamFeed;
    }

    /**
     * A subtype test that isAtlas, isLongPicture, isSinglePicture and hasKaraokeAndImage combine
     * with meta checks.
     */
    public static boolean isImageFeed(@NonNull BaseFeed feed) {
        return feed instanceof ImageFeed;
    }

    /**
     * A subtype test only; isVideo delegates here.
     */
    public static boolean isVideoFeed(@NonNull BaseFeed feed) {
        return feed instanceof VideoFeed;
    }

    public static boolean isLocationPermissionFeed(@NonNull BaseFeed feed) {
        return feed instanceof LocationPermissionFeed;
    }

    /**
     * Reads PhotoMeta.mDisableLikeAnimations through the isDisableLikeAnimations helper.
     */
    public static boolean isDisableLikeAnimationsFeed(@NonNull BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "188");
        return apply != PatchProxyResult.class ? (Boolean) apply : AccessorReaders.getBoolean(feed, PhotoMeta.class, meta -> isDisableLikeAnimations(meta));
    }

    /**
     * True for either TemplateFeed or ActivityTemplateFeed.
     */
    public static boolean isTemplateFeed(@NonNull BaseFeed feed) {
        return (feed instanceof TemplateFeed) || (feed instanceof ActivityTemplateFeed);
    }

    public static boolean isTextBannerFeed(@NonNull BaseFeed feed) {
        return feed instanceof TextBannerFeed;
    }

    public static boolean isWeltaLiaFeed(@NonNull BaseFeed feed) {
        return feed instanceof WeltaLiaFeed;
    }

    public static boolean isFindTkFeed(@NonNull BaseFeed feed) {
        return feed instanceof FindTkFeed;
    }

    /**
     * Only a MerchantRecommendUserFeed is passed on to MerchantUserUtils.isMerchantUser. Any other
     * feed, or a null argument, fails the instanceof test and gives false.
     */
    public static boolean isMerchantRecommendUser(BaseFeed baseFeed) {
        Object apply = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "203");
        return apply != PatchProxyResult.class ? (Boolean) apply : baseFeed instanceof MerchantRecommendUserFeed ? MerchantUserUtils.isMerchantUser((MerchantRecommendUserFeed) baseFeed) : false;
    }

    /**
     * True only when a VideoMeta exists and its mTubePhotoPayInfo is non-null. The meta is fetched
     * twice.
     */
    public static boolean hasTubePayInfo(@NonNull BaseFeed baseFeed) {
        Object apply = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "107");
        return apply != PatchProxyResult.class ? (Boolean) apply : baseFeed.get(VideoMeta.class) != null && baseFeed.get(VideoMeta.class).mTubePhotoPayInfo != null;
    }

    /** True only for a video photo whose common meta is marked for deduplication. */
    public static boolean isDeduplicatedVideo(QPhoto photo) {
        Object apply = PatchProxy.applyOneRefs(photo, null, FeedUtils.class, "218");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        // A null photo, or a photo with no mEntity, falls through to false.
        if (photo != null && photo.mEntity != null) {
            // Non-video photos return false before the CommonMeta is read.
            if (!photo.isVideoType()) {
                return false;
            }
            CommonMeta commonMeta = photo.mEntity.get(CommonMeta.class);
            if (commonMeta != null && commonMeta.mDeduplication) {
                return true;
            }
        }
        return false;
    }

    /**
     * Field reader that getFeedDuration passes to AccessorReaders.getLong; it returns the boxed
     * mDuration.
     */
    public static Long getVideoDuration(VideoMeta videoMeta) {
        return videoMeta.mDuration;
    }

    /**
     * Field reader for getCoverUrlArray; it returns the array as stored.
     */
    public static CDNUrl[] getCoverUrls(CoverMeta coverMeta) {
        return coverMeta.mCoverUrls;
    }

    /**
     * Field reader for buildFeedKey; an empty result is replaced by "p0" there.
     */
    public static String getSource(CommonMeta commonMeta) {
        return commonMeta.mSource;
    }

    /**
     * Field reader that supplies the middle part of the key built by buildFeedKey.
     */
    public static String getMetaId(CommonMeta commonMeta) {
        return commonMeta.mId;
    }

    /**
     * Field reader behind getKwaiManifest.
     */
    public static KwaiManifest getMediaManifest(VideoMeta videoMeta) {
        return videoMeta.mMediaManifest;
    }

    /**
     * Takes the model from the LiveStreamFeed subtype's mLiveStreamModel field rather than from
     * feed.get, unlike the other live readers here. It gives 0 for feeds that are not live and for
     * a null model.
     */
    public static int getLiveStatus(@NonNull BaseFeed feed) {
        LiveStreamModel model = feed instanceof LiveStreamFeed ? ((LiveStreamFeed) feed).mLiveStreamModel : null;
        return model == null ? 0 : model.mLiveStatus;
    }

    /**
     * Field reader behind getLivePrivateType; it returns the boxed value.
     */
    public static Integer getLivePrivateTypeValue(LiveStreamModel liveStreamModel) {
        return liveStreamModel.mLivePrivateType;
    }

    /**
     * Field reader behind isFromCacheFeed.
     */
    public static Boolean isFromCache(PhotoMeta photoMeta) {
        return photoMeta.isFromCache;
    }

    /**
     * Field reader behind isBackgroundPlay.
     */
    public static Boolean isBackgroundPlayPhoto(CommonMeta commonMeta) {
        return commonMeta.mIsBackgroundPlayPhoto;
    }

    /**
     * Field reader behind isLivePreviewDisabled.
     */
    public static Boolean isDisableLivePreview(LiveStreamModel liveStreamModel) {
        return liveStreamModel.mDisableLivePreview;
    }

    public static List getAtlasPhotoCdn(int index, ImageMeta imageMeta) {
        // The index argument is passed through as given, with no range check in this method. Note
        // that it comes after imageMeta in the call to ImageZennoRio.
        return ImageZennoRio.getAtlasPhotoCdn(imageMeta, index);
    }

    /**
     * Assigns the manifest and returns it, so the lambda in attachMediaManifest has a value to
     * hand back.
     */
    public static KwaiManifest withMediaManifest(KwaiManifest mediaManifest, VideoMeta videoMeta) {
        videoMeta.mMediaManifest = mediaManifest;
        return mediaManifest;
    }

    /**
     * Field reader behind isDisableLikeAnimationsFeed.
     */
    public static Boolean isDisableLikeAnimations(PhotoMeta photoMeta) {
        return photoMeta.mDisableLikeAnimations;
    }

    /**
     * Field reader behind getFeedShowPos.
     */
    public static String getShowPos(PhotoMeta photoMeta) {
        return photoMeta.mShowPos;
    }

    /**
     * Assigns mShowPos and returns the same value for use inside AccessorReaders.getObject.
     */
    public static String withShowPos(String showPos, PhotoMeta photoMeta) {
        photoMeta.mShowPos = showPos;
        return showPos;
    }

    /**
     * Stores showPos on the PhotoMeta through applyShowPos, and getFeedShowPos then reads it back.
     * A null showPos is stored as null.
     */
    public static void attachShowPos(@NonNull BaseFeed feed, String showPos) {
        if (!PatchProxy.applyVoidTwoRefs(feed, showPos, null, FeedUtils.class, "200")) {
            AccessorReaders.getObject(feed, PhotoMeta.class, meta -> applyShowPos(showPos, meta));
        }
    }

    /**
     * Field reader behind getFeedFusionInfo and so behind hasFusionInfo.
     */
    public static FusionInfo getFusionInfo(VideoMeta videoMeta) {
        return videoMeta.mFusionInfo;
    }

    /**
     * Assigns mFusionInfo and returns the value it was given.
     */
    public static FusionInfo withFusionInfo(FusionInfo fusionInfo, VideoMeta videoMeta) {
        videoMeta.mFusionInfo = fusionInfo;
        return fusionInfo;
    }

    /**
     * Assigns pos and returns it boxed, which gives the attachPosition lambda a non-void result.
     */
    public static Integer setPosition(int pos, CommonMeta commonMeta) {
        commonMeta.mPosition = pos;
        return Integer.valueOf(pos);
    }

    /**
     * Forwards to withMediaManifest and returns the same manifest, so the two give the same
     * result.
     */
    public static KwaiManifest applyMediaManifest(KwaiManifest mediaManifest, VideoMeta videoMeta) {
        withMediaManifest(mediaManifest, videoMeta);
        return mediaManifest;
    }

    /**
     * Forwards to withFusionInfo and returns the same object.
     */
    public static FusionInfo applyFusionInfo(FusionInfo fusionInfo, VideoMeta videoMeta) {
        withFusionInfo(fusionInfo, videoMeta);
        return fusionInfo;
    }

    /**
     * Forwards to withShowPos and returns the same string.
     */
    public static String applyShowPos(String showPos, PhotoMeta photoMeta) {
        withShowPos(showPos, photoMeta);
        return showPos;
    }

    /**
     * Both the ImageFeed subtype and the ImageMeta atlas flag must hold. The subtype test runs
     * first and makes no PatchProxy call, though isAtlasPhotos does.
     */
    public static boolean isAtlas(@NonNull BaseFeed feed) {
        return isImageFeed(feed) && isAtlasPhotos(feed);
    }

    /**
     * Requires the ImageFeed subtype before the long-image flag is read.
     */
    public static boolean isLongPicture(@NonNull BaseFeed feed) {
        return isImageFeed(feed) && isLongPhotos(feed);
    }

    /**
     * Requires the ImageFeed subtype before the single-image flag is read.
     */
    public static boolean isSinglePicture(@NonNull BaseFeed feed) {
        return isImageFeed(feed) && isSinglePhoto(feed);
    }

    /**
     * The same as isLiveStreamFeed: a subtype test only, which looks at neither LiveStreamModel
     * nor getLiveStatus.
     */
    public static boolean isLive(@NonNull BaseFeed feed) {
        return isLiveStreamFeed(feed);
    }

    /**
     * The same as isVideoFeed: a subtype test only.
     */
    public static boolean isVideo(@NonNull BaseFeed feed) {
        return isVideoFeed(feed);
    }

    /**
     * Makes no PatchProxy call and returns null when the feed has no CommonMeta.
     */
    public static String getFeedAttribute(@NonNull BaseFeed feed) {
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        return commonMeta != null ? commonMeta.mFeedAttribute : null;
    }

    // The meta that holds the feed's distance from the viewer; an empty one when the feed has none.
    @NonNull
    public static CommonMeta getLocationMeta(@NonNull BaseFeed feed) {
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        // The new CommonMeta is not attached to the feed, so writes to it are lost and each later
        // call returns another new object.
        return commonMeta != null ? commonMeta : new CommonMeta();
    }

    /**
     * True only when the feed has a CommonMeta whose mIsOutsideFeed is set; a missing meta gives
     * false.
     */
    public static boolean isOutsideFeed(@NonNull BaseFeed feed) {
        CommonMeta commonMeta = feed.get(CommonMeta.class);
        return commonMeta != null && commonMeta.mIsOutsideFeed;
    }
}

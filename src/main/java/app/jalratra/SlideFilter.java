/*
 * Decides whether a QPhoto may appear in a slide feed of a given source. Three special feed kinds
 * pass at once. Any other item needs an entity, a user, a non-empty id and a video, image or live
 * type, and live items fail when live prefetch is off. Survivors are matched against the source's
 * SlideMediaType, and any case that does not return falls through to false.
 */
package app.jalratra;

import app.feed7.FeedUtils;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.library.groot.slide.filter.SlideMediaType;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;

import androidx.annotation.NonNull;

import util.text2.StringUtils;

public final class SlideFilter {

    public static boolean shouldShow(@NonNull JalraTraMediaSource source, QPhoto qPhoto, boolean isLivePrefetchEnabled) {
        // qPhoto must be non-null, because mEntity is read before any check.
        BaseFeed baseFeed = qPhoto.mEntity;
        // These feed kinds skip every later check, including the null and type checks.
        if (FeedUtils.isNasaFeaturedRecommendUserFeed(baseFeed) || FeedUtils.isMerchantRecommendUser(baseFeed) || FeedUtils.isIMMessageLocalFeed(baseFeed)) {
            return true;
        }
        // A live stream with prefetch disabled stops here, so a LIVE source then shows no live
        // items at all.
        if (qPhoto.getEntity() == null || qPhoto.getUser() == null || StringUtils.isEmpty(qPhoto.getPhotoId()) || ((!qPhoto.isVideoType() && !qPhoto.isImageType() && !qPhoto.isLiveStream()) || (qPhoto.isLiveStream() && !isLivePrefetchEnabled))) {
            return false;
        }
        SlideMediaType mediaType = source.getMediaType();
        switch (mediaType) {
            case LIVE:
                if (qPhoto.isLiveStream()) {
                    // Only a live status of 0 passes; a non-live item under LIVE breaks out and
                    // ends false.
                    return FeedUtils.getLiveStatus(baseFeed) == 0;
                }
                break;
            case PHOTO:
                if (!qPhoto.isLiveStream()) {
                    // a photo still being posted is hidden until its upload completes
                    return !(qPhoto.getPostWorkInfoId() >= 0 && qPhoto.getFeedStatus() != PostStatus.UPLOAD_COMPLETE
                            && qPhoto.getFeedStatus() != null);
                }
                break;
            case VIDEO:
                if (qPhoto.isVideoType()) {
                    return true;
                }
                break;
            case AUTO_MODE:
                // AUTO_MODE differs from VIDEO only by excluding ads: a video ad passes VIDEO but
                // fails here.
                if (qPhoto.isVideoType() && !qPhoto.isAd()) {
                    return true;
                }
                break;
            case IGNORE_STANDARD_LIVE:
                if (!qPhoto.isLiveStream() || qPhoto.isAd()) {
                    return true;
                }
                break;
            case ALL:
                // Non-live items always pass here; live ones need status 0.
                return !qPhoto.isLiveStream() || FeedUtils.getLiveStatus(baseFeed) == 0;
            default:
                break;
        }
        return false;
    }
}

/*
 * Fills a GarveTixEvent for one photo. fill copies interaction counters and before-play states
 * from the PhotoDetailLoggerFieldProvider and pairs them with after-play states read from the
 * QPhoto at call time. It then attaches a JSON summary built by buildSummary. The per-interaction
 * fields are skipped for photos judged to be online ads, but the summary is set on every call that
 * reaches the body.
 */
package app.garvetix

import app.feed6.FeedPhotoFilter
import plugin3.ServiceLocator
import statapi.GarveTixFiller
import com.kuaishou.android.model.feed.VideoFeed
import com.kuaishou.android.model.mix.PhotoMeta
import com.kuaishou.client.log.stat.packages.nano.ClientStat
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.gifshow.entity.QPhoto
import detail.config.DetailCoreManager
import org.json.JSONException
import org.json.JSONObject

class PhotoDetailGarveTixCollector(private val photo: QPhoto, private val provider: PhotoDetailLoggerFieldProvider) : GarveTixFiller {

    override fun fill(garveTixEvent: ClientStat.GarveTixEvent) {
        // When PatchProxy reports the call as handled, none of the fields below are written by
        // this method.
        if (PatchProxy.applyVoidOneRefs(garveTixEvent, this, PhotoDetailGarveTixCollector::class.java, "1")) {
            return
        }
        // A photo counts as an online ad only when isAd is true and the FeedPhotoFilter service
        // returns a display mode other than -1. A non-ad, or an ad whose mode is -1, gets the full
        // field set.
        val isOnlineAd = (photo.isAd
                && (ServiceLocator.getService(-570058679) as FeedPhotoFilter)
            .getFeedDisplayMode(photo.mEntity, false, false) != -1)
        if (!isOnlineAd) {
            garveTixEvent.clickPauseCnt = provider.clickPauseCnt
            garveTixEvent.leavePlayStatus = provider.leavePlayStatus
            garveTixEvent.playSoundVolume = provider.playSoundVolume
            garveTixEvent.entryAuthorProfileCnt = provider.entryAuthorProfileCnt
            garveTixEvent.isHorizontalScreenPlay = provider.isHorizontalScreenPlay
            garveTixEvent.isEnlargePlay = provider.isEnlargePlay
            garveTixEvent.followStatusBeforePlay = provider.followStatusBeforePlay
            // Before-play values come from the provider, while after-play values are read from the
            // photo and its user here, so they reflect state at the moment fill runs.
            garveTixEvent.followStatusAfterPlay = photo.user
                .isFollowingOrFollowRequesting
            garveTixEvent.specialLikeStatusBeforePlay = provider.specialLikeStatusBeforePlay
            garveTixEvent.specialLikeStatusAfterPlay = photo.user
                .mFavorited
            garveTixEvent.likeStatusBeforePlay = provider.likeStatusBeforePlay
            garveTixEvent.likeStatusAfterPlay = photo.isLiked
            garveTixEvent.isAtFriendInComment = provider.isAtFriendInComment
            garveTixEvent.isCopyComment = provider.isCopyComment
            garveTixEvent.isClickAddBlacklist = provider.isClickAddBlacklist
            garveTixEvent.isClickNegativePhoto = provider.isClickNegativePhoto
            garveTixEvent.isClickTakeSameFrame = provider.isClickTakeSameFrame
            garveTixEvent.isClickTakeSameStyle = provider.isClickTakeSameStyle
            garveTixEvent.isClickDownloadPhoto = provider.isClickDownloadPhoto
            garveTixEvent.isStayCommentAreaEndPlay = provider.isStayCommentAreaEndPlay
            garveTixEvent.isFastForwardPlay = provider.isFastForwardPlay
            garveTixEvent.isBackwardPlay = provider.isBackwardPlay
            garveTixEvent.collectBeforeStatus = provider.collectBeforeStatus
            // Collected state is written as 1 or 2 rather than a boolean: mCollected true in the
            // PhotoMeta extra gives 1, false gives 2.
            garveTixEvent.collectAfterStatus =
                if (photo.mEntity.getExtra(PhotoMeta::class.java).mCollected) 1 else 2
            garveTixEvent.commentStatusAfterPlay = provider.isCommented
        }
        // This runs outside the ad check, so online ads still carry a summary.
        garveTixEvent.summary = buildSummary(photo)
    }

    /**
     * Returns a patch-supplied string when PatchProxy yields one. Otherwise, for video photos, it
     * builds JSON shaped like {"preload_summary":{"score":…}}. Non-video photos, or a failed put,
     * leave the result empty.
     */
    private fun buildSummary(photo: QPhoto): String {
        val patchRet = PatchProxy.applyOneRefs(photo, this, PhotoDetailGarveTixCollector::class.java, "2")
        if (patchRet !== PatchProxyResult::class.java) {
            return patchRet as String
        }
        var summary = ""
        if (photo.isVideoType) {
            val summaryObject = JSONObject()
            val preloadSumObject = JSONObject()
            try {
                // The score is the mVpf value of the VideoFeed's video model, reached through a
                // cast taken only on the isVideoType branch.
                preloadSumObject.put(
                    "score", (photo.entity as VideoFeed)
                        .mVideoModel.mVpf
                )
                summaryObject.put("preload_summary", preloadSumObject)
                // The string is produced only after both put calls succeed, so a partial object is
                // never returned.
                summary = summaryObject.toString()
            } catch (e: JSONException) {
                // The JSONException is logged through DetailCoreManager and not rethrown, so the
                // caller receives the empty initial value.
                DetailCoreManager.getInstance().logError("VseDetailFinal", "buildSummary ",
                    e)
            }
        }
        return summary
    }

    companion object
}

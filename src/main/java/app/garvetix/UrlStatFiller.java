/*
 * Builds the URL package params string for one photo's stat event and attaches the URL package to
 * the event. fill first computes clean-screen play time into the provider. buildUrlPackageParams
 * then gathers photo, provider and global values, through fillCommonParams and its own setters,
 * and the result is serialized into urlPackage.params. The provider is written as well as read,
 * for the clean-screen duration and the trail duration. The URL package is shared too, and
 * non-empty params make later fill calls return early.
 */
package app.garvetix;

import log.TimeIntervalSet;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;
import com.kwai.framework.model.common.Distance;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import urlparams.UrlPackageParams;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;
import app.feed7.FeedUtils;
import app.playcount.VvCountHolder;
import statlog.PhotoStatGuard;
import childlock.ChildLockChecker;
import course.PayCourseHelper;

import util.text2.StringUtils;

public final class UrlStatFiller implements statapi.GarveTixFiller {
    public final QPhoto photo;
    public final PhotoDetailLoggerFieldProvider provider;
    public final ClientEvent.UrlPackage urlPackage;

    public UrlStatFiller(@NotNull QPhoto photo, @NotNull PhotoDetailLoggerFieldProvider provider, @NotNull ClientEvent.UrlPackage urlPackage) {
        NullChecks.checkNotNullParameter(photo, "photo");
        NullChecks.checkNotNullParameter(provider, "provider");
        NullChecks.checkNotNullParameter(urlPackage, "urlPackage");
        this.photo = photo;
        this.provider = provider;
        this.urlPackage = urlPackage;
    }

    @Override
    public void fill(@NotNull ClientStat.GarveTixEvent garveTixEvent) {
        if (PatchProxy.applyVoidOneRefs(garveTixEvent, this, UrlStatFiller.class, "1")) {
            return;
        }
        NullChecks.checkNotNullParameter(garveTixEvent, "garveTixEvent");
        // Params that are already filled are left untouched.
        if (!StringUtils.isEmpty(this.urlPackage.params)) {
            // In this case the event's urlPackage is not set either.
            return;
        }
        // This must run before buildUrlPackageParams, which reads the clean-screen duration that
        // this step stores in the provider.
        calcCleanScreenPlay();
        // The builder's toString output becomes the params string. Once it is stored, any later
        // fill with this package returns at the check above.
        this.urlPackage.params = buildUrlPackageParams(garveTixEvent).build().toString();
        garveTixEvent.urlPackage = this.urlPackage;
    }

    private final void calcCleanScreenPlay() {
        if (PatchProxy.applyVoid(this, UrlStatFiller.class, "2")) {
            return;
        }
        // Only video and KTV photos get a new clean-screen duration; for other photos the provider
        // keeps whatever value it already had.
        if (this.photo.isVideoType() || this.photo.isKtvSong()) {
            // Clean-screen time counts only while the player was actually playing.
            TimeIntervalSet cleanScreenPlayTss = TimeIntervalSet.intersect(this.provider.getPlayerActualPlayingTSS(), this.provider.getCleanScreenPlayTss());
            this.provider.setCleanScreenPlayDuration(cleanScreenPlayTss.getDuration());
        }
    }

    private final UrlPackageParams.Builder buildUrlPackageParams(ClientStat.GarveTixEvent garveTixEvent) {
        Object applyOneRefs = PatchProxy.applyOneRefs(garveTixEvent, this, UrlStatFiller.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (UrlPackageParams.Builder) applyOneRefs;
        }
        UrlPackageParams.Builder builder = new UrlPackageParams.Builder();
        // Common params are set first, so the setters below replace any field they share, such as
        // the tailoring result.
        fillCommonParams(builder, garveTixEvent);
        // If PatchProxy takes this step it returns true, and the builder is returned with only the
        // common params.
        if (PatchProxy.applyVoidOneRefs(builder, this, UrlStatFiller.class, "5")) {
            return builder;
        }
        builder.setTailoringResult(this.provider.getTailoringResult());
        builder.jalraTra = this.provider.isJalraTra();
        Number consumeIndex = this.provider.getConsumeIndex();
        if (consumeIndex != null) {
            // A non-positive index is treated as absent, so the builder keeps its default: 0 or -1
            // is skipped, while 5 is written.
            if (!(consumeIndex.intValue() > 0)) {
                consumeIndex = null;
            }
            if (consumeIndex != null) {
                builder.consumeIndex = consumeIndex.intValue();
            }
        }
        builder.cleanScreen = this.provider.isCleanScreen();
        builder.cleanScreenPlayDuration = this.provider.getCleanScreenPlayDuration();
        return builder;
    }

    private final void fillCommonParams(UrlPackageParams.Builder builder, ClientStat.GarveTixEvent garveTixEvent) {
        if (PatchProxy.applyVoidTwoRefs(builder, garveTixEvent, this, UrlStatFiller.class, "4")) {
            return;
        }
        builder.userId = this.photo.getUserId();
        builder.listLoadSequenceId = this.photo.getListLoadSequenceID();
        builder.expTag = this.photo.getExpTag();
        builder.detailBrowseType = this.provider.getDetailBrowseType();
        // Child lock state and the average view count are read from global helpers at build time,
        // not from the photo or the provider.
        builder.childLockState = ChildLockChecker.check();
        builder.shareToFollow = this.photo.isShareToFollow();
        builder.plcBizType = getPlcBizType(this.photo);
        builder.plcLlsid = getPlcLlsid(this.photo);
        builder.feedAttribute = FeedUtils.getFeedAttribute(this.photo.mEntity);
        builder.courseInfo = PayCourseHelper.getCourseInfo(this.photo);
        builder.isAd = this.photo.isAd();
        builder.avgVvCount = VvCountHolder.avgVvCount;
        builder.pageSessionId = this.provider.getPageSessionId();
        // Each of these three source fields is copied only when non-empty, so empty provider
        // values leave the builder's defaults.
        if (!StringUtils.isEmpty(this.provider.getFromH5Page())) {
            builder.fromH5Page = this.provider.getFromH5Page();
        }
        if (!StringUtils.isEmpty(this.provider.getFromUtmSource())) {
            builder.fromUtmSource = this.provider.getFromUtmSource();
        }
        if (!StringUtils.isEmpty(this.provider.getSydabexSourceUrl())) {
            builder.sydabexSourceUrl = this.provider.getSydabexSourceUrl();
        }
        if (photo.isVideoType()) {
            // The ratio check counts only when the width is positive: a ratio of 0.5625 gives
            // true, and 1.0 gives false. Non-video photos leave tallVideo at its default.
            builder.tallVideo = photo.getWidth() > 0 && photo.getDetailDisplayAspectRatio() < 0.76d;
        }
        builder.autoPlay = this.provider.isAutoPlay();
        builder.profileFeedOn = this.provider.isProfileFeedOn();
        builder.photoConsumePage = this.provider.getPhotoConsumePage();
        builder.hasReleasePlayerBackground = this.provider.getHasReleasePlayerBackground();
        // For photos with pay video meta, the trail duration is taken from the event's played
        // duration only while it is still 0. Later fills keep that first value.
        if (PayCourseHelper.hasPayVideoMeta(this.photo.getEntity()) && this.provider.getTrailDuration() == 0) {
            this.provider.setTrailDuration(garveTixEvent.playedDuration);
        }
        builder.trailDuration = this.provider.getTrailDuration();
        // This setter runs here and again in buildUrlPackageParams, with the same provider value.
        builder.setTailoringResult(this.provider.getTailoringResult());
        builder.firstPlayVideo = this.provider.isFirstPlayVideo();
        builder.fullScreenPhone = this.provider.getFullScreenPhone();
        builder.blackMatrix = this.provider.getBlackMatrix();
        builder.subtitles = this.provider.getSubtitles();
        builder.cutShape = this.provider.getCutShape();
        builder.takeUpTotally = this.provider.getTakeUpTotally();
        builder.immerseStyle = this.provider.getImmerseStyle();
        builder.screenScale = this.provider.getScreenScale();
        builder.bottombarType = this.provider.getBottombarType();
        builder.hitLadder = this.provider.getHitLadder();
        builder.filterAbnormalPhotoReason = this.photo.getFilterAbnormalPhotoReason();
        builder.prefetch = this.photo.isPrefetch();
        builder.cacheType = this.photo.getCacheType();
        builder.autoRetryCnt = this.provider.getAutoRetryCnt();
        builder.netScore = this.provider.getNetScore();
        builder.poorNetSessionId = this.provider.getPoorNetSessionId();
        builder.prefetchReason = this.photo.getPrefetchReason();
        builder.recoTag = this.photo.getRecoTag();
        builder.playFailed = this.photo.isPlayFailed();
        builder.garveTixUrlParamMap = this.provider.getGarveTixUrlParamMap();
        // Reported as the string outside or inside.
        builder.feedArea = FeedUtils.isOutsideFeed(this.photo.getEntity()) ? "outside" : "inside";
        // Distance is set only when the location meta carries one.
        Distance distance = FeedUtils.getLocationMeta(this.photo.mEntity).mDistance;
        if (distance != null) {
            builder.setDistance(distance.mDistance);
        }
        // photoPlcBizType comes from the photo only, unlike plcBizType, which prefers the
        // provider's info.
        PlcEntryStyleInfo plcEntryStyleInfo = this.photo.getPlcEntryStyleInfo();
        if (plcEntryStyleInfo != null) {
            builder.photoPlcBizType = plcEntryStyleInfo.mBizType;
        }
        // This runs last, so any field it writes replaces a value set above.
        PhotoStatGuard.fillAdParams(this.photo, builder);
    }

    /**
     * The provider's PLC entry info is preferred over the photo's. The biz type is returned as a
     * decimal string, so 7 becomes "7", or UNKNOWN when neither has info.
     */
    private final String getPlcBizType(QPhoto qPhoto) {
        PlcEntryStyleInfo plcEntryStyleInfo = null;
        Object applyOneRefs = PatchProxy.applyOneRefs(qPhoto, this, UrlStatFiller.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        if (this.provider.getPlcEntryStyleInfo() != null) {
            plcEntryStyleInfo = this.provider.getPlcEntryStyleInfo();
        } else if (qPhoto != null) {
            plcEntryStyleInfo = qPhoto.getPlcEntryStyleInfo();
        }
        Integer valueOf = plcEntryStyleInfo != null ? Integer.valueOf(plcEntryStyleInfo.mBizType) : null;
        if (valueOf == null) {
            return "UNKNOWN";
        }
        return valueOf.toString();
    }

    /**
     * This uses the same provider-then-photo lookup as getPlcBizType and returns the ad event
     * track llsid. It returns 0 when the info, its event track data or the ad track data is null.
     */
    private final long getPlcLlsid(QPhoto qPhoto) {
        Object applyOneRefs = PatchProxy.applyOneRefs(qPhoto, this, UrlStatFiller.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).longValue();
        }
        PlcEntryStyleInfo plcEntryStyleInfo = null;
        if (this.provider.getPlcEntryStyleInfo() != null) {
            plcEntryStyleInfo = this.provider.getPlcEntryStyleInfo();
        } else if (qPhoto != null) {
            plcEntryStyleInfo = qPhoto.getPlcEntryStyleInfo();
        }
        PlcEntryStyleInfo.AdEventTrackData adEventTrackData = null;
        if ((plcEntryStyleInfo != null ? plcEntryStyleInfo.mEventTrackData : null) != null) {
            adEventTrackData = plcEntryStyleInfo.mEventTrackData.mAdEventTrackData;
        }
        if (adEventTrackData != null) {
            return adEventTrackData.mLlsid;
        }
        return 0L;
    }
}

/*
 * Copies playback quality and timing figures from the play info source onto a stat event, along
 * with a pause-click count from the logger field provider. Video and KTV-song photos take their
 * played duration straight from the player. Other photos get it computed from page enter and leave
 * times, minus the merged intervals spent scrolled away, in background or on the profile page.
 */
package app.garvetix;

import log.TimeIntervalSet;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.utility.SystemUtil;

import app.feed6.FeedPhotoFilter;
import app.player.qos.QosJsonDetailSwitch;
import app.feed7.FeedUtils;
import plugin3.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import statapi.PhotoStatSource;
import statapi.GarveTixFiller;

public final class QosStatEventFiller implements GarveTixFiller {
    public final PhotoStatSource playInfoProvider;
    public final QPhoto photo;
    public final PhotoDetailLoggerFieldProvider loggerFieldProvider;

    public QosStatEventFiller(PhotoStatSource infoProvider, QPhoto photo, PhotoDetailLoggerFieldProvider extraProvider) {
        Intrinsics.checkNotNullParameter(infoProvider, "infoProvider");
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(extraProvider, "extraProvider");
        this.playInfoProvider = infoProvider;
        this.photo = photo;
        this.loggerFieldProvider = extraProvider;
    }

    @Override
    public void fill(ClientStat.GarveTixEvent garveTixEvent) {
        if (PatchProxy.applyVoidOneRefs(garveTixEvent, this, QosStatEventFiller.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(garveTixEvent, "garveTixEvent");
        garveTixEvent.boardPlatform = SystemUtil.getBoardPlatform();
        // Only a positive duration overwrites the event, so a positive value already set survives
        // a zero from the source.
        if (this.playInfoProvider.getDuration() > 0) {
            garveTixEvent.duration = this.playInfoProvider.getDuration();
        }
        garveTixEvent.clickToFirstFrameDuration = this.playInfoProvider.getClickToFirstFrameDuration();
        garveTixEvent.stalledCount = this.playInfoProvider.getStalledCount();
        garveTixEvent.bufferDuration = this.playInfoProvider.getBufferDuration();
        garveTixEvent.prepareDuration = this.playInfoProvider.getPrepareDuration();
        // backgroundPlayDuration is set only for photos marked for background play and otherwise
        // keeps its prior value.
        if (FeedUtils.isBackgroundPlay(this.photo.mEntity)) {
            garveTixEvent.backgroundPlayDuration = this.playInfoProvider.getBackgroundPlayDuration();
        }
        boolean isVideoQosJsonDetailEnabled = QosJsonDetailSwitch.isVideoQosJsonDetailEnabled();
        String videoQosJson;
        // The switch chooses the detailed or the simple QoS JSON, and a null result leaves
        // videoQosJson unchanged.
        if (isVideoQosJsonDetailEnabled) {
            videoQosJson = this.playInfoProvider.getVideoQosJson();
        } else {
            videoQosJson = this.playInfoProvider.getVideoQosJsonSimple();
        }
        if (videoQosJson != null) {
            garveTixEvent.videoQosJson = videoQosJson;
        }
        garveTixEvent.sessionUuid = this.playInfoProvider.getSessionUuid();
        garveTixEvent.downloaded = this.playInfoProvider.getDownloaded();
        QPhoto qPhoto = this.photo;
        // the filter service is looked up by its registered id
        if (qPhoto != null && (!qPhoto.isAd() || ((FeedPhotoFilter) ServiceLocator.get(-570058679)).getFeedDisplayMode(this.photo.mEntity, false, false) == -1)) {
            garveTixEvent.clickPauseCnt = this.loggerFieldProvider.getClickPauseCnt();
        }
        if (this.photo.isVideoType() || this.photo.isKtvSong()) {
            garveTixEvent.playedDuration = this.playInfoProvider.getVideoPlayedDuration();
            // Returning here skips the interval arithmetic below, which applies only to photos
            // that are neither video nor KTV song.
            return;
        }
        // non-video: time on the page minus time scrolled away, in background or on the profile page
        TimeIntervalSet observeTs = new TimeIntervalSet();
        observeTs.setStart(this.loggerFieldProvider.getEnterElapsedRealtime());
        observeTs.setEnd(this.loggerFieldProvider.getLeaveElapsedRealtime());
        // The union merges overlaps so shared time is subtracted once. With enter 1000 and leave
        // 9000, scrolled away 2000 to 3000 and background 2500 to 4000 merge to 2000 to 4000,
        // leaving 8000 minus 2000, which is 6000.
        TimeIntervalSet maskTs = TimeIntervalSet.union(this.loggerFieldProvider.getPlayerOutOfSightByScrollTTS(), this.loggerFieldProvider.getPageBackgroundTTS(), this.loggerFieldProvider.getEnterProfileFragmentTTS());
        garveTixEvent.playedDuration = TimeIntervalSet.difference(observeTs, maskTs).getLength();
    }
}

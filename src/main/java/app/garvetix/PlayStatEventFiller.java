/*
 * Builds the experiment-parameter JSON for a stat event from the photo, a play info source and the
 * shared logger field provider, then stores it encoded in expParams. Business params are copied in
 * first. Then come stay durations from three interval trackers, feed and photo flags, timing
 * breakdowns and the clean-screen play time. Reading a tracker with a positive length also stops
 * and empties it, so fill changes provider state.
 */
package app.garvetix;

import com.kuaishou.android.model.mix.LandscapeHelper;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import app.base2.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.feed7.FeedUtils;
import log.TimeIntervalSet;
import slide.PrecacheFeedUtil;
import app.vip.CoronaVipUtil;

import java.util.Map;

import util.text2.StringUtils;

import statapi.PhotoStatSource;
import statapi.GarveTixFiller;

public final class PlayStatEventFiller implements GarveTixFiller {
    public final QPhoto photo;
    public final PhotoStatSource playInfoProvider;
    public final PhotoDetailLoggerFieldProvider loggerFieldProvider;

    public PlayStatEventFiller(QPhoto qPhoto, PhotoStatSource playInfoProvider, PhotoDetailLoggerFieldProvider provider) {
        Intrinsics.checkNotNullParameter(qPhoto, "photo");
        Intrinsics.checkNotNullParameter(playInfoProvider, "playInfoProvider");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.photo = qPhoto;
        this.playInfoProvider = playInfoProvider;
        this.loggerFieldProvider = provider;
    }

    @Override
    public void fill(ClientStat.GarveTixEvent garveTixEvent) {
        if (PatchProxy.applyVoidOneRefs(garveTixEvent, this, PlayStatEventFiller.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(garveTixEvent, "garveTixEvent");
        JsonBuilder create = JsonBuilder.create();
        // Each business param entry is copied as a string key and value before any of the fixed
        // keys below.
        for (Map.Entry<String, String> entry : this.loggerFieldProvider.getBizParams().entrySet()) {
            create.putString(entry.getKey(), entry.getValue());
        }
        // The length is read before stop and clear, so the reported value covers everything
        // recorded so far before the tracker is reset. A zero length adds no keyboard_duration key
        // and leaves the tracker untouched; the two trackers below follow the same pattern.
        long keyboardDuration = this.loggerFieldProvider.getCommentEditorStayTTS().getLength();
        if (keyboardDuration > 0) {
            this.loggerFieldProvider.getCommentEditorStayTTS().stop();
            this.loggerFieldProvider.getCommentEditorStayTTS().getIntervals().clear();
            create.putNumber("keyboard_duration", keyboardDuration);
        }
        long commentPanelStayLength = this.loggerFieldProvider.getRecommendCommentPanelStayTTS().getLength();
        if (commentPanelStayLength > 0) {
            this.loggerFieldProvider.getRecommendCommentPanelStayTTS().stop();
            this.loggerFieldProvider.getRecommendCommentPanelStayTTS().getIntervals().clear();
            create.putNumber("panel_comment_stay_duration", commentPanelStayLength);
        }
        long aiTextPanelStayLength = this.loggerFieldProvider.getAiTextPanelStayTTS().getLength();
        if (aiTextPanelStayLength > 0) {
            this.loggerFieldProvider.getAiTextPanelStayTTS().stop();
            this.loggerFieldProvider.getAiTextPanelStayTTS().getIntervals().clear();
            create.putNumber("videototext_stay_duration", aiTextPanelStayLength);
        }
        if (FeedUtils.hasStereoType(this.photo.mEntity)) {
            create.putString("photo_type", "PANORAMIC_PHOTO");
        }
        // video_over_judge and is_cache are written only when true and are absent otherwise.
        // landscape_button_judge below is always written, as the string TRUE or FALSE.
        if (this.loggerFieldProvider.getHasPlayCompleted()) {
            create.putBoolean("video_over_judge", Boolean.TRUE);
        }
        if (FeedUtils.isFromCacheFeed(this.photo.mEntity)) {
            create.putBoolean("is_cache", Boolean.TRUE);
        }
        // leave_progress_duration and photo_index are written unconditionally, even when zero.
        create.putNumber("leave_progress_duration", this.loggerFieldProvider.getLastDuration());
        if (LandscapeHelper.showLandscapeButton(this.photo.mEntity)) {
            create.putString("landscape_button_judge", "TRUE");
        } else {
            create.putString("landscape_button_judge", "FALSE");
        }
        create.putNumber("photo_index", this.photo.getPosition());
        create.putNumber("max_played_pos", this.playInfoProvider.getMaxPlayedPosition());
        // time played while the screen was in simplified (clean) mode
        long simplifyScreenPlayDuration = 0L;
        // A hook result other than the PatchProxyResult.class marker is used as the duration.
        // Otherwise only video and KTV-song photos get a value, and every other photo reports 0.
        Object patchResult = PatchProxy.apply(this, PlayStatEventFiller.class, "2");
        if (patchResult != PatchProxyResult.class) {
            simplifyScreenPlayDuration = ((Number) patchResult).longValue();
        } else if (this.photo.isVideoType() || this.photo.isKtvSong()) {
            // Only time present in both sets counts: playing over 0 to 10 and clean screen over 4
            // to 15 intersect at 4 to 10, a length of 6.
            simplifyScreenPlayDuration = TimeIntervalSet.intersect(this.loggerFieldProvider.getPlayerActualPlayingTSS(), this.loggerFieldProvider.getCleanScreenPlayTss()).getLength();
        }
        create.putNumber("simplify_screen_play_duration", simplifyScreenPlayDuration);
        create.putBoolean("is_open_auto_continuou_play_function", this.loggerFieldProvider.getSlideAutoPlayForFeedbackSwitch());
        // VIP status is stored as a TRUE or FALSE string, not a JSON boolean.
        create.putString("is_vip_content", CoronaVipUtil.isVipPhoto(this.photo) ? "TRUE" : "FALSE");
        create.putString("copyright_content_view_type", CoronaVipUtil.getCopyrightContentViewType(this.photo));
        create.putBoolean("shouldInsertBeforePrecacheFeed", PrecacheFeedUtil.shouldInsertBeforePrecacheFeed(this.photo));
        // The five timing values are written unconditionally, including zeros.
        create.putNumber("t_finger_leave", this.loggerFieldProvider.getFingerLeaveDuration());
        create.putNumber("t_player_prepare", this.loggerFieldProvider.getPlayerPrepareDuration());
        create.putNumber("t_player_middleware", this.loggerFieldProvider.getPlayerMiddlewareDuration());
        create.putNumber("t_player_sdk", this.loggerFieldProvider.getPlayerSdkDuration());
        create.putNumber("t_finger_leave_to_start", this.loggerFieldProvider.getFingerLeaveToStartDuration());
        create.putBoolean("isRefreshFirstPhoto", this.loggerFieldProvider.getRefreshFirstPhoto());
        // The finished JSON passes through StringUtils.encode before it is stored.
        garveTixEvent.expParams = StringUtils.encode(create.toJsonString());
    }
}

package com.kwai.component.photo.detail.core.log;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;

import java.util.HashMap;
import java.util.Map;

import livefeed.LiveQualityConfig;
import log.TimeIntervalSet;

public class PhotoDetailLoggerFieldProvider {
    public long enterTime;
    public long leaveTime;
    public long enterAction;
    public long leaveAction;
    public final TimeIntervalSet atlasCoverTTS = new TimeIntervalSet();
    public final TimeIntervalSet atlasInnerDetailTTS = new TimeIntervalSet();
    public long stayLengthCover;
    public long stayLengthAtlas;
    public int atlasTotalCnt;
    public int atlasViewAllCnt;
    public int atlasViewDistinctCnt;
    public int simplifyScreenAtlasViewAllCnt;
    public int simplifyScreenAtlasViewDistinctCnt;
    public int coverAtlasViewCount;
    public int coverAtlasViewDistinctCount;

    public long getEnterTime() {
        return enterTime;
    }

    public long getLeaveTime() {
        return leaveTime;
    }

    public long getEnterAction() {
        return enterAction;
    }

    public long getLeaveAction() {
        return leaveAction;
    }

    public TimeIntervalSet getAtlasCoverTTS() {
        return atlasCoverTTS;
    }

    public TimeIntervalSet getAtlasInnerDetailTTS() {
        return atlasInnerDetailTTS;
    }

    public long getStayLengthCover() {
        return stayLengthCover;
    }

    public void setStayLengthCover(long stayLengthCover) {
        this.stayLengthCover = stayLengthCover;
    }

    public long getStayLengthAtlas() {
        return stayLengthAtlas;
    }

    public void setStayLengthAtlas(long stayLengthAtlas) {
        this.stayLengthAtlas = stayLengthAtlas;
    }

    public int getAtlasTotalCnt() {
        return atlasTotalCnt;
    }

    public int getAtlasViewAllCnt() {
        return atlasViewAllCnt;
    }

    public int getAtlasViewDistinctCnt() {
        return atlasViewDistinctCnt;
    }

    public int getSimplifyScreenAtlasViewAllCnt() {
        return simplifyScreenAtlasViewAllCnt;
    }

    public int getSimplifyScreenAtlasViewDistinctCnt() {
        return simplifyScreenAtlasViewDistinctCnt;
    }

    public int getCoverAtlasViewCount() {
        return coverAtlasViewCount;
    }

    public int getCoverAtlasViewDistinctCount() {
        return coverAtlasViewDistinctCount;
    }

    public long clickPauseCnt;
    public long enterElapsedRealtime;
    public long leaveElapsedRealtime;
    public final TimeIntervalSet playerOutOfSightByScrollTTS = new TimeIntervalSet();
    public final TimeIntervalSet pageBackgroundTTS = new TimeIntervalSet();
    public final TimeIntervalSet enterProfileFragmentTTS = new TimeIntervalSet();

    public long getClickPauseCnt() {
        return clickPauseCnt;
    }

    public long getEnterElapsedRealtime() {
        return enterElapsedRealtime;
    }

    public long getLeaveElapsedRealtime() {
        return leaveElapsedRealtime;
    }

    public TimeIntervalSet getPlayerOutOfSightByScrollTTS() {
        return playerOutOfSightByScrollTTS;
    }

    public TimeIntervalSet getPageBackgroundTTS() {
        return pageBackgroundTTS;
    }

    public TimeIntervalSet getEnterProfileFragmentTTS() {
        return enterProfileFragmentTTS;
    }

    public final TimeIntervalSet commentStayTTS = new TimeIntervalSet();
    public final TimeIntervalSet hiddenCommentStayTTS = new TimeIntervalSet();
    public final TimeIntervalSet commentMaximizeTTS = new TimeIntervalSet();
    public final TimeIntervalSet playerPauseTSS = new TimeIntervalSet();
    public final TimeIntervalSet playerActualPlayingTSS = new TimeIntervalSet();
    public final TimeIntervalSet landScapeTss = new TimeIntervalSet();
    public final TimeIntervalSet afkTSS = new TimeIntervalSet();
    public final TimeIntervalSet commentEditorStayTTS = new TimeIntervalSet();
    public final TimeIntervalSet recommendCommentPanelStayTTS = new TimeIntervalSet();
    public final TimeIntervalSet aiTextPanelStayTTS = new TimeIntervalSet();
    public final TimeIntervalSet cleanScreenPlayTss = new TimeIntervalSet();
    public LiveQualityConfig searchParams;
    public long hiddenCommentCnt;
    public int enterLandScapeCount;
    public String wolverinePerformanceLevel;
    public final Map<String, String> bizParams = new HashMap<>();
    public boolean hasPlayCompleted;
    public long lastDuration;
    public boolean slideAutoPlayForFeedbackSwitch;
    public long fingerLeaveDuration;
    public long playerPrepareDuration;
    public long playerMiddlewareDuration;
    public long playerSdkDuration;
    public long fingerLeaveToStartDuration;
    public boolean refreshFirstPhoto;
    public String tailoringResult;
    public boolean jalraTra;
    public Integer consumeIndex;
    public boolean cleanScreen;
    public long cleanScreenPlayDuration;
    public int detailBrowseType;
    public String pageSessionId;
    public String fromH5Page;
    public String fromUtmSource;
    public String sydabexSourceUrl;
    public boolean autoPlay;
    public boolean profileFeedOn;
    public String photoConsumePage;
    public boolean hasReleasePlayerBackground;
    public long trailDuration;
    public boolean firstPlayVideo;
    public boolean fullScreenPhone;
    public boolean blackMatrix;
    public boolean subtitles;
    public boolean cutShape;
    public boolean takeUpTotally;
    public int immerseStyle;
    public float screenScale;
    public int bottombarType;
    public boolean hitLadder;
    public int autoRetryCnt;
    public int netScore;
    public String poorNetSessionId;
    public final Map<String, String> garveTixUrlParamMap = new HashMap<>();
    public PlcEntryStyleInfo plcEntryStyleInfo;
    public int leavePlayStatus;
    public float playSoundVolume;
    public int entryAuthorProfileCnt;
    public boolean horizontalScreenPlay;
    public boolean enlargePlay;
    public boolean followStatusBeforePlay;
    public boolean specialLikeStatusBeforePlay;
    public boolean likeStatusBeforePlay;
    public boolean atFriendInComment;
    public boolean copyComment;
    public boolean clickAddBlacklist;
    public boolean clickNegativePhoto;
    public boolean clickTakeSameFrame;
    public boolean clickTakeSameStyle;
    public boolean clickDownloadPhoto;
    public boolean stayCommentAreaEndPlay;
    public boolean fastForwardPlay;
    public boolean backwardPlay;
    public int collectBeforeStatus;
    public boolean commented;

    public TimeIntervalSet getCommentStayTTS() {
        return commentStayTTS;
    }

    public TimeIntervalSet getHiddenCommentStayTTS() {
        return hiddenCommentStayTTS;
    }

    public TimeIntervalSet getCommentMaximizeTTS() {
        return commentMaximizeTTS;
    }

    public TimeIntervalSet getPlayerPauseTSS() {
        return playerPauseTSS;
    }

    public TimeIntervalSet getPlayerActualPlayingTSS() {
        return playerActualPlayingTSS;
    }

    public TimeIntervalSet getLandScapeTss() {
        return landScapeTss;
    }

    public TimeIntervalSet getAfkTSS() {
        return afkTSS;
    }

    public TimeIntervalSet getCommentEditorStayTTS() {
        return commentEditorStayTTS;
    }

    public TimeIntervalSet getRecommendCommentPanelStayTTS() {
        return recommendCommentPanelStayTTS;
    }

    public TimeIntervalSet getAiTextPanelStayTTS() {
        return aiTextPanelStayTTS;
    }

    public TimeIntervalSet getCleanScreenPlayTss() {
        return cleanScreenPlayTss;
    }

    public LiveQualityConfig getSearchParams() {
        return searchParams;
    }

    public void setSearchParams(LiveQualityConfig searchParams) {
        this.searchParams = searchParams;
    }

    public long getHiddenCommentCnt() {
        return hiddenCommentCnt;
    }

    public int getEnterLandScapeCount() {
        return enterLandScapeCount;
    }

    public String getWolverinePerformanceLevel() {
        return wolverinePerformanceLevel;
    }

    public Map<String, String> getBizParams() {
        return bizParams;
    }

    public boolean getHasPlayCompleted() {
        return hasPlayCompleted;
    }

    public long getLastDuration() {
        return lastDuration;
    }

    public boolean getSlideAutoPlayForFeedbackSwitch() {
        return slideAutoPlayForFeedbackSwitch;
    }

    public long getFingerLeaveDuration() {
        return fingerLeaveDuration;
    }

    public long getPlayerPrepareDuration() {
        return playerPrepareDuration;
    }

    public long getPlayerMiddlewareDuration() {
        return playerMiddlewareDuration;
    }

    public long getPlayerSdkDuration() {
        return playerSdkDuration;
    }

    public long getFingerLeaveToStartDuration() {
        return fingerLeaveToStartDuration;
    }

    public boolean getRefreshFirstPhoto() {
        return refreshFirstPhoto;
    }

    public String getTailoringResult() {
        return tailoringResult;
    }

    public boolean isJalraTra() {
        return jalraTra;
    }

    public Integer getConsumeIndex() {
        return consumeIndex;
    }

    public boolean isCleanScreen() {
        return cleanScreen;
    }

    public long getCleanScreenPlayDuration() {
        return cleanScreenPlayDuration;
    }

    public void setCleanScreenPlayDuration(long cleanScreenPlayDuration) {
        this.cleanScreenPlayDuration = cleanScreenPlayDuration;
    }

    public int getDetailBrowseType() {
        return detailBrowseType;
    }

    public String getPageSessionId() {
        return pageSessionId;
    }

    public String getFromH5Page() {
        return fromH5Page;
    }

    public String getFromUtmSource() {
        return fromUtmSource;
    }

    public String getSydabexSourceUrl() {
        return sydabexSourceUrl;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isProfileFeedOn() {
        return profileFeedOn;
    }

    public String getPhotoConsumePage() {
        return photoConsumePage;
    }

    public boolean getHasReleasePlayerBackground() {
        return hasReleasePlayerBackground;
    }

    public long getTrailDuration() {
        return trailDuration;
    }

    public void setTrailDuration(long trailDuration) {
        this.trailDuration = trailDuration;
    }

    public boolean isFirstPlayVideo() {
        return firstPlayVideo;
    }

    public boolean getFullScreenPhone() {
        return fullScreenPhone;
    }

    public boolean getBlackMatrix() {
        return blackMatrix;
    }

    public boolean getSubtitles() {
        return subtitles;
    }

    public boolean getCutShape() {
        return cutShape;
    }

    public boolean getTakeUpTotally() {
        return takeUpTotally;
    }

    public int getImmerseStyle() {
        return immerseStyle;
    }

    public float getScreenScale() {
        return screenScale;
    }

    public int getBottombarType() {
        return bottombarType;
    }

    public boolean getHitLadder() {
        return hitLadder;
    }

    public int getAutoRetryCnt() {
        return autoRetryCnt;
    }

    public int getNetScore() {
        return netScore;
    }

    public String getPoorNetSessionId() {
        return poorNetSessionId;
    }

    public Map<String, String> getGarveTixUrlParamMap() {
        return garveTixUrlParamMap;
    }

    public PlcEntryStyleInfo getPlcEntryStyleInfo() {
        return plcEntryStyleInfo;
    }

    public int getLeavePlayStatus() {
        return leavePlayStatus;
    }

    public float getPlaySoundVolume() {
        return playSoundVolume;
    }

    public int getEntryAuthorProfileCnt() {
        return entryAuthorProfileCnt;
    }

    public boolean isHorizontalScreenPlay() {
        return horizontalScreenPlay;
    }

    public boolean isEnlargePlay() {
        return enlargePlay;
    }

    public boolean getFollowStatusBeforePlay() {
        return followStatusBeforePlay;
    }

    public boolean getSpecialLikeStatusBeforePlay() {
        return specialLikeStatusBeforePlay;
    }

    public boolean getLikeStatusBeforePlay() {
        return likeStatusBeforePlay;
    }

    public boolean isAtFriendInComment() {
        return atFriendInComment;
    }

    public boolean isCopyComment() {
        return copyComment;
    }

    public boolean isClickAddBlacklist() {
        return clickAddBlacklist;
    }

    public boolean isClickNegativePhoto() {
        return clickNegativePhoto;
    }

    public boolean isClickTakeSameFrame() {
        return clickTakeSameFrame;
    }

    public boolean isClickTakeSameStyle() {
        return clickTakeSameStyle;
    }

    public boolean isClickDownloadPhoto() {
        return clickDownloadPhoto;
    }

    public boolean isStayCommentAreaEndPlay() {
        return stayCommentAreaEndPlay;
    }

    public boolean isFastForwardPlay() {
        return fastForwardPlay;
    }

    public boolean isBackwardPlay() {
        return backwardPlay;
    }

    public int getCollectBeforeStatus() {
        return collectBeforeStatus;
    }

    public boolean isCommented() {
        return commented;
    }
}

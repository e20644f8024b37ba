package com.kuaishou.client.log.stat.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public interface ClientStat {
  final class StatPackage extends MessageNano {
    public BridgeCenterEvent bridgeCenterStatEvent;
    public long deviceStatEvent;
    public WiFiStatEvent wifiStatEvent;
    public GarveTixEvent garveTixEvent;
    public HeartBeatEvent heartBeatEvent;
    public HttpdnsStatEvent httpdnsStatEvent;
    public DeviceIdMappingEvent deviceMappingEvent;
    public AudienceQoSSliceStatEvent audienceQosSliceStatEvent;
    public AudienceStatEvent audienceStatEvent;
    public VideoQosStatEvent videoQosStatEvent;
    public CdnResourceLoadStatEvent cdnResourceLoadStatEvent;
    public PhotoDownloadStatEvent photoDownloadStatEvent;
    public LiveStreamAdaptiveQosStatEvent liveStreamAdaptiveQosStatEvent;
    public LivePlayBizStatEvent livePlayBizStatEvent;
    public AppUsageStatEvent appUsageStatEvent;
    private static volatile StatPackage[] _emptyArray;
    public static StatPackage[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new StatPackage[0]; } } return _emptyArray; }
    public StatPackage() { clear(); }
    public StatPackage clear() {
      bridgeCenterStatEvent = null;
      deviceStatEvent = 0L;
      wifiStatEvent = null;
      garveTixEvent = null;
      heartBeatEvent = null;
      httpdnsStatEvent = null;
      deviceMappingEvent = null;
      audienceQosSliceStatEvent = null;
      audienceStatEvent = null;
      videoQosStatEvent = null;
      cdnResourceLoadStatEvent = null;
      photoDownloadStatEvent = null;
      liveStreamAdaptiveQosStatEvent = null;
      livePlayBizStatEvent = null;
      appUsageStatEvent = null;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (bridgeCenterStatEvent != null) o.writeMessage(1, bridgeCenterStatEvent);
      if (deviceStatEvent != 0L) o.writeInt64(2, deviceStatEvent);
      if (wifiStatEvent != null) o.writeMessage(3, wifiStatEvent);
      if (garveTixEvent != null) o.writeMessage(4, garveTixEvent);
      if (heartBeatEvent != null) o.writeMessage(5, heartBeatEvent);
      if (httpdnsStatEvent != null) o.writeMessage(6, httpdnsStatEvent);
      if (deviceMappingEvent != null) o.writeMessage(7, deviceMappingEvent);
      if (audienceQosSliceStatEvent != null) o.writeMessage(8, audienceQosSliceStatEvent);
      if (audienceStatEvent != null) o.writeMessage(9, audienceStatEvent);
      if (videoQosStatEvent != null) o.writeMessage(10, videoQosStatEvent);
      if (cdnResourceLoadStatEvent != null) o.writeMessage(11, cdnResourceLoadStatEvent);
      if (photoDownloadStatEvent != null) o.writeMessage(12, photoDownloadStatEvent);
      if (liveStreamAdaptiveQosStatEvent != null) o.writeMessage(13, liveStreamAdaptiveQosStatEvent);
      if (livePlayBizStatEvent != null) o.writeMessage(14, livePlayBizStatEvent);
      if (appUsageStatEvent != null) o.writeMessage(15, appUsageStatEvent);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (bridgeCenterStatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(1, bridgeCenterStatEvent);
      if (deviceStatEvent != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, deviceStatEvent);
      if (wifiStatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(3, wifiStatEvent);
      if (garveTixEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(4, garveTixEvent);
      if (heartBeatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(5, heartBeatEvent);
      if (httpdnsStatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(6, httpdnsStatEvent);
      if (deviceMappingEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(7, deviceMappingEvent);
      if (audienceQosSliceStatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(8, audienceQosSliceStatEvent);
      if (audienceStatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(9, audienceStatEvent);
      if (videoQosStatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(10, videoQosStatEvent);
      if (cdnResourceLoadStatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(11, cdnResourceLoadStatEvent);
      if (photoDownloadStatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(12, photoDownloadStatEvent);
      if (liveStreamAdaptiveQosStatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(13, liveStreamAdaptiveQosStatEvent);
      if (livePlayBizStatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(14, livePlayBizStatEvent);
      if (appUsageStatEvent != null) size += CodedOutputByteBufferNano.computeMessageSize(15, appUsageStatEvent);
      return size; }
    @Override public StatPackage mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) { if (bridgeCenterStatEvent == null) bridgeCenterStatEvent = new BridgeCenterEvent(); i.readMessage(bridgeCenterStatEvent); }
        else if (tag == 16) deviceStatEvent = i.readInt64();
        else if (tag == 26) { if (wifiStatEvent == null) wifiStatEvent = new WiFiStatEvent(); i.readMessage(wifiStatEvent); }
        else if (tag == 34) { if (garveTixEvent == null) garveTixEvent = new GarveTixEvent(); i.readMessage(garveTixEvent); }
        else if (tag == 42) { if (heartBeatEvent == null) heartBeatEvent = new HeartBeatEvent(); i.readMessage(heartBeatEvent); }
        else if (tag == 50) { if (httpdnsStatEvent == null) httpdnsStatEvent = new HttpdnsStatEvent(); i.readMessage(httpdnsStatEvent); }
        else if (tag == 58) { if (deviceMappingEvent == null) deviceMappingEvent = new DeviceIdMappingEvent(); i.readMessage(deviceMappingEvent); }
        else if (tag == 66) { if (audienceQosSliceStatEvent == null) audienceQosSliceStatEvent = new AudienceQoSSliceStatEvent(); i.readMessage(audienceQosSliceStatEvent); }
        else if (tag == 74) { if (audienceStatEvent == null) audienceStatEvent = new AudienceStatEvent(); i.readMessage(audienceStatEvent); }
        else if (tag == 82) { if (videoQosStatEvent == null) videoQosStatEvent = new VideoQosStatEvent(); i.readMessage(videoQosStatEvent); }
        else if (tag == 90) { if (cdnResourceLoadStatEvent == null) cdnResourceLoadStatEvent = new CdnResourceLoadStatEvent(); i.readMessage(cdnResourceLoadStatEvent); }
        else if (tag == 98) { if (photoDownloadStatEvent == null) photoDownloadStatEvent = new PhotoDownloadStatEvent(); i.readMessage(photoDownloadStatEvent); }
        else if (tag == 106) { if (liveStreamAdaptiveQosStatEvent == null) liveStreamAdaptiveQosStatEvent = new LiveStreamAdaptiveQosStatEvent(); i.readMessage(liveStreamAdaptiveQosStatEvent); }
        else if (tag == 114) { if (livePlayBizStatEvent == null) livePlayBizStatEvent = new LivePlayBizStatEvent(); i.readMessage(livePlayBizStatEvent); }
        else if (tag == 122) { if (appUsageStatEvent == null) appUsageStatEvent = new AppUsageStatEvent(); i.readMessage(appUsageStatEvent); }
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class GarveTixEvent extends MessageNano {
    public boolean isHorizontalScreenPlay;
    public long popupWindowPlayedDuration;
    public long followPlayedDuration;
    public long detailPlayedDuration;
    public long bufferDuration;
    public long commentPauseDuration;
    public long otherPauseDuration;
    public long hasUsedEarphone;
    public long commentStayDuration;
    public long commentMaximizeDuration;
    public long hiddenCommentStayDuration;
    public long hiddenCommentCnt;
    public long clickToFirstFrameDuration;
    public long backgroundPlayDuration;
    public long stalledCount;
    public long prepareDuration;
    public long enterTime;
    public long enterPlayerAction;
    public long leaveTime;
    public long leaveAction;
    public long playedDuration;
    public long fullscreenDuration;
    public long fullscreenStayCount;
    public long clickPauseCnt;
    public long smallWindowPlayDuration;
    public com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage urlPackage;
    public boolean downloaded;
    public long duration;
    public String playUrl;
    public long playVideoType;
    public long mediaType;
    public String sessionUuid;
    public String bizType;
    public String videoQosJson;
    public String expParams;
    public String atlasParams;
    public String searchSessionId;
    public String photoSearchParams;
    public String gradeLevel;
    public long onHookDuration;
    public String boardPlatform;
    public long photoId;
    public String sPhotoId;
    public int leavePlayStatus;
    public float playSoundVolume;
    public int entryAuthorProfileCnt;
    public boolean isEnlargePlay;
    public boolean followStatusBeforePlay;
    public boolean followStatusAfterPlay;
    public boolean specialLikeStatusBeforePlay;
    public boolean specialLikeStatusAfterPlay;
    public boolean likeStatusBeforePlay;
    public boolean likeStatusAfterPlay;
    public boolean isAtFriendInComment;
    public boolean isCopyComment;
    public boolean isClickAddBlacklist;
    public boolean isClickNegativePhoto;
    public boolean isClickTakeSameFrame;
    public boolean isClickTakeSameStyle;
    public boolean isClickDownloadPhoto;
    public boolean isStayCommentAreaEndPlay;
    public boolean isFastForwardPlay;
    public boolean isBackwardPlay;
    public int collectBeforeStatus;
    public int collectAfterStatus;
    public boolean commentStatusAfterPlay;
    public String summary;
    private static volatile GarveTixEvent[] _emptyArray;
    public static GarveTixEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new GarveTixEvent[0]; } } return _emptyArray; }
    public GarveTixEvent() { clear(); }
    public GarveTixEvent clear() {
      isHorizontalScreenPlay = false;
      popupWindowPlayedDuration = 0L;
      followPlayedDuration = 0L;
      detailPlayedDuration = 0L;
      bufferDuration = 0L;
      commentPauseDuration = 0L;
      otherPauseDuration = 0L;
      hasUsedEarphone = 0L;
      commentStayDuration = 0L;
      commentMaximizeDuration = 0L;
      hiddenCommentStayDuration = 0L;
      hiddenCommentCnt = 0L;
      clickToFirstFrameDuration = 0L;
      backgroundPlayDuration = 0L;
      stalledCount = 0L;
      prepareDuration = 0L;
      enterTime = 0L;
      enterPlayerAction = 0L;
      leaveTime = 0L;
      leaveAction = 0L;
      playedDuration = 0L;
      fullscreenDuration = 0L;
      fullscreenStayCount = 0L;
      clickPauseCnt = 0L;
      smallWindowPlayDuration = 0L;
      urlPackage = null;
      downloaded = false;
      duration = 0L;
      playUrl = "";
      playVideoType = 0L;
      mediaType = 0L;
      sessionUuid = "";
      bizType = "";
      videoQosJson = "";
      expParams = "";
      atlasParams = "";
      searchSessionId = "";
      photoSearchParams = "";
      gradeLevel = "";
      onHookDuration = 0L;
      boardPlatform = "";
      photoId = 0L;
      sPhotoId = "";
      leavePlayStatus = 0;
      playSoundVolume = 0F;
      entryAuthorProfileCnt = 0;
      isEnlargePlay = false;
      followStatusBeforePlay = false;
      followStatusAfterPlay = false;
      specialLikeStatusBeforePlay = false;
      specialLikeStatusAfterPlay = false;
      likeStatusBeforePlay = false;
      likeStatusAfterPlay = false;
      isAtFriendInComment = false;
      isCopyComment = false;
      isClickAddBlacklist = false;
      isClickNegativePhoto = false;
      isClickTakeSameFrame = false;
      isClickTakeSameStyle = false;
      isClickDownloadPhoto = false;
      isStayCommentAreaEndPlay = false;
      isFastForwardPlay = false;
      isBackwardPlay = false;
      collectBeforeStatus = 0;
      collectAfterStatus = 0;
      commentStatusAfterPlay = false;
      summary = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (isHorizontalScreenPlay) o.writeBool(1, isHorizontalScreenPlay);
      if (popupWindowPlayedDuration != 0L) o.writeInt64(2, popupWindowPlayedDuration);
      if (followPlayedDuration != 0L) o.writeInt64(3, followPlayedDuration);
      if (detailPlayedDuration != 0L) o.writeInt64(4, detailPlayedDuration);
      if (bufferDuration != 0L) o.writeInt64(5, bufferDuration);
      if (commentPauseDuration != 0L) o.writeInt64(6, commentPauseDuration);
      if (otherPauseDuration != 0L) o.writeInt64(7, otherPauseDuration);
      if (hasUsedEarphone != 0L) o.writeInt64(8, hasUsedEarphone);
      if (commentStayDuration != 0L) o.writeInt64(9, commentStayDuration);
      if (commentMaximizeDuration != 0L) o.writeInt64(10, commentMaximizeDuration);
      if (hiddenCommentStayDuration != 0L) o.writeInt64(11, hiddenCommentStayDuration);
      if (hiddenCommentCnt != 0L) o.writeInt64(12, hiddenCommentCnt);
      if (clickToFirstFrameDuration != 0L) o.writeInt64(13, clickToFirstFrameDuration);
      if (backgroundPlayDuration != 0L) o.writeInt64(14, backgroundPlayDuration);
      if (stalledCount != 0L) o.writeInt64(15, stalledCount);
      if (prepareDuration != 0L) o.writeInt64(16, prepareDuration);
      if (enterTime != 0L) o.writeInt64(17, enterTime);
      if (enterPlayerAction != 0L) o.writeInt64(18, enterPlayerAction);
      if (leaveTime != 0L) o.writeInt64(19, leaveTime);
      if (leaveAction != 0L) o.writeInt64(20, leaveAction);
      if (playedDuration != 0L) o.writeInt64(21, playedDuration);
      if (fullscreenDuration != 0L) o.writeInt64(22, fullscreenDuration);
      if (fullscreenStayCount != 0L) o.writeInt64(23, fullscreenStayCount);
      if (clickPauseCnt != 0L) o.writeInt64(24, clickPauseCnt);
      if (smallWindowPlayDuration != 0L) o.writeInt64(25, smallWindowPlayDuration);
      if (downloaded) o.writeBool(27, downloaded);
      if (duration != 0L) o.writeInt64(28, duration);
      if (!playUrl.equals("")) o.writeString(29, playUrl);
      if (playVideoType != 0L) o.writeInt64(30, playVideoType);
      if (mediaType != 0L) o.writeInt64(31, mediaType);
      if (!sessionUuid.equals("")) o.writeString(32, sessionUuid);
      if (!bizType.equals("")) o.writeString(33, bizType);
      if (!videoQosJson.equals("")) o.writeString(34, videoQosJson);
      if (!expParams.equals("")) o.writeString(35, expParams);
      if (!atlasParams.equals("")) o.writeString(36, atlasParams);
      if (!searchSessionId.equals("")) o.writeString(37, searchSessionId);
      if (!photoSearchParams.equals("")) o.writeString(38, photoSearchParams);
      if (!gradeLevel.equals("")) o.writeString(39, gradeLevel);
      if (onHookDuration != 0L) o.writeInt64(40, onHookDuration);
      if (!boardPlatform.equals("")) o.writeString(41, boardPlatform);
      if (photoId != 0L) o.writeInt64(42, photoId);
      if (!sPhotoId.equals("")) o.writeString(43, sPhotoId);
      if (leavePlayStatus != 0) o.writeInt32(44, leavePlayStatus);
      if (playSoundVolume != 0F) o.writeFloat(45, playSoundVolume);
      if (entryAuthorProfileCnt != 0) o.writeInt32(46, entryAuthorProfileCnt);
      if (isEnlargePlay) o.writeBool(47, isEnlargePlay);
      if (followStatusBeforePlay) o.writeBool(48, followStatusBeforePlay);
      if (followStatusAfterPlay) o.writeBool(49, followStatusAfterPlay);
      if (specialLikeStatusBeforePlay) o.writeBool(50, specialLikeStatusBeforePlay);
      if (specialLikeStatusAfterPlay) o.writeBool(51, specialLikeStatusAfterPlay);
      if (likeStatusBeforePlay) o.writeBool(52, likeStatusBeforePlay);
      if (likeStatusAfterPlay) o.writeBool(53, likeStatusAfterPlay);
      if (isAtFriendInComment) o.writeBool(54, isAtFriendInComment);
      if (isCopyComment) o.writeBool(55, isCopyComment);
      if (isClickAddBlacklist) o.writeBool(56, isClickAddBlacklist);
      if (isClickNegativePhoto) o.writeBool(57, isClickNegativePhoto);
      if (isClickTakeSameFrame) o.writeBool(58, isClickTakeSameFrame);
      if (isClickTakeSameStyle) o.writeBool(59, isClickTakeSameStyle);
      if (isClickDownloadPhoto) o.writeBool(60, isClickDownloadPhoto);
      if (isStayCommentAreaEndPlay) o.writeBool(61, isStayCommentAreaEndPlay);
      if (isFastForwardPlay) o.writeBool(62, isFastForwardPlay);
      if (isBackwardPlay) o.writeBool(63, isBackwardPlay);
      if (collectBeforeStatus != 0) o.writeInt32(64, collectBeforeStatus);
      if (collectAfterStatus != 0) o.writeInt32(65, collectAfterStatus);
      if (commentStatusAfterPlay) o.writeBool(66, commentStatusAfterPlay);
      if (!summary.equals("")) o.writeString(67, summary);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (isHorizontalScreenPlay) size += CodedOutputByteBufferNano.computeBoolSize(1, isHorizontalScreenPlay);
      if (popupWindowPlayedDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, popupWindowPlayedDuration);
      if (followPlayedDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, followPlayedDuration);
      if (detailPlayedDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, detailPlayedDuration);
      if (bufferDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, bufferDuration);
      if (commentPauseDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(6, commentPauseDuration);
      if (otherPauseDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(7, otherPauseDuration);
      if (hasUsedEarphone != 0L) size += CodedOutputByteBufferNano.computeInt64Size(8, hasUsedEarphone);
      if (commentStayDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(9, commentStayDuration);
      if (commentMaximizeDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(10, commentMaximizeDuration);
      if (hiddenCommentStayDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(11, hiddenCommentStayDuration);
      if (hiddenCommentCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(12, hiddenCommentCnt);
      if (clickToFirstFrameDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(13, clickToFirstFrameDuration);
      if (backgroundPlayDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(14, backgroundPlayDuration);
      if (stalledCount != 0L) size += CodedOutputByteBufferNano.computeInt64Size(15, stalledCount);
      if (prepareDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(16, prepareDuration);
      if (enterTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(17, enterTime);
      if (enterPlayerAction != 0L) size += CodedOutputByteBufferNano.computeInt64Size(18, enterPlayerAction);
      if (leaveTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(19, leaveTime);
      if (leaveAction != 0L) size += CodedOutputByteBufferNano.computeInt64Size(20, leaveAction);
      if (playedDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(21, playedDuration);
      if (fullscreenDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(22, fullscreenDuration);
      if (fullscreenStayCount != 0L) size += CodedOutputByteBufferNano.computeInt64Size(23, fullscreenStayCount);
      if (clickPauseCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(24, clickPauseCnt);
      if (smallWindowPlayDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(25, smallWindowPlayDuration);
      if (downloaded) size += CodedOutputByteBufferNano.computeBoolSize(27, downloaded);
      if (duration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(28, duration);
      if (!playUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(29, playUrl);
      if (playVideoType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(30, playVideoType);
      if (mediaType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(31, mediaType);
      if (!sessionUuid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(32, sessionUuid);
      if (!bizType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(33, bizType);
      if (!videoQosJson.equals("")) size += CodedOutputByteBufferNano.computeStringSize(34, videoQosJson);
      if (!expParams.equals("")) size += CodedOutputByteBufferNano.computeStringSize(35, expParams);
      if (!atlasParams.equals("")) size += CodedOutputByteBufferNano.computeStringSize(36, atlasParams);
      if (!searchSessionId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(37, searchSessionId);
      if (!photoSearchParams.equals("")) size += CodedOutputByteBufferNano.computeStringSize(38, photoSearchParams);
      if (!gradeLevel.equals("")) size += CodedOutputByteBufferNano.computeStringSize(39, gradeLevel);
      if (onHookDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(40, onHookDuration);
      if (!boardPlatform.equals("")) size += CodedOutputByteBufferNano.computeStringSize(41, boardPlatform);
      if (photoId != 0L) size += CodedOutputByteBufferNano.computeInt64Size(42, photoId);
      if (!sPhotoId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(43, sPhotoId);
      if (leavePlayStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(44, leavePlayStatus);
      if (playSoundVolume != 0F) size += CodedOutputByteBufferNano.computeFloatSize(45, playSoundVolume);
      if (entryAuthorProfileCnt != 0) size += CodedOutputByteBufferNano.computeInt32Size(46, entryAuthorProfileCnt);
      if (isEnlargePlay) size += CodedOutputByteBufferNano.computeBoolSize(47, isEnlargePlay);
      if (followStatusBeforePlay) size += CodedOutputByteBufferNano.computeBoolSize(48, followStatusBeforePlay);
      if (followStatusAfterPlay) size += CodedOutputByteBufferNano.computeBoolSize(49, followStatusAfterPlay);
      if (specialLikeStatusBeforePlay) size += CodedOutputByteBufferNano.computeBoolSize(50, specialLikeStatusBeforePlay);
      if (specialLikeStatusAfterPlay) size += CodedOutputByteBufferNano.computeBoolSize(51, specialLikeStatusAfterPlay);
      if (likeStatusBeforePlay) size += CodedOutputByteBufferNano.computeBoolSize(52, likeStatusBeforePlay);
      if (likeStatusAfterPlay) size += CodedOutputByteBufferNano.computeBoolSize(53, likeStatusAfterPlay);
      if (isAtFriendInComment) size += CodedOutputByteBufferNano.computeBoolSize(54, isAtFriendInComment);
      if (isCopyComment) size += CodedOutputByteBufferNano.computeBoolSize(55, isCopyComment);
      if (isClickAddBlacklist) size += CodedOutputByteBufferNano.computeBoolSize(56, isClickAddBlacklist);
      if (isClickNegativePhoto) size += CodedOutputByteBufferNano.computeBoolSize(57, isClickNegativePhoto);
      if (isClickTakeSameFrame) size += CodedOutputByteBufferNano.computeBoolSize(58, isClickTakeSameFrame);
      if (isClickTakeSameStyle) size += CodedOutputByteBufferNano.computeBoolSize(59, isClickTakeSameStyle);
      if (isClickDownloadPhoto) size += CodedOutputByteBufferNano.computeBoolSize(60, isClickDownloadPhoto);
      if (isStayCommentAreaEndPlay) size += CodedOutputByteBufferNano.computeBoolSize(61, isStayCommentAreaEndPlay);
      if (isFastForwardPlay) size += CodedOutputByteBufferNano.computeBoolSize(62, isFastForwardPlay);
      if (isBackwardPlay) size += CodedOutputByteBufferNano.computeBoolSize(63, isBackwardPlay);
      if (collectBeforeStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(64, collectBeforeStatus);
      if (collectAfterStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(65, collectAfterStatus);
      if (commentStatusAfterPlay) size += CodedOutputByteBufferNano.computeBoolSize(66, commentStatusAfterPlay);
      if (!summary.equals("")) size += CodedOutputByteBufferNano.computeStringSize(67, summary);
      return size; }
    @Override public GarveTixEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 8) isHorizontalScreenPlay = i.readBool();
        else if (tag == 16) popupWindowPlayedDuration = i.readInt64();
        else if (tag == 24) followPlayedDuration = i.readInt64();
        else if (tag == 32) detailPlayedDuration = i.readInt64();
        else if (tag == 40) bufferDuration = i.readInt64();
        else if (tag == 48) commentPauseDuration = i.readInt64();
        else if (tag == 56) otherPauseDuration = i.readInt64();
        else if (tag == 64) hasUsedEarphone = i.readInt64();
        else if (tag == 72) commentStayDuration = i.readInt64();
        else if (tag == 80) commentMaximizeDuration = i.readInt64();
        else if (tag == 88) hiddenCommentStayDuration = i.readInt64();
        else if (tag == 96) hiddenCommentCnt = i.readInt64();
        else if (tag == 104) clickToFirstFrameDuration = i.readInt64();
        else if (tag == 112) backgroundPlayDuration = i.readInt64();
        else if (tag == 120) stalledCount = i.readInt64();
        else if (tag == 128) prepareDuration = i.readInt64();
        else if (tag == 136) enterTime = i.readInt64();
        else if (tag == 144) enterPlayerAction = i.readInt64();
        else if (tag == 152) leaveTime = i.readInt64();
        else if (tag == 160) leaveAction = i.readInt64();
        else if (tag == 168) playedDuration = i.readInt64();
        else if (tag == 176) fullscreenDuration = i.readInt64();
        else if (tag == 184) fullscreenStayCount = i.readInt64();
        else if (tag == 192) clickPauseCnt = i.readInt64();
        else if (tag == 200) smallWindowPlayDuration = i.readInt64();
        else if (tag == 216) downloaded = i.readBool();
        else if (tag == 224) duration = i.readInt64();
        else if (tag == 234) playUrl = i.readString();
        else if (tag == 240) playVideoType = i.readInt64();
        else if (tag == 248) mediaType = i.readInt64();
        else if (tag == 258) sessionUuid = i.readString();
        else if (tag == 266) bizType = i.readString();
        else if (tag == 274) videoQosJson = i.readString();
        else if (tag == 282) expParams = i.readString();
        else if (tag == 290) atlasParams = i.readString();
        else if (tag == 298) searchSessionId = i.readString();
        else if (tag == 306) photoSearchParams = i.readString();
        else if (tag == 314) gradeLevel = i.readString();
        else if (tag == 320) onHookDuration = i.readInt64();
        else if (tag == 330) boardPlatform = i.readString();
        else if (tag == 336) photoId = i.readInt64();
        else if (tag == 346) sPhotoId = i.readString();
        else if (tag == 352) leavePlayStatus = i.readInt32();
        else if (tag == 365) playSoundVolume = i.readFloat();
        else if (tag == 368) entryAuthorProfileCnt = i.readInt32();
        else if (tag == 376) isEnlargePlay = i.readBool();
        else if (tag == 384) followStatusBeforePlay = i.readBool();
        else if (tag == 392) followStatusAfterPlay = i.readBool();
        else if (tag == 400) specialLikeStatusBeforePlay = i.readBool();
        else if (tag == 408) specialLikeStatusAfterPlay = i.readBool();
        else if (tag == 416) likeStatusBeforePlay = i.readBool();
        else if (tag == 424) likeStatusAfterPlay = i.readBool();
        else if (tag == 432) isAtFriendInComment = i.readBool();
        else if (tag == 440) isCopyComment = i.readBool();
        else if (tag == 448) isClickAddBlacklist = i.readBool();
        else if (tag == 456) isClickNegativePhoto = i.readBool();
        else if (tag == 464) isClickTakeSameFrame = i.readBool();
        else if (tag == 472) isClickTakeSameStyle = i.readBool();
        else if (tag == 480) isClickDownloadPhoto = i.readBool();
        else if (tag == 488) isStayCommentAreaEndPlay = i.readBool();
        else if (tag == 496) isFastForwardPlay = i.readBool();
        else if (tag == 504) isBackwardPlay = i.readBool();
        else if (tag == 512) collectBeforeStatus = i.readInt32();
        else if (tag == 520) collectAfterStatus = i.readInt32();
        else if (tag == 528) commentStatusAfterPlay = i.readBool();
        else if (tag == 538) summary = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class PhotoDownloadDetail extends MessageNano {
    public String serverIp;
    public String url;
    public long cost;
    public String errMsg;
    public long status;
    public long httpCode;
    public String host;
    public String response;
    public long startTimestamp;
    private static volatile PhotoDownloadDetail[] _emptyArray;
    public static PhotoDownloadDetail[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new PhotoDownloadDetail[0]; } } return _emptyArray; }
    public PhotoDownloadDetail() { clear(); }
    public PhotoDownloadDetail clear() {
      serverIp = "";
      url = "";
      cost = 0L;
      errMsg = "";
      status = 0L;
      httpCode = 0L;
      host = "";
      response = "";
      startTimestamp = 0L;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!serverIp.equals("")) o.writeString(1, serverIp);
      if (!url.equals("")) o.writeString(2, url);
      if (cost != 0L) o.writeInt64(3, cost);
      if (!errMsg.equals("")) o.writeString(4, errMsg);
      if (status != 0L) o.writeInt64(5, status);
      if (httpCode != 0L) o.writeInt64(6, httpCode);
      if (!host.equals("")) o.writeString(7, host);
      if (!response.equals("")) o.writeString(8, response);
      if (startTimestamp != 0L) o.writeInt64(9, startTimestamp);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!serverIp.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, serverIp);
      if (!url.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, url);
      if (cost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, cost);
      if (!errMsg.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, errMsg);
      if (status != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, status);
      if (httpCode != 0L) size += CodedOutputByteBufferNano.computeInt64Size(6, httpCode);
      if (!host.equals("")) size += CodedOutputByteBufferNano.computeStringSize(7, host);
      if (!response.equals("")) size += CodedOutputByteBufferNano.computeStringSize(8, response);
      if (startTimestamp != 0L) size += CodedOutputByteBufferNano.computeInt64Size(9, startTimestamp);
      return size; }
    @Override public PhotoDownloadDetail mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) serverIp = i.readString();
        else if (tag == 18) url = i.readString();
        else if (tag == 24) cost = i.readInt64();
        else if (tag == 34) errMsg = i.readString();
        else if (tag == 40) status = i.readInt64();
        else if (tag == 48) httpCode = i.readInt64();
        else if (tag == 58) host = i.readString();
        else if (tag == 66) response = i.readString();
        else if (tag == 72) startTimestamp = i.readInt64();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class CdnResourceLoadStatEvent extends MessageNano {
    public long resourceType;
    public long loadSource;
    public float ratio;
    public long queueCost;
    public long downloadedSize;
    public long expectedSize;
    public long totalFileSize;
    public String url;
    public String host;
    public String ip;
    public boolean lastUrl;
    public long cdnFailCount;
    public long cdnSuccessCount;
    public long loadStatus;
    public long networkCost;
    public long totalCost;
    public long dnsCost;
    public long connectCost;
    public long requestCost;
    public long waitingResponseCost;
    public String photoId;
    public String extraMessage;
    public long downloadType;
    public long videoDuration;
    public long rank;
    public String requestId;
    public long retryTimes;
    public com.kuaishou.client.log.content.packages.nano.ClientContent.MusicDetailPackage musicDetailPackage;
    public com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage urlPackage;
    public String summary;
    public String cdnQosJson;
    private static volatile CdnResourceLoadStatEvent[] _emptyArray;
    public static CdnResourceLoadStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new CdnResourceLoadStatEvent[0]; } } return _emptyArray; }
    public CdnResourceLoadStatEvent() { clear(); }
    public CdnResourceLoadStatEvent clear() {
      resourceType = 0L;
      loadSource = 0L;
      ratio = 0.0F;
      queueCost = 0L;
      downloadedSize = 0L;
      expectedSize = 0L;
      totalFileSize = 0L;
      url = "";
      host = "";
      ip = "";
      lastUrl = false;
      cdnFailCount = 0L;
      cdnSuccessCount = 0L;
      loadStatus = 0L;
      networkCost = 0L;
      totalCost = 0L;
      dnsCost = 0L;
      connectCost = 0L;
      requestCost = 0L;
      waitingResponseCost = 0L;
      photoId = "";
      extraMessage = "";
      downloadType = 0L;
      videoDuration = 0L;
      rank = 0L;
      requestId = "";
      retryTimes = 0L;
      musicDetailPackage = null;
      urlPackage = null;
      summary = "";
      cdnQosJson = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (resourceType != 0L) o.writeInt64(1, resourceType);
      if (loadSource != 0L) o.writeInt64(2, loadSource);
      if (ratio != 0.0F) o.writeFloat(3, ratio);
      if (queueCost != 0L) o.writeInt64(4, queueCost);
      if (downloadedSize != 0L) o.writeInt64(5, downloadedSize);
      if (expectedSize != 0L) o.writeInt64(6, expectedSize);
      if (totalFileSize != 0L) o.writeInt64(7, totalFileSize);
      if (!url.equals("")) o.writeString(8, url);
      if (!host.equals("")) o.writeString(9, host);
      if (!ip.equals("")) o.writeString(10, ip);
      if (lastUrl) o.writeBool(11, lastUrl);
      if (cdnFailCount != 0L) o.writeInt64(12, cdnFailCount);
      if (cdnSuccessCount != 0L) o.writeInt64(13, cdnSuccessCount);
      if (loadStatus != 0L) o.writeInt64(14, loadStatus);
      if (networkCost != 0L) o.writeInt64(15, networkCost);
      if (totalCost != 0L) o.writeInt64(16, totalCost);
      if (dnsCost != 0L) o.writeInt64(17, dnsCost);
      if (connectCost != 0L) o.writeInt64(18, connectCost);
      if (requestCost != 0L) o.writeInt64(19, requestCost);
      if (waitingResponseCost != 0L) o.writeInt64(20, waitingResponseCost);
      if (!photoId.equals("")) o.writeString(21, photoId);
      if (!extraMessage.equals("")) o.writeString(22, extraMessage);
      if (downloadType != 0L) o.writeInt64(23, downloadType);
      if (videoDuration != 0L) o.writeInt64(24, videoDuration);
      if (rank != 0L) o.writeInt64(25, rank);
      if (!requestId.equals("")) o.writeString(26, requestId);
      if (retryTimes != 0L) o.writeInt64(27, retryTimes);
      if (!summary.equals("")) o.writeString(30, summary);
      if (!cdnQosJson.equals("")) o.writeString(31, cdnQosJson);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (resourceType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, resourceType);
      if (loadSource != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, loadSource);
      if (ratio != 0.0F) size += CodedOutputByteBufferNano.computeFloatSize(3, ratio);
      if (queueCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, queueCost);
      if (downloadedSize != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, downloadedSize);
      if (expectedSize != 0L) size += CodedOutputByteBufferNano.computeInt64Size(6, expectedSize);
      if (totalFileSize != 0L) size += CodedOutputByteBufferNano.computeInt64Size(7, totalFileSize);
      if (!url.equals("")) size += CodedOutputByteBufferNano.computeStringSize(8, url);
      if (!host.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, host);
      if (!ip.equals("")) size += CodedOutputByteBufferNano.computeStringSize(10, ip);
      if (lastUrl) size += CodedOutputByteBufferNano.computeBoolSize(11, lastUrl);
      if (cdnFailCount != 0L) size += CodedOutputByteBufferNano.computeInt64Size(12, cdnFailCount);
      if (cdnSuccessCount != 0L) size += CodedOutputByteBufferNano.computeInt64Size(13, cdnSuccessCount);
      if (loadStatus != 0L) size += CodedOutputByteBufferNano.computeInt64Size(14, loadStatus);
      if (networkCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(15, networkCost);
      if (totalCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(16, totalCost);
      if (dnsCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(17, dnsCost);
      if (connectCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(18, connectCost);
      if (requestCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(19, requestCost);
      if (waitingResponseCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(20, waitingResponseCost);
      if (!photoId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(21, photoId);
      if (!extraMessage.equals("")) size += CodedOutputByteBufferNano.computeStringSize(22, extraMessage);
      if (downloadType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(23, downloadType);
      if (videoDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(24, videoDuration);
      if (rank != 0L) size += CodedOutputByteBufferNano.computeInt64Size(25, rank);
      if (!requestId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(26, requestId);
      if (retryTimes != 0L) size += CodedOutputByteBufferNano.computeInt64Size(27, retryTimes);
      if (!summary.equals("")) size += CodedOutputByteBufferNano.computeStringSize(30, summary);
      if (!cdnQosJson.equals("")) size += CodedOutputByteBufferNano.computeStringSize(31, cdnQosJson);
      return size; }
    @Override public CdnResourceLoadStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 8) resourceType = i.readInt64();
        else if (tag == 16) loadSource = i.readInt64();
        else if (tag == 29) ratio = i.readFloat();
        else if (tag == 32) queueCost = i.readInt64();
        else if (tag == 40) downloadedSize = i.readInt64();
        else if (tag == 48) expectedSize = i.readInt64();
        else if (tag == 56) totalFileSize = i.readInt64();
        else if (tag == 66) url = i.readString();
        else if (tag == 74) host = i.readString();
        else if (tag == 82) ip = i.readString();
        else if (tag == 88) lastUrl = i.readBool();
        else if (tag == 96) cdnFailCount = i.readInt64();
        else if (tag == 104) cdnSuccessCount = i.readInt64();
        else if (tag == 112) loadStatus = i.readInt64();
        else if (tag == 120) networkCost = i.readInt64();
        else if (tag == 128) totalCost = i.readInt64();
        else if (tag == 136) dnsCost = i.readInt64();
        else if (tag == 144) connectCost = i.readInt64();
        else if (tag == 152) requestCost = i.readInt64();
        else if (tag == 160) waitingResponseCost = i.readInt64();
        else if (tag == 170) photoId = i.readString();
        else if (tag == 178) extraMessage = i.readString();
        else if (tag == 184) downloadType = i.readInt64();
        else if (tag == 192) videoDuration = i.readInt64();
        else if (tag == 200) rank = i.readInt64();
        else if (tag == 210) requestId = i.readString();
        else if (tag == 216) retryTimes = i.readInt64();
        else if (tag == 242) summary = i.readString();
        else if (tag == 250) cdnQosJson = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class WiFiPackage extends MessageNano {
    public String bssid;
    public String ssid;
    public String capabilities;
    public long frequency;
    public long level;
    public boolean connected;
    public long timestamp;
    private static volatile WiFiPackage[] _emptyArray;
    public static WiFiPackage[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new WiFiPackage[0]; } } return _emptyArray; }
    public WiFiPackage() { clear(); }
    public WiFiPackage clear() {
      bssid = "";
      ssid = "";
      capabilities = "";
      frequency = 0L;
      level = 0L;
      connected = false;
      timestamp = 0L;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!bssid.equals("")) o.writeString(1, bssid);
      if (!ssid.equals("")) o.writeString(2, ssid);
      if (!capabilities.equals("")) o.writeString(3, capabilities);
      if (frequency != 0L) o.writeInt64(4, frequency);
      if (level != 0L) o.writeInt64(5, level);
      if (connected) o.writeBool(6, connected);
      if (timestamp != 0L) o.writeInt64(7, timestamp);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!bssid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, bssid);
      if (!ssid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, ssid);
      if (!capabilities.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, capabilities);
      if (frequency != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, frequency);
      if (level != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, level);
      if (connected) size += CodedOutputByteBufferNano.computeBoolSize(6, connected);
      if (timestamp != 0L) size += CodedOutputByteBufferNano.computeInt64Size(7, timestamp);
      return size; }
    @Override public WiFiPackage mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) bssid = i.readString();
        else if (tag == 18) ssid = i.readString();
        else if (tag == 26) capabilities = i.readString();
        else if (tag == 32) frequency = i.readInt64();
        else if (tag == 40) level = i.readInt64();
        else if (tag == 48) connected = i.readBool();
        else if (tag == 56) timestamp = i.readInt64();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class ResolutionSlicePackage extends MessageNano {
    public long fullscreenDuration;
    public long portraitDuration;
    public long landscapeDuration;
    public long totalDuration;
    public long backgroundDuration;
    public long blockCnt;
    public long bufferTime;
    public long screenOrientationSwitchCnt;
    public String liveVideoEncodeInfo;
    public long screenOrientationLeaveType;
    public long prepareTime;
    public long playStartTime;
    public String pushUrl;
    public String liveStreamIp;
    public String liveStreamHost;
    public String pullCdn;
    public String pushCdn;
    public String livePolicy;
    public String dnsResolvedIp;
    public String dnsResolverName;
    public String dnsResolveHost;
    public long resolutionType;
    private static volatile ResolutionSlicePackage[] _emptyArray;
    public static ResolutionSlicePackage[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new ResolutionSlicePackage[0]; } } return _emptyArray; }
    public ResolutionSlicePackage() { clear(); }
    public ResolutionSlicePackage clear() {
      fullscreenDuration = 0L;
      portraitDuration = 0L;
      landscapeDuration = 0L;
      totalDuration = 0L;
      backgroundDuration = 0L;
      blockCnt = 0L;
      bufferTime = 0L;
      screenOrientationSwitchCnt = 0L;
      liveVideoEncodeInfo = "";
      screenOrientationLeaveType = 0L;
      prepareTime = 0L;
      playStartTime = 0L;
      pushUrl = "";
      liveStreamIp = "";
      liveStreamHost = "";
      pullCdn = "";
      pushCdn = "";
      livePolicy = "";
      dnsResolvedIp = "";
      dnsResolverName = "";
      dnsResolveHost = "";
      resolutionType = 0L;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (fullscreenDuration != 0L) o.writeInt64(1, fullscreenDuration);
      if (portraitDuration != 0L) o.writeInt64(2, portraitDuration);
      if (landscapeDuration != 0L) o.writeInt64(3, landscapeDuration);
      if (totalDuration != 0L) o.writeInt64(4, totalDuration);
      if (backgroundDuration != 0L) o.writeInt64(5, backgroundDuration);
      if (blockCnt != 0L) o.writeInt64(6, blockCnt);
      if (bufferTime != 0L) o.writeInt64(7, bufferTime);
      if (screenOrientationSwitchCnt != 0L) o.writeInt64(8, screenOrientationSwitchCnt);
      if (!liveVideoEncodeInfo.equals("")) o.writeString(9, liveVideoEncodeInfo);
      if (screenOrientationLeaveType != 0L) o.writeInt64(10, screenOrientationLeaveType);
      if (prepareTime != 0L) o.writeInt64(11, prepareTime);
      if (playStartTime != 0L) o.writeInt64(12, playStartTime);
      if (!pushUrl.equals("")) o.writeString(13, pushUrl);
      if (!liveStreamIp.equals("")) o.writeString(14, liveStreamIp);
      if (!liveStreamHost.equals("")) o.writeString(15, liveStreamHost);
      if (!pullCdn.equals("")) o.writeString(16, pullCdn);
      if (!pushCdn.equals("")) o.writeString(17, pushCdn);
      if (!livePolicy.equals("")) o.writeString(18, livePolicy);
      if (!dnsResolvedIp.equals("")) o.writeString(19, dnsResolvedIp);
      if (!dnsResolverName.equals("")) o.writeString(20, dnsResolverName);
      if (!dnsResolveHost.equals("")) o.writeString(21, dnsResolveHost);
      if (resolutionType != 0L) o.writeInt64(22, resolutionType);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (fullscreenDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, fullscreenDuration);
      if (portraitDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, portraitDuration);
      if (landscapeDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, landscapeDuration);
      if (totalDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, totalDuration);
      if (backgroundDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, backgroundDuration);
      if (blockCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(6, blockCnt);
      if (bufferTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(7, bufferTime);
      if (screenOrientationSwitchCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(8, screenOrientationSwitchCnt);
      if (!liveVideoEncodeInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, liveVideoEncodeInfo);
      if (screenOrientationLeaveType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(10, screenOrientationLeaveType);
      if (prepareTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(11, prepareTime);
      if (playStartTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(12, playStartTime);
      if (!pushUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(13, pushUrl);
      if (!liveStreamIp.equals("")) size += CodedOutputByteBufferNano.computeStringSize(14, liveStreamIp);
      if (!liveStreamHost.equals("")) size += CodedOutputByteBufferNano.computeStringSize(15, liveStreamHost);
      if (!pullCdn.equals("")) size += CodedOutputByteBufferNano.computeStringSize(16, pullCdn);
      if (!pushCdn.equals("")) size += CodedOutputByteBufferNano.computeStringSize(17, pushCdn);
      if (!livePolicy.equals("")) size += CodedOutputByteBufferNano.computeStringSize(18, livePolicy);
      if (!dnsResolvedIp.equals("")) size += CodedOutputByteBufferNano.computeStringSize(19, dnsResolvedIp);
      if (!dnsResolverName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(20, dnsResolverName);
      if (!dnsResolveHost.equals("")) size += CodedOutputByteBufferNano.computeStringSize(21, dnsResolveHost);
      if (resolutionType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(22, resolutionType);
      return size; }
    @Override public ResolutionSlicePackage mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 8) fullscreenDuration = i.readInt64();
        else if (tag == 16) portraitDuration = i.readInt64();
        else if (tag == 24) landscapeDuration = i.readInt64();
        else if (tag == 32) totalDuration = i.readInt64();
        else if (tag == 40) backgroundDuration = i.readInt64();
        else if (tag == 48) blockCnt = i.readInt64();
        else if (tag == 56) bufferTime = i.readInt64();
        else if (tag == 64) screenOrientationSwitchCnt = i.readInt64();
        else if (tag == 74) liveVideoEncodeInfo = i.readString();
        else if (tag == 80) screenOrientationLeaveType = i.readInt64();
        else if (tag == 88) prepareTime = i.readInt64();
        else if (tag == 96) playStartTime = i.readInt64();
        else if (tag == 106) pushUrl = i.readString();
        else if (tag == 114) liveStreamIp = i.readString();
        else if (tag == 122) liveStreamHost = i.readString();
        else if (tag == 130) pullCdn = i.readString();
        else if (tag == 138) pushCdn = i.readString();
        else if (tag == 146) livePolicy = i.readString();
        else if (tag == 154) dnsResolvedIp = i.readString();
        else if (tag == 162) dnsResolverName = i.readString();
        else if (tag == 170) dnsResolveHost = i.readString();
        else if (tag == 176) resolutionType = i.readInt64();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class HttpdnsStatEvent extends MessageNano {
    public static final class IpEntity extends MessageNano {
      public String ip;
      public String host;
      public String resolver;
      public long rttMs;
      public long expireDate;
      private static volatile IpEntity[] _emptyArray;
      public static IpEntity[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new IpEntity[0]; } } return _emptyArray; }
      public IpEntity() { clear(); }
      public IpEntity clear() {
        ip = "";
        host = "";
        resolver = "";
        rttMs = 0L;
        expireDate = 0L;
        cachedSize = -1; return this; }
      @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
        if (!ip.equals("")) o.writeString(1, ip);
        if (!host.equals("")) o.writeString(2, host);
        if (!resolver.equals("")) o.writeString(3, resolver);
        if (rttMs != 0L) o.writeInt64(4, rttMs);
        if (expireDate != 0L) o.writeInt64(5, expireDate);
        super.writeTo(o); }
      @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
        if (!ip.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, ip);
        if (!host.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, host);
        if (!resolver.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, resolver);
        if (rttMs != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, rttMs);
        if (expireDate != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, expireDate);
        return size; }
      @Override public IpEntity mergeFrom(CodedInputByteBufferNano i) throws IOException {
        while (true) { int tag = i.readTag(); if (tag == 0) return this;
          else if (tag == 10) ip = i.readString();
          else if (tag == 18) host = i.readString();
          else if (tag == 26) resolver = i.readString();
          else if (tag == 32) rttMs = i.readInt64();
          else if (tag == 40) expireDate = i.readInt64();
          else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
    }
    public String host;
    public String errMsg;
    public long totalCostMs;
    public long localResolvedTimeCostMs;
    public long networkResolvedTimeCostMs;
    public long pingTimeCostMs;
    public IpEntity[] localResolvedIps;
    public IpEntity[] networkResolvedIps;
    public IpEntity[] finalIps;
    public IpEntity bestResult;
    public String networkResolvedClientIp;
    public long retryCnt;
    public String extraInfo;
    private static volatile HttpdnsStatEvent[] _emptyArray;
    public static HttpdnsStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new HttpdnsStatEvent[0]; } } return _emptyArray; }
    public HttpdnsStatEvent() { clear(); }
    public HttpdnsStatEvent clear() {
      host = "";
      errMsg = "";
      totalCostMs = 0L;
      localResolvedTimeCostMs = 0L;
      networkResolvedTimeCostMs = 0L;
      pingTimeCostMs = 0L;
      localResolvedIps = IpEntity.emptyArray();
      networkResolvedIps = IpEntity.emptyArray();
      finalIps = IpEntity.emptyArray();
      bestResult = null;
      networkResolvedClientIp = "";
      retryCnt = 0L;
      extraInfo = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!host.equals("")) o.writeString(1, host);
      if (!errMsg.equals("")) o.writeString(2, errMsg);
      if (totalCostMs != 0L) o.writeInt64(3, totalCostMs);
      if (localResolvedTimeCostMs != 0L) o.writeInt64(4, localResolvedTimeCostMs);
      if (networkResolvedTimeCostMs != 0L) o.writeInt64(5, networkResolvedTimeCostMs);
      if (pingTimeCostMs != 0L) o.writeInt64(6, pingTimeCostMs);
      if (localResolvedIps != null) for (IpEntity e : localResolvedIps) if (e != null) o.writeMessage(7, e);
      if (networkResolvedIps != null) for (IpEntity e : networkResolvedIps) if (e != null) o.writeMessage(8, e);
      if (finalIps != null) for (IpEntity e : finalIps) if (e != null) o.writeMessage(9, e);
      if (bestResult != null) o.writeMessage(10, bestResult);
      if (!networkResolvedClientIp.equals("")) o.writeString(11, networkResolvedClientIp);
      if (retryCnt != 0L) o.writeInt64(12, retryCnt);
      if (!extraInfo.equals("")) o.writeString(13, extraInfo);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!host.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, host);
      if (!errMsg.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, errMsg);
      if (totalCostMs != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, totalCostMs);
      if (localResolvedTimeCostMs != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, localResolvedTimeCostMs);
      if (networkResolvedTimeCostMs != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, networkResolvedTimeCostMs);
      if (pingTimeCostMs != 0L) size += CodedOutputByteBufferNano.computeInt64Size(6, pingTimeCostMs);
      if (localResolvedIps != null) for (IpEntity e : localResolvedIps) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(7, e);
      if (networkResolvedIps != null) for (IpEntity e : networkResolvedIps) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(8, e);
      if (finalIps != null) for (IpEntity e : finalIps) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(9, e);
      if (bestResult != null) size += CodedOutputByteBufferNano.computeMessageSize(10, bestResult);
      if (!networkResolvedClientIp.equals("")) size += CodedOutputByteBufferNano.computeStringSize(11, networkResolvedClientIp);
      if (retryCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(12, retryCnt);
      if (!extraInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(13, extraInfo);
      return size; }
    @Override public HttpdnsStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) host = i.readString();
        else if (tag == 18) errMsg = i.readString();
        else if (tag == 24) totalCostMs = i.readInt64();
        else if (tag == 32) localResolvedTimeCostMs = i.readInt64();
        else if (tag == 40) networkResolvedTimeCostMs = i.readInt64();
        else if (tag == 48) pingTimeCostMs = i.readInt64();
        else if (tag == 58) { IpEntity[] a = new IpEntity[localResolvedIps == null ? 1 : localResolvedIps.length + 1]; if (localResolvedIps != null) System.arraycopy(localResolvedIps, 0, a, 0, localResolvedIps.length); a[a.length - 1] = new IpEntity(); i.readMessage(a[a.length - 1]); localResolvedIps = a; }
        else if (tag == 66) { IpEntity[] a = new IpEntity[networkResolvedIps == null ? 1 : networkResolvedIps.length + 1]; if (networkResolvedIps != null) System.arraycopy(networkResolvedIps, 0, a, 0, networkResolvedIps.length); a[a.length - 1] = new IpEntity(); i.readMessage(a[a.length - 1]); networkResolvedIps = a; }
        else if (tag == 74) { IpEntity[] a = new IpEntity[finalIps == null ? 1 : finalIps.length + 1]; if (finalIps != null) System.arraycopy(finalIps, 0, a, 0, finalIps.length); a[a.length - 1] = new IpEntity(); i.readMessage(a[a.length - 1]); finalIps = a; }
        else if (tag == 82) { if (bestResult == null) bestResult = new IpEntity(); i.readMessage(bestResult); }
        else if (tag == 90) networkResolvedClientIp = i.readString();
        else if (tag == 96) retryCnt = i.readInt64();
        else if (tag == 106) extraInfo = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class HeartBeatEvent extends MessageNano {
    public long seq;
    public long uploadFrequency;
    public long appUseDuration;
    public long type;
    public boolean isSwitchBackground;
    private static volatile HeartBeatEvent[] _emptyArray;
    public static HeartBeatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new HeartBeatEvent[0]; } } return _emptyArray; }
    public HeartBeatEvent() { clear(); }
    public HeartBeatEvent clear() {
      seq = 0L;
      uploadFrequency = 0L;
      appUseDuration = 0L;
      type = 0L;
      isSwitchBackground = false;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (seq != 0L) o.writeInt64(1, seq);
      if (uploadFrequency != 0L) o.writeInt64(2, uploadFrequency);
      if (appUseDuration != 0L) o.writeInt64(3, appUseDuration);
      if (type != 0L) o.writeInt64(4, type);
      if (isSwitchBackground) o.writeBool(5, isSwitchBackground);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (seq != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, seq);
      if (uploadFrequency != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, uploadFrequency);
      if (appUseDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, appUseDuration);
      if (type != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, type);
      if (isSwitchBackground) size += CodedOutputByteBufferNano.computeBoolSize(5, isSwitchBackground);
      return size; }
    @Override public HeartBeatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 8) seq = i.readInt64();
        else if (tag == 16) uploadFrequency = i.readInt64();
        else if (tag == 24) appUseDuration = i.readInt64();
        else if (tag == 32) type = i.readInt64();
        else if (tag == 40) isSwitchBackground = i.readBool();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class VideoQosStatEvent extends MessageNano {
    public String boardPlatform;
    public String socName;
    public String sessionUuid;
    public String resourceId;
    public long batteryLevel;
    public long batteryTemperature;
    public boolean isCharging;
    public long mediaType;
    public com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage urlPackage;
    public long duration;
    public boolean isLastRetryPlay;
    public String videoQosJson;
    private static volatile VideoQosStatEvent[] _emptyArray;
    public static VideoQosStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new VideoQosStatEvent[0]; } } return _emptyArray; }
    public VideoQosStatEvent() { clear(); }
    public VideoQosStatEvent clear() {
      boardPlatform = "";
      socName = "";
      sessionUuid = "";
      resourceId = "";
      batteryLevel = 0L;
      batteryTemperature = 0L;
      isCharging = false;
      mediaType = 0L;
      urlPackage = null;
      duration = 0L;
      isLastRetryPlay = false;
      videoQosJson = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!boardPlatform.equals("")) o.writeString(1, boardPlatform);
      if (!socName.equals("")) o.writeString(2, socName);
      if (!sessionUuid.equals("")) o.writeString(3, sessionUuid);
      if (!resourceId.equals("")) o.writeString(4, resourceId);
      if (batteryLevel != 0L) o.writeInt64(5, batteryLevel);
      if (batteryTemperature != 0L) o.writeInt64(6, batteryTemperature);
      if (isCharging) o.writeBool(7, isCharging);
      if (mediaType != 0L) o.writeInt64(8, mediaType);
      if (duration != 0L) o.writeInt64(10, duration);
      if (isLastRetryPlay) o.writeBool(11, isLastRetryPlay);
      if (!videoQosJson.equals("")) o.writeString(12, videoQosJson);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!boardPlatform.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, boardPlatform);
      if (!socName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, socName);
      if (!sessionUuid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, sessionUuid);
      if (!resourceId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, resourceId);
      if (batteryLevel != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, batteryLevel);
      if (batteryTemperature != 0L) size += CodedOutputByteBufferNano.computeInt64Size(6, batteryTemperature);
      if (isCharging) size += CodedOutputByteBufferNano.computeBoolSize(7, isCharging);
      if (mediaType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(8, mediaType);
      if (duration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(10, duration);
      if (isLastRetryPlay) size += CodedOutputByteBufferNano.computeBoolSize(11, isLastRetryPlay);
      if (!videoQosJson.equals("")) size += CodedOutputByteBufferNano.computeStringSize(12, videoQosJson);
      return size; }
    @Override public VideoQosStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) boardPlatform = i.readString();
        else if (tag == 18) socName = i.readString();
        else if (tag == 26) sessionUuid = i.readString();
        else if (tag == 34) resourceId = i.readString();
        else if (tag == 40) batteryLevel = i.readInt64();
        else if (tag == 48) batteryTemperature = i.readInt64();
        else if (tag == 56) isCharging = i.readBool();
        else if (tag == 64) mediaType = i.readInt64();
        else if (tag == 80) duration = i.readInt64();
        else if (tag == 88) isLastRetryPlay = i.readBool();
        else if (tag == 98) videoQosJson = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class LaunchEvent extends MessageNano {
    public boolean cold;
    public long mode;
    private static volatile LaunchEvent[] _emptyArray;
    public static LaunchEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new LaunchEvent[0]; } } return _emptyArray; }
    public LaunchEvent() { clear(); }
    public LaunchEvent clear() {
      cold = false;
      mode = 0L;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (cold) o.writeBool(1, cold);
      if (mode != 0L) o.writeInt64(2, mode);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (cold) size += CodedOutputByteBufferNano.computeBoolSize(1, cold);
      if (mode != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, mode);
      return size; }
    @Override public LaunchEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 8) cold = i.readBool();
        else if (tag == 16) mode = i.readInt64();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class AudienceStatEvent extends MessageNano {
    public long fullscreenDuration;
    public long portraitDuration;
    public long landscapeDuration;
    public long totalDuration;
    public long backgroundDuration;
    public long blockCnt;
    public long bufferTime;
    public String kwaiSignature;
    public String xKsCache;
    public long screenOrientationSwitchCnt;
    public String liveVideoEncodeInfo;
    public long screenOrientationLeaveType;
    public long prepareTime;
    public long retryCnt;
    public long firstScreenTotalDuration;
    public long firstScreenAppPrepareDuration;
    public long firstScreenPlayerRenderingDuration;
    public long viewInflateDuration;
    public long componentBindDuration;
    public long pageClickToAppearDuration;
    public long pageClickToComponentReadyDuration;
    public long pageClickToResponseDuration;
    public long pageClickToPlayerRenderedDuration;
    public boolean isFirstEnterLive;
    public long commentPanelReactDuration;
    public long giftPanelReactDuration;
    public long componentDidappear;
    public boolean isJalraTra;
    public boolean isPausedBeforeFirstScreen;
    public boolean isNormalPlay;
    public long likeCnt;
    public long backgroundCount;
    public boolean isAutoPlay;
    public long onlineCntEnter;
    public long onlineCntLeave;
    public boolean initiativeLeave;
    public String pushUrl;
    public String liveStreamIp;
    public String liveStreamHost;
    public String liveStreamId;
    public long liveStreamType;
    public long livePlayStartTime;
    public long livePlayEndTime;
    public long livePlayerRenderStartTime;
    public long firstFeedTime;
    public long firstRaceStartTime;
    public String raceVersion;
    public String clientId;
    public String livePolicy;
    public long postCommentCnt;
    public long liveRoomStatusOnEnter;
    public long contentType;
    public long sourceType;
    public long livePlayerBizType;
    public long referLiveSourceType;
    public String sourceUrl;
    public long showIndexPlusOne;
    public long liveOperationType;
    public long enterAction;
    public long liveStyle;
    public String sessionId;
    public String aggregationSessionId;
    public long externalIcon;
    public String liveIconType;
    public String liveIconTextType;
    public String liveIconTextExtraInfo;
    public String liveIconReasonTextType;
    public String liveIconReasonExtraInfo;
    public String tagType;
    public String liveRecoLabel;
    public String searchSessionId;
    public String searchParams;
    public com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage urlPackage;
    public com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage referUrlPackage;
    public boolean isFollowEnter;
    public boolean isFollowLeave;
    public boolean isReopen;
    public String boardPlatform;
    public String socName;
    public String isDidappear;
    public String businessTimeCostParams;
    private static volatile AudienceStatEvent[] _emptyArray;
    public static AudienceStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new AudienceStatEvent[0]; } } return _emptyArray; }
    public AudienceStatEvent() { clear(); }
    public AudienceStatEvent clear() {
      fullscreenDuration = 0L;
      portraitDuration = 0L;
      landscapeDuration = 0L;
      totalDuration = 0L;
      backgroundDuration = 0L;
      blockCnt = 0L;
      bufferTime = 0L;
      kwaiSignature = "";
      xKsCache = "";
      screenOrientationSwitchCnt = 0L;
      liveVideoEncodeInfo = "";
      screenOrientationLeaveType = 0L;
      prepareTime = 0L;
      retryCnt = 0L;
      firstScreenTotalDuration = 0L;
      firstScreenAppPrepareDuration = 0L;
      firstScreenPlayerRenderingDuration = 0L;
      viewInflateDuration = 0L;
      componentBindDuration = 0L;
      pageClickToAppearDuration = 0L;
      pageClickToComponentReadyDuration = 0L;
      pageClickToResponseDuration = 0L;
      pageClickToPlayerRenderedDuration = 0L;
      isFirstEnterLive = false;
      commentPanelReactDuration = 0L;
      giftPanelReactDuration = 0L;
      componentDidappear = 0L;
      isJalraTra = false;
      isPausedBeforeFirstScreen = false;
      isNormalPlay = false;
      likeCnt = 0L;
      backgroundCount = 0L;
      isAutoPlay = false;
      onlineCntEnter = 0L;
      onlineCntLeave = 0L;
      initiativeLeave = false;
      pushUrl = "";
      liveStreamIp = "";
      liveStreamHost = "";
      liveStreamId = "";
      liveStreamType = 0L;
      livePlayStartTime = 0L;
      livePlayEndTime = 0L;
      livePlayerRenderStartTime = 0L;
      firstFeedTime = 0L;
      firstRaceStartTime = 0L;
      raceVersion = "";
      clientId = "";
      livePolicy = "";
      postCommentCnt = 0L;
      liveRoomStatusOnEnter = 0L;
      contentType = 0L;
      sourceType = 0L;
      livePlayerBizType = 0L;
      referLiveSourceType = 0L;
      sourceUrl = "";
      showIndexPlusOne = 0L;
      liveOperationType = 0L;
      enterAction = 0L;
      liveStyle = 0L;
      sessionId = "";
      aggregationSessionId = "";
      externalIcon = 0L;
      liveIconType = "";
      liveIconTextType = "";
      liveIconTextExtraInfo = "";
      liveIconReasonTextType = "";
      liveIconReasonExtraInfo = "";
      tagType = "";
      liveRecoLabel = "";
      searchSessionId = "";
      searchParams = "";
      urlPackage = null;
      referUrlPackage = null;
      isFollowEnter = false;
      isFollowLeave = false;
      isReopen = false;
      boardPlatform = "";
      socName = "";
      isDidappear = "";
      businessTimeCostParams = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (fullscreenDuration != 0L) o.writeInt64(1, fullscreenDuration);
      if (portraitDuration != 0L) o.writeInt64(2, portraitDuration);
      if (landscapeDuration != 0L) o.writeInt64(3, landscapeDuration);
      if (totalDuration != 0L) o.writeInt64(4, totalDuration);
      if (backgroundDuration != 0L) o.writeInt64(5, backgroundDuration);
      if (blockCnt != 0L) o.writeInt64(6, blockCnt);
      if (bufferTime != 0L) o.writeInt64(7, bufferTime);
      if (!kwaiSignature.equals("")) o.writeString(8, kwaiSignature);
      if (!xKsCache.equals("")) o.writeString(9, xKsCache);
      if (screenOrientationSwitchCnt != 0L) o.writeInt64(10, screenOrientationSwitchCnt);
      if (!liveVideoEncodeInfo.equals("")) o.writeString(11, liveVideoEncodeInfo);
      if (screenOrientationLeaveType != 0L) o.writeInt64(12, screenOrientationLeaveType);
      if (prepareTime != 0L) o.writeInt64(13, prepareTime);
      if (retryCnt != 0L) o.writeInt64(14, retryCnt);
      if (firstScreenTotalDuration != 0L) o.writeInt64(15, firstScreenTotalDuration);
      if (firstScreenAppPrepareDuration != 0L) o.writeInt64(16, firstScreenAppPrepareDuration);
      if (firstScreenPlayerRenderingDuration != 0L) o.writeInt64(17, firstScreenPlayerRenderingDuration);
      if (viewInflateDuration != 0L) o.writeInt64(18, viewInflateDuration);
      if (componentBindDuration != 0L) o.writeInt64(19, componentBindDuration);
      if (pageClickToAppearDuration != 0L) o.writeInt64(20, pageClickToAppearDuration);
      if (pageClickToComponentReadyDuration != 0L) o.writeInt64(21, pageClickToComponentReadyDuration);
      if (pageClickToResponseDuration != 0L) o.writeInt64(22, pageClickToResponseDuration);
      if (pageClickToPlayerRenderedDuration != 0L) o.writeInt64(23, pageClickToPlayerRenderedDuration);
      if (isFirstEnterLive) o.writeBool(24, isFirstEnterLive);
      if (commentPanelReactDuration != 0L) o.writeInt64(25, commentPanelReactDuration);
      if (giftPanelReactDuration != 0L) o.writeInt64(26, giftPanelReactDuration);
      if (componentDidappear != 0L) o.writeInt64(27, componentDidappear);
      if (isJalraTra) o.writeBool(28, isJalraTra);
      if (isPausedBeforeFirstScreen) o.writeBool(29, isPausedBeforeFirstScreen);
      if (isNormalPlay) o.writeBool(30, isNormalPlay);
      if (likeCnt != 0L) o.writeInt64(31, likeCnt);
      if (backgroundCount != 0L) o.writeInt64(32, backgroundCount);
      if (isAutoPlay) o.writeBool(33, isAutoPlay);
      if (onlineCntEnter != 0L) o.writeInt64(34, onlineCntEnter);
      if (onlineCntLeave != 0L) o.writeInt64(35, onlineCntLeave);
      if (initiativeLeave) o.writeBool(36, initiativeLeave);
      if (!pushUrl.equals("")) o.writeString(37, pushUrl);
      if (!liveStreamIp.equals("")) o.writeString(38, liveStreamIp);
      if (!liveStreamHost.equals("")) o.writeString(39, liveStreamHost);
      if (!liveStreamId.equals("")) o.writeString(40, liveStreamId);
      if (liveStreamType != 0L) o.writeInt64(41, liveStreamType);
      if (livePlayStartTime != 0L) o.writeInt64(42, livePlayStartTime);
      if (livePlayEndTime != 0L) o.writeInt64(43, livePlayEndTime);
      if (livePlayerRenderStartTime != 0L) o.writeInt64(44, livePlayerRenderStartTime);
      if (firstFeedTime != 0L) o.writeInt64(45, firstFeedTime);
      if (firstRaceStartTime != 0L) o.writeInt64(46, firstRaceStartTime);
      if (!raceVersion.equals("")) o.writeString(47, raceVersion);
      if (!clientId.equals("")) o.writeString(48, clientId);
      if (!livePolicy.equals("")) o.writeString(49, livePolicy);
      if (postCommentCnt != 0L) o.writeInt64(50, postCommentCnt);
      if (liveRoomStatusOnEnter != 0L) o.writeInt64(51, liveRoomStatusOnEnter);
      if (contentType != 0L) o.writeInt64(52, contentType);
      if (sourceType != 0L) o.writeInt64(53, sourceType);
      if (livePlayerBizType != 0L) o.writeInt64(54, livePlayerBizType);
      if (referLiveSourceType != 0L) o.writeInt64(55, referLiveSourceType);
      if (!sourceUrl.equals("")) o.writeString(56, sourceUrl);
      if (showIndexPlusOne != 0L) o.writeInt64(57, showIndexPlusOne);
      if (liveOperationType != 0L) o.writeInt64(58, liveOperationType);
      if (enterAction != 0L) o.writeInt64(59, enterAction);
      if (liveStyle != 0L) o.writeInt64(60, liveStyle);
      if (!sessionId.equals("")) o.writeString(61, sessionId);
      if (!aggregationSessionId.equals("")) o.writeString(62, aggregationSessionId);
      if (externalIcon != 0L) o.writeInt64(63, externalIcon);
      if (!liveIconType.equals("")) o.writeString(64, liveIconType);
      if (!liveIconTextType.equals("")) o.writeString(65, liveIconTextType);
      if (!liveIconTextExtraInfo.equals("")) o.writeString(66, liveIconTextExtraInfo);
      if (!liveIconReasonTextType.equals("")) o.writeString(67, liveIconReasonTextType);
      if (!liveIconReasonExtraInfo.equals("")) o.writeString(68, liveIconReasonExtraInfo);
      if (!tagType.equals("")) o.writeString(69, tagType);
      if (!liveRecoLabel.equals("")) o.writeString(70, liveRecoLabel);
      if (!searchSessionId.equals("")) o.writeString(71, searchSessionId);
      if (!searchParams.equals("")) o.writeString(72, searchParams);
      if (isFollowEnter) o.writeBool(75, isFollowEnter);
      if (isFollowLeave) o.writeBool(76, isFollowLeave);
      if (isReopen) o.writeBool(77, isReopen);
      if (!boardPlatform.equals("")) o.writeString(78, boardPlatform);
      if (!socName.equals("")) o.writeString(79, socName);
      if (!isDidappear.equals("")) o.writeString(80, isDidappear);
      if (!businessTimeCostParams.equals("")) o.writeString(81, businessTimeCostParams);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (fullscreenDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, fullscreenDuration);
      if (portraitDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, portraitDuration);
      if (landscapeDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, landscapeDuration);
      if (totalDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, totalDuration);
      if (backgroundDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, backgroundDuration);
      if (blockCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(6, blockCnt);
      if (bufferTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(7, bufferTime);
      if (!kwaiSignature.equals("")) size += CodedOutputByteBufferNano.computeStringSize(8, kwaiSignature);
      if (!xKsCache.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, xKsCache);
      if (screenOrientationSwitchCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(10, screenOrientationSwitchCnt);
      if (!liveVideoEncodeInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(11, liveVideoEncodeInfo);
      if (screenOrientationLeaveType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(12, screenOrientationLeaveType);
      if (prepareTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(13, prepareTime);
      if (retryCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(14, retryCnt);
      if (firstScreenTotalDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(15, firstScreenTotalDuration);
      if (firstScreenAppPrepareDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(16, firstScreenAppPrepareDuration);
      if (firstScreenPlayerRenderingDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(17, firstScreenPlayerRenderingDuration);
      if (viewInflateDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(18, viewInflateDuration);
      if (componentBindDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(19, componentBindDuration);
      if (pageClickToAppearDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(20, pageClickToAppearDuration);
      if (pageClickToComponentReadyDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(21, pageClickToComponentReadyDuration);
      if (pageClickToResponseDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(22, pageClickToResponseDuration);
      if (pageClickToPlayerRenderedDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(23, pageClickToPlayerRenderedDuration);
      if (isFirstEnterLive) size += CodedOutputByteBufferNano.computeBoolSize(24, isFirstEnterLive);
      if (commentPanelReactDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(25, commentPanelReactDuration);
      if (giftPanelReactDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(26, giftPanelReactDuration);
      if (componentDidappear != 0L) size += CodedOutputByteBufferNano.computeInt64Size(27, componentDidappear);
      if (isJalraTra) size += CodedOutputByteBufferNano.computeBoolSize(28, isJalraTra);
      if (isPausedBeforeFirstScreen) size += CodedOutputByteBufferNano.computeBoolSize(29, isPausedBeforeFirstScreen);
      if (isNormalPlay) size += CodedOutputByteBufferNano.computeBoolSize(30, isNormalPlay);
      if (likeCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(31, likeCnt);
      if (backgroundCount != 0L) size += CodedOutputByteBufferNano.computeInt64Size(32, backgroundCount);
      if (isAutoPlay) size += CodedOutputByteBufferNano.computeBoolSize(33, isAutoPlay);
      if (onlineCntEnter != 0L) size += CodedOutputByteBufferNano.computeInt64Size(34, onlineCntEnter);
      if (onlineCntLeave != 0L) size += CodedOutputByteBufferNano.computeInt64Size(35, onlineCntLeave);
      if (initiativeLeave) size += CodedOutputByteBufferNano.computeBoolSize(36, initiativeLeave);
      if (!pushUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(37, pushUrl);
      if (!liveStreamIp.equals("")) size += CodedOutputByteBufferNano.computeStringSize(38, liveStreamIp);
      if (!liveStreamHost.equals("")) size += CodedOutputByteBufferNano.computeStringSize(39, liveStreamHost);
      if (!liveStreamId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(40, liveStreamId);
      if (liveStreamType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(41, liveStreamType);
      if (livePlayStartTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(42, livePlayStartTime);
      if (livePlayEndTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(43, livePlayEndTime);
      if (livePlayerRenderStartTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(44, livePlayerRenderStartTime);
      if (firstFeedTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(45, firstFeedTime);
      if (firstRaceStartTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(46, firstRaceStartTime);
      if (!raceVersion.equals("")) size += CodedOutputByteBufferNano.computeStringSize(47, raceVersion);
      if (!clientId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(48, clientId);
      if (!livePolicy.equals("")) size += CodedOutputByteBufferNano.computeStringSize(49, livePolicy);
      if (postCommentCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(50, postCommentCnt);
      if (liveRoomStatusOnEnter != 0L) size += CodedOutputByteBufferNano.computeInt64Size(51, liveRoomStatusOnEnter);
      if (contentType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(52, contentType);
      if (sourceType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(53, sourceType);
      if (livePlayerBizType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(54, livePlayerBizType);
      if (referLiveSourceType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(55, referLiveSourceType);
      if (!sourceUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(56, sourceUrl);
      if (showIndexPlusOne != 0L) size += CodedOutputByteBufferNano.computeInt64Size(57, showIndexPlusOne);
      if (liveOperationType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(58, liveOperationType);
      if (enterAction != 0L) size += CodedOutputByteBufferNano.computeInt64Size(59, enterAction);
      if (liveStyle != 0L) size += CodedOutputByteBufferNano.computeInt64Size(60, liveStyle);
      if (!sessionId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(61, sessionId);
      if (!aggregationSessionId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(62, aggregationSessionId);
      if (externalIcon != 0L) size += CodedOutputByteBufferNano.computeInt64Size(63, externalIcon);
      if (!liveIconType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(64, liveIconType);
      if (!liveIconTextType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(65, liveIconTextType);
      if (!liveIconTextExtraInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(66, liveIconTextExtraInfo);
      if (!liveIconReasonTextType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(67, liveIconReasonTextType);
      if (!liveIconReasonExtraInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(68, liveIconReasonExtraInfo);
      if (!tagType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(69, tagType);
      if (!liveRecoLabel.equals("")) size += CodedOutputByteBufferNano.computeStringSize(70, liveRecoLabel);
      if (!searchSessionId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(71, searchSessionId);
      if (!searchParams.equals("")) size += CodedOutputByteBufferNano.computeStringSize(72, searchParams);
      if (isFollowEnter) size += CodedOutputByteBufferNano.computeBoolSize(75, isFollowEnter);
      if (isFollowLeave) size += CodedOutputByteBufferNano.computeBoolSize(76, isFollowLeave);
      if (isReopen) size += CodedOutputByteBufferNano.computeBoolSize(77, isReopen);
      if (!boardPlatform.equals("")) size += CodedOutputByteBufferNano.computeStringSize(78, boardPlatform);
      if (!socName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(79, socName);
      if (!isDidappear.equals("")) size += CodedOutputByteBufferNano.computeStringSize(80, isDidappear);
      if (!businessTimeCostParams.equals("")) size += CodedOutputByteBufferNano.computeStringSize(81, businessTimeCostParams);
      return size; }
    @Override public AudienceStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 8) fullscreenDuration = i.readInt64();
        else if (tag == 16) portraitDuration = i.readInt64();
        else if (tag == 24) landscapeDuration = i.readInt64();
        else if (tag == 32) totalDuration = i.readInt64();
        else if (tag == 40) backgroundDuration = i.readInt64();
        else if (tag == 48) blockCnt = i.readInt64();
        else if (tag == 56) bufferTime = i.readInt64();
        else if (tag == 66) kwaiSignature = i.readString();
        else if (tag == 74) xKsCache = i.readString();
        else if (tag == 80) screenOrientationSwitchCnt = i.readInt64();
        else if (tag == 90) liveVideoEncodeInfo = i.readString();
        else if (tag == 96) screenOrientationLeaveType = i.readInt64();
        else if (tag == 104) prepareTime = i.readInt64();
        else if (tag == 112) retryCnt = i.readInt64();
        else if (tag == 120) firstScreenTotalDuration = i.readInt64();
        else if (tag == 128) firstScreenAppPrepareDuration = i.readInt64();
        else if (tag == 136) firstScreenPlayerRenderingDuration = i.readInt64();
        else if (tag == 144) viewInflateDuration = i.readInt64();
        else if (tag == 152) componentBindDuration = i.readInt64();
        else if (tag == 160) pageClickToAppearDuration = i.readInt64();
        else if (tag == 168) pageClickToComponentReadyDuration = i.readInt64();
        else if (tag == 176) pageClickToResponseDuration = i.readInt64();
        else if (tag == 184) pageClickToPlayerRenderedDuration = i.readInt64();
        else if (tag == 192) isFirstEnterLive = i.readBool();
        else if (tag == 200) commentPanelReactDuration = i.readInt64();
        else if (tag == 208) giftPanelReactDuration = i.readInt64();
        else if (tag == 216) componentDidappear = i.readInt64();
        else if (tag == 224) isJalraTra = i.readBool();
        else if (tag == 232) isPausedBeforeFirstScreen = i.readBool();
        else if (tag == 240) isNormalPlay = i.readBool();
        else if (tag == 248) likeCnt = i.readInt64();
        else if (tag == 256) backgroundCount = i.readInt64();
        else if (tag == 264) isAutoPlay = i.readBool();
        else if (tag == 272) onlineCntEnter = i.readInt64();
        else if (tag == 280) onlineCntLeave = i.readInt64();
        else if (tag == 288) initiativeLeave = i.readBool();
        else if (tag == 298) pushUrl = i.readString();
        else if (tag == 306) liveStreamIp = i.readString();
        else if (tag == 314) liveStreamHost = i.readString();
        else if (tag == 322) liveStreamId = i.readString();
        else if (tag == 328) liveStreamType = i.readInt64();
        else if (tag == 336) livePlayStartTime = i.readInt64();
        else if (tag == 344) livePlayEndTime = i.readInt64();
        else if (tag == 352) livePlayerRenderStartTime = i.readInt64();
        else if (tag == 360) firstFeedTime = i.readInt64();
        else if (tag == 368) firstRaceStartTime = i.readInt64();
        else if (tag == 378) raceVersion = i.readString();
        else if (tag == 386) clientId = i.readString();
        else if (tag == 394) livePolicy = i.readString();
        else if (tag == 400) postCommentCnt = i.readInt64();
        else if (tag == 408) liveRoomStatusOnEnter = i.readInt64();
        else if (tag == 416) contentType = i.readInt64();
        else if (tag == 424) sourceType = i.readInt64();
        else if (tag == 432) livePlayerBizType = i.readInt64();
        else if (tag == 440) referLiveSourceType = i.readInt64();
        else if (tag == 450) sourceUrl = i.readString();
        else if (tag == 456) showIndexPlusOne = i.readInt64();
        else if (tag == 464) liveOperationType = i.readInt64();
        else if (tag == 472) enterAction = i.readInt64();
        else if (tag == 480) liveStyle = i.readInt64();
        else if (tag == 490) sessionId = i.readString();
        else if (tag == 498) aggregationSessionId = i.readString();
        else if (tag == 504) externalIcon = i.readInt64();
        else if (tag == 514) liveIconType = i.readString();
        else if (tag == 522) liveIconTextType = i.readString();
        else if (tag == 530) liveIconTextExtraInfo = i.readString();
        else if (tag == 538) liveIconReasonTextType = i.readString();
        else if (tag == 546) liveIconReasonExtraInfo = i.readString();
        else if (tag == 554) tagType = i.readString();
        else if (tag == 562) liveRecoLabel = i.readString();
        else if (tag == 570) searchSessionId = i.readString();
        else if (tag == 578) searchParams = i.readString();
        else if (tag == 600) isFollowEnter = i.readBool();
        else if (tag == 608) isFollowLeave = i.readBool();
        else if (tag == 616) isReopen = i.readBool();
        else if (tag == 626) boardPlatform = i.readString();
        else if (tag == 634) socName = i.readString();
        else if (tag == 642) isDidappear = i.readString();
        else if (tag == 650) businessTimeCostParams = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class AppUsageStatEvent extends MessageNano {
    public long appUseDuration;
    /** The page last in front; ClientEvent's packages are plain objects here, so it is not written to the wire. */
    public com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage lastUrlPackage;
    private static volatile AppUsageStatEvent[] _emptyArray;
    public static AppUsageStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new AppUsageStatEvent[0]; } } return _emptyArray; }
    public AppUsageStatEvent() { clear(); }
    public AppUsageStatEvent clear() {
      appUseDuration = 0L;
      lastUrlPackage = null;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (appUseDuration != 0L) o.writeInt64(1, appUseDuration);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (appUseDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, appUseDuration);
      return size; }
    @Override public AppUsageStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 8) appUseDuration = i.readInt64();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class WiFiStatEvent extends MessageNano {
    public WiFiPackage[] wifi;
    private static volatile WiFiStatEvent[] _emptyArray;
    public static WiFiStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new WiFiStatEvent[0]; } } return _emptyArray; }
    public WiFiStatEvent() { clear(); }
    public WiFiStatEvent clear() {
      wifi = WiFiPackage.emptyArray();
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (wifi != null) for (WiFiPackage e : wifi) if (e != null) o.writeMessage(1, e);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (wifi != null) for (WiFiPackage e : wifi) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(1, e);
      return size; }
    @Override public WiFiStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) { WiFiPackage[] a = new WiFiPackage[wifi == null ? 1 : wifi.length + 1]; if (wifi != null) System.arraycopy(wifi, 0, a, 0, wifi.length); a[a.length - 1] = new WiFiPackage(); i.readMessage(a[a.length - 1]); wifi = a; }
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class PhotoDownloadStatEvent extends MessageNano {
    public long photoId;
    public long startTimestamp;
    public long photoType;
    public long totalCost;
    public long status;
    public long failReason;
    public PhotoDownloadDetail apiDetail;
    public PhotoDownloadDetail[] fileDownloadDetail;
    public long downloadCost;
    public long watermarkGenCost;
    public long watermarkGenStartTimestamp;
    public long watermarkGenStatus;
    public long encodeStartTimestamp;
    public long encodeWidth;
    public long encodeHeight;
    public long encodeBitrate;
    public long encodeCost;
    public long duration;
    public long encodeStatus;
    public String encodeErrMsg;
    public String encodeInfo;
    public long storeStartTimestamp;
    public String storePath;
    public long storeCost;
    public String storeErrMsg;
    public long storeStatus;
    private static volatile PhotoDownloadStatEvent[] _emptyArray;
    public static PhotoDownloadStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new PhotoDownloadStatEvent[0]; } } return _emptyArray; }
    public PhotoDownloadStatEvent() { clear(); }
    public PhotoDownloadStatEvent clear() {
      photoId = 0L;
      startTimestamp = 0L;
      photoType = 0L;
      totalCost = 0L;
      status = 0L;
      failReason = 0L;
      apiDetail = null;
      fileDownloadDetail = PhotoDownloadDetail.emptyArray();
      downloadCost = 0L;
      watermarkGenCost = 0L;
      watermarkGenStartTimestamp = 0L;
      watermarkGenStatus = 0L;
      encodeStartTimestamp = 0L;
      encodeWidth = 0L;
      encodeHeight = 0L;
      encodeBitrate = 0L;
      encodeCost = 0L;
      duration = 0L;
      encodeStatus = 0L;
      encodeErrMsg = "";
      encodeInfo = "";
      storeStartTimestamp = 0L;
      storePath = "";
      storeCost = 0L;
      storeErrMsg = "";
      storeStatus = 0L;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (photoId != 0L) o.writeUInt64(1, photoId);
      if (startTimestamp != 0L) o.writeInt64(2, startTimestamp);
      if (photoType != 0L) o.writeInt64(3, photoType);
      if (totalCost != 0L) o.writeInt64(4, totalCost);
      if (status != 0L) o.writeInt64(5, status);
      if (failReason != 0L) o.writeInt64(6, failReason);
      if (apiDetail != null) o.writeMessage(7, apiDetail);
      if (fileDownloadDetail != null) for (PhotoDownloadDetail e : fileDownloadDetail) if (e != null) o.writeMessage(8, e);
      if (downloadCost != 0L) o.writeInt64(9, downloadCost);
      if (watermarkGenCost != 0L) o.writeInt64(10, watermarkGenCost);
      if (watermarkGenStartTimestamp != 0L) o.writeInt64(11, watermarkGenStartTimestamp);
      if (watermarkGenStatus != 0L) o.writeInt64(12, watermarkGenStatus);
      if (encodeStartTimestamp != 0L) o.writeInt64(13, encodeStartTimestamp);
      if (encodeWidth != 0L) o.writeInt64(14, encodeWidth);
      if (encodeHeight != 0L) o.writeInt64(15, encodeHeight);
      if (encodeBitrate != 0L) o.writeInt64(16, encodeBitrate);
      if (encodeCost != 0L) o.writeInt64(17, encodeCost);
      if (duration != 0L) o.writeInt64(18, duration);
      if (encodeStatus != 0L) o.writeInt64(19, encodeStatus);
      if (!encodeErrMsg.equals("")) o.writeString(20, encodeErrMsg);
      if (!encodeInfo.equals("")) o.writeString(21, encodeInfo);
      if (storeStartTimestamp != 0L) o.writeInt64(22, storeStartTimestamp);
      if (!storePath.equals("")) o.writeString(23, storePath);
      if (storeCost != 0L) o.writeInt64(24, storeCost);
      if (!storeErrMsg.equals("")) o.writeString(25, storeErrMsg);
      if (storeStatus != 0L) o.writeInt64(26, storeStatus);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (photoId != 0L) size += CodedOutputByteBufferNano.computeUInt64Size(1, photoId);
      if (startTimestamp != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, startTimestamp);
      if (photoType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, photoType);
      if (totalCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, totalCost);
      if (status != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, status);
      if (failReason != 0L) size += CodedOutputByteBufferNano.computeInt64Size(6, failReason);
      if (apiDetail != null) size += CodedOutputByteBufferNano.computeMessageSize(7, apiDetail);
      if (fileDownloadDetail != null) for (PhotoDownloadDetail e : fileDownloadDetail) if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(8, e);
      if (downloadCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(9, downloadCost);
      if (watermarkGenCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(10, watermarkGenCost);
      if (watermarkGenStartTimestamp != 0L) size += CodedOutputByteBufferNano.computeInt64Size(11, watermarkGenStartTimestamp);
      if (watermarkGenStatus != 0L) size += CodedOutputByteBufferNano.computeInt64Size(12, watermarkGenStatus);
      if (encodeStartTimestamp != 0L) size += CodedOutputByteBufferNano.computeInt64Size(13, encodeStartTimestamp);
      if (encodeWidth != 0L) size += CodedOutputByteBufferNano.computeInt64Size(14, encodeWidth);
      if (encodeHeight != 0L) size += CodedOutputByteBufferNano.computeInt64Size(15, encodeHeight);
      if (encodeBitrate != 0L) size += CodedOutputByteBufferNano.computeInt64Size(16, encodeBitrate);
      if (encodeCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(17, encodeCost);
      if (duration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(18, duration);
      if (encodeStatus != 0L) size += CodedOutputByteBufferNano.computeInt64Size(19, encodeStatus);
      if (!encodeErrMsg.equals("")) size += CodedOutputByteBufferNano.computeStringSize(20, encodeErrMsg);
      if (!encodeInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(21, encodeInfo);
      if (storeStartTimestamp != 0L) size += CodedOutputByteBufferNano.computeInt64Size(22, storeStartTimestamp);
      if (!storePath.equals("")) size += CodedOutputByteBufferNano.computeStringSize(23, storePath);
      if (storeCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(24, storeCost);
      if (!storeErrMsg.equals("")) size += CodedOutputByteBufferNano.computeStringSize(25, storeErrMsg);
      if (storeStatus != 0L) size += CodedOutputByteBufferNano.computeInt64Size(26, storeStatus);
      return size; }
    @Override public PhotoDownloadStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 8) photoId = i.readUInt64();
        else if (tag == 16) startTimestamp = i.readInt64();
        else if (tag == 24) photoType = i.readInt64();
        else if (tag == 32) totalCost = i.readInt64();
        else if (tag == 40) status = i.readInt64();
        else if (tag == 48) failReason = i.readInt64();
        else if (tag == 58) { if (apiDetail == null) apiDetail = new PhotoDownloadDetail(); i.readMessage(apiDetail); }
        else if (tag == 66) { PhotoDownloadDetail[] a = new PhotoDownloadDetail[fileDownloadDetail == null ? 1 : fileDownloadDetail.length + 1]; if (fileDownloadDetail != null) System.arraycopy(fileDownloadDetail, 0, a, 0, fileDownloadDetail.length); a[a.length - 1] = new PhotoDownloadDetail(); i.readMessage(a[a.length - 1]); fileDownloadDetail = a; }
        else if (tag == 72) downloadCost = i.readInt64();
        else if (tag == 80) watermarkGenCost = i.readInt64();
        else if (tag == 88) watermarkGenStartTimestamp = i.readInt64();
        else if (tag == 96) watermarkGenStatus = i.readInt64();
        else if (tag == 104) encodeStartTimestamp = i.readInt64();
        else if (tag == 112) encodeWidth = i.readInt64();
        else if (tag == 120) encodeHeight = i.readInt64();
        else if (tag == 128) encodeBitrate = i.readInt64();
        else if (tag == 136) encodeCost = i.readInt64();
        else if (tag == 144) duration = i.readInt64();
        else if (tag == 152) encodeStatus = i.readInt64();
        else if (tag == 162) encodeErrMsg = i.readString();
        else if (tag == 170) encodeInfo = i.readString();
        else if (tag == 176) storeStartTimestamp = i.readInt64();
        else if (tag == 186) storePath = i.readString();
        else if (tag == 192) storeCost = i.readInt64();
        else if (tag == 202) storeErrMsg = i.readString();
        else if (tag == 208) storeStatus = i.readInt64();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class LiveStreamAdaptiveQosStatEvent extends MessageNano {
    public String liveAdaptiveQosInfo;
    private static volatile LiveStreamAdaptiveQosStatEvent[] _emptyArray;
    public static LiveStreamAdaptiveQosStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new LiveStreamAdaptiveQosStatEvent[0]; } } return _emptyArray; }
    public LiveStreamAdaptiveQosStatEvent() { clear(); }
    public LiveStreamAdaptiveQosStatEvent clear() {
      liveAdaptiveQosInfo = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!liveAdaptiveQosInfo.equals("")) o.writeString(1, liveAdaptiveQosInfo);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!liveAdaptiveQosInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, liveAdaptiveQosInfo);
      return size; }
    @Override public LiveStreamAdaptiveQosStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) liveAdaptiveQosInfo = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class LivePlayBizStatEvent extends MessageNano {
    public long liveStyle;
    public String sessionId;
    public String aggregationSessionId;
    public boolean isJalraTra;
    public String liveStreamId;
    public String pushUrl;
    public String clientId;
    public String liveStreamHost;
    public String liveStreamIp;
    public long liveStreamType;
    public int playerType;
    public long liveRoomStatusOnEnter;
    public boolean initiativeLeave;
    public long livePlayStartTime;
    public long totalDuration;
    public long livePlayEndTime;
    public long fullscreenDuration;
    public long portraitDuration;
    public long landscapeDuration;
    public long backgroundDuration;
    public String onlineCntEnterStr;
    public String onlineCntLeaveStr;
    public boolean isOutsideApp;
    public long likeCnt;
    public long postCommentCnt;
    public boolean isBackground;
    public com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage referUrlPackage;
    public com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage urlPackage;
    public long sourceType;
    public long referLiveSourceType;
    public long sourceTypeNew;
    public long playerStatus;
    public long viewStatus;
    public int uploadReason;
    public long contentType;
    public String sourceUrl;
    public boolean isAutoPlay;
    public long switchFloatWindowReason;
    public long livePlayerBizType;
    public String searchSessionId;
    public String searchParams;
    public long showIndexPlusOne;
    public long liveOperationType;
    public long externalIcon;
    public String liveIconType;
    public String liveIconTextType;
    public String liveIconTextExtraInfo;
    public String liveIconReasonTextType;
    public String liveIconReasonExtraInfo;
    public String tagType;
    public String liveRecoLabel;
    public long bufferTime;
    public long blockCnt;
    public long enterAction;
    public boolean isNormalPlay;
    public boolean isFollowNow;
    public String anchorUserId;
    public String isDidappear;
    private static volatile LivePlayBizStatEvent[] _emptyArray;
    public static LivePlayBizStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new LivePlayBizStatEvent[0]; } } return _emptyArray; }
    public LivePlayBizStatEvent() { clear(); }
    public LivePlayBizStatEvent clear() {
      liveStyle = 0L;
      sessionId = "";
      aggregationSessionId = "";
      isJalraTra = false;
      liveStreamId = "";
      pushUrl = "";
      clientId = "";
      liveStreamHost = "";
      liveStreamIp = "";
      liveStreamType = 0L;
      playerType = 0;
      liveRoomStatusOnEnter = 0L;
      initiativeLeave = false;
      livePlayStartTime = 0L;
      totalDuration = 0L;
      livePlayEndTime = 0L;
      fullscreenDuration = 0L;
      portraitDuration = 0L;
      landscapeDuration = 0L;
      backgroundDuration = 0L;
      onlineCntEnterStr = "";
      onlineCntLeaveStr = "";
      isOutsideApp = false;
      likeCnt = 0L;
      postCommentCnt = 0L;
      isBackground = false;
      referUrlPackage = null;
      urlPackage = null;
      sourceType = 0L;
      referLiveSourceType = 0L;
      sourceTypeNew = 0L;
      playerStatus = 0L;
      viewStatus = 0L;
      uploadReason = 0;
      contentType = 0L;
      sourceUrl = "";
      isAutoPlay = false;
      switchFloatWindowReason = 0L;
      livePlayerBizType = 0L;
      searchSessionId = "";
      searchParams = "";
      showIndexPlusOne = 0L;
      liveOperationType = 0L;
      externalIcon = 0L;
      liveIconType = "";
      liveIconTextType = "";
      liveIconTextExtraInfo = "";
      liveIconReasonTextType = "";
      liveIconReasonExtraInfo = "";
      tagType = "";
      liveRecoLabel = "";
      bufferTime = 0L;
      blockCnt = 0L;
      enterAction = 0L;
      isNormalPlay = false;
      isFollowNow = false;
      anchorUserId = "";
      isDidappear = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (liveStyle != 0L) o.writeInt64(1, liveStyle);
      if (!sessionId.equals("")) o.writeString(2, sessionId);
      if (!aggregationSessionId.equals("")) o.writeString(3, aggregationSessionId);
      if (isJalraTra) o.writeBool(4, isJalraTra);
      if (!liveStreamId.equals("")) o.writeString(5, liveStreamId);
      if (!pushUrl.equals("")) o.writeString(6, pushUrl);
      if (!clientId.equals("")) o.writeString(7, clientId);
      if (!liveStreamHost.equals("")) o.writeString(8, liveStreamHost);
      if (!liveStreamIp.equals("")) o.writeString(9, liveStreamIp);
      if (liveStreamType != 0L) o.writeInt64(10, liveStreamType);
      if (playerType != 0) o.writeInt32(11, playerType);
      if (liveRoomStatusOnEnter != 0L) o.writeInt64(12, liveRoomStatusOnEnter);
      if (initiativeLeave) o.writeBool(13, initiativeLeave);
      if (livePlayStartTime != 0L) o.writeInt64(14, livePlayStartTime);
      if (totalDuration != 0L) o.writeInt64(15, totalDuration);
      if (livePlayEndTime != 0L) o.writeInt64(16, livePlayEndTime);
      if (fullscreenDuration != 0L) o.writeInt64(17, fullscreenDuration);
      if (portraitDuration != 0L) o.writeInt64(18, portraitDuration);
      if (landscapeDuration != 0L) o.writeInt64(19, landscapeDuration);
      if (backgroundDuration != 0L) o.writeInt64(20, backgroundDuration);
      if (!onlineCntEnterStr.equals("")) o.writeString(21, onlineCntEnterStr);
      if (!onlineCntLeaveStr.equals("")) o.writeString(22, onlineCntLeaveStr);
      if (isOutsideApp) o.writeBool(23, isOutsideApp);
      if (likeCnt != 0L) o.writeInt64(24, likeCnt);
      if (postCommentCnt != 0L) o.writeInt64(25, postCommentCnt);
      if (isBackground) o.writeBool(26, isBackground);
      if (sourceType != 0L) o.writeInt64(29, sourceType);
      if (referLiveSourceType != 0L) o.writeInt64(30, referLiveSourceType);
      if (sourceTypeNew != 0L) o.writeInt64(31, sourceTypeNew);
      if (playerStatus != 0L) o.writeInt64(32, playerStatus);
      if (viewStatus != 0L) o.writeInt64(33, viewStatus);
      if (uploadReason != 0) o.writeInt32(34, uploadReason);
      if (contentType != 0L) o.writeInt64(35, contentType);
      if (!sourceUrl.equals("")) o.writeString(36, sourceUrl);
      if (isAutoPlay) o.writeBool(37, isAutoPlay);
      if (switchFloatWindowReason != 0L) o.writeInt64(38, switchFloatWindowReason);
      if (livePlayerBizType != 0L) o.writeInt64(39, livePlayerBizType);
      if (!searchSessionId.equals("")) o.writeString(40, searchSessionId);
      if (!searchParams.equals("")) o.writeString(41, searchParams);
      if (showIndexPlusOne != 0L) o.writeInt64(42, showIndexPlusOne);
      if (liveOperationType != 0L) o.writeInt64(43, liveOperationType);
      if (externalIcon != 0L) o.writeInt64(44, externalIcon);
      if (!liveIconType.equals("")) o.writeString(45, liveIconType);
      if (!liveIconTextType.equals("")) o.writeString(46, liveIconTextType);
      if (!liveIconTextExtraInfo.equals("")) o.writeString(47, liveIconTextExtraInfo);
      if (!liveIconReasonTextType.equals("")) o.writeString(48, liveIconReasonTextType);
      if (!liveIconReasonExtraInfo.equals("")) o.writeString(49, liveIconReasonExtraInfo);
      if (!tagType.equals("")) o.writeString(50, tagType);
      if (!liveRecoLabel.equals("")) o.writeString(51, liveRecoLabel);
      if (bufferTime != 0L) o.writeInt64(52, bufferTime);
      if (blockCnt != 0L) o.writeInt64(53, blockCnt);
      if (enterAction != 0L) o.writeInt64(54, enterAction);
      if (isNormalPlay) o.writeBool(55, isNormalPlay);
      if (isFollowNow) o.writeBool(56, isFollowNow);
      if (!anchorUserId.equals("")) o.writeString(57, anchorUserId);
      if (!isDidappear.equals("")) o.writeString(58, isDidappear);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (liveStyle != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, liveStyle);
      if (!sessionId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, sessionId);
      if (!aggregationSessionId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, aggregationSessionId);
      if (isJalraTra) size += CodedOutputByteBufferNano.computeBoolSize(4, isJalraTra);
      if (!liveStreamId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, liveStreamId);
      if (!pushUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, pushUrl);
      if (!clientId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(7, clientId);
      if (!liveStreamHost.equals("")) size += CodedOutputByteBufferNano.computeStringSize(8, liveStreamHost);
      if (!liveStreamIp.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, liveStreamIp);
      if (liveStreamType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(10, liveStreamType);
      if (playerType != 0) size += CodedOutputByteBufferNano.computeInt32Size(11, playerType);
      if (liveRoomStatusOnEnter != 0L) size += CodedOutputByteBufferNano.computeInt64Size(12, liveRoomStatusOnEnter);
      if (initiativeLeave) size += CodedOutputByteBufferNano.computeBoolSize(13, initiativeLeave);
      if (livePlayStartTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(14, livePlayStartTime);
      if (totalDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(15, totalDuration);
      if (livePlayEndTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(16, livePlayEndTime);
      if (fullscreenDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(17, fullscreenDuration);
      if (portraitDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(18, portraitDuration);
      if (landscapeDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(19, landscapeDuration);
      if (backgroundDuration != 0L) size += CodedOutputByteBufferNano.computeInt64Size(20, backgroundDuration);
      if (!onlineCntEnterStr.equals("")) size += CodedOutputByteBufferNano.computeStringSize(21, onlineCntEnterStr);
      if (!onlineCntLeaveStr.equals("")) size += CodedOutputByteBufferNano.computeStringSize(22, onlineCntLeaveStr);
      if (isOutsideApp) size += CodedOutputByteBufferNano.computeBoolSize(23, isOutsideApp);
      if (likeCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(24, likeCnt);
      if (postCommentCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(25, postCommentCnt);
      if (isBackground) size += CodedOutputByteBufferNano.computeBoolSize(26, isBackground);
      if (sourceType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(29, sourceType);
      if (referLiveSourceType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(30, referLiveSourceType);
      if (sourceTypeNew != 0L) size += CodedOutputByteBufferNano.computeInt64Size(31, sourceTypeNew);
      if (playerStatus != 0L) size += CodedOutputByteBufferNano.computeInt64Size(32, playerStatus);
      if (viewStatus != 0L) size += CodedOutputByteBufferNano.computeInt64Size(33, viewStatus);
      if (uploadReason != 0) size += CodedOutputByteBufferNano.computeInt32Size(34, uploadReason);
      if (contentType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(35, contentType);
      if (!sourceUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(36, sourceUrl);
      if (isAutoPlay) size += CodedOutputByteBufferNano.computeBoolSize(37, isAutoPlay);
      if (switchFloatWindowReason != 0L) size += CodedOutputByteBufferNano.computeInt64Size(38, switchFloatWindowReason);
      if (livePlayerBizType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(39, livePlayerBizType);
      if (!searchSessionId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(40, searchSessionId);
      if (!searchParams.equals("")) size += CodedOutputByteBufferNano.computeStringSize(41, searchParams);
      if (showIndexPlusOne != 0L) size += CodedOutputByteBufferNano.computeInt64Size(42, showIndexPlusOne);
      if (liveOperationType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(43, liveOperationType);
      if (externalIcon != 0L) size += CodedOutputByteBufferNano.computeInt64Size(44, externalIcon);
      if (!liveIconType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(45, liveIconType);
      if (!liveIconTextType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(46, liveIconTextType);
      if (!liveIconTextExtraInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(47, liveIconTextExtraInfo);
      if (!liveIconReasonTextType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(48, liveIconReasonTextType);
      if (!liveIconReasonExtraInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(49, liveIconReasonExtraInfo);
      if (!tagType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(50, tagType);
      if (!liveRecoLabel.equals("")) size += CodedOutputByteBufferNano.computeStringSize(51, liveRecoLabel);
      if (bufferTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(52, bufferTime);
      if (blockCnt != 0L) size += CodedOutputByteBufferNano.computeInt64Size(53, blockCnt);
      if (enterAction != 0L) size += CodedOutputByteBufferNano.computeInt64Size(54, enterAction);
      if (isNormalPlay) size += CodedOutputByteBufferNano.computeBoolSize(55, isNormalPlay);
      if (isFollowNow) size += CodedOutputByteBufferNano.computeBoolSize(56, isFollowNow);
      if (!anchorUserId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(57, anchorUserId);
      if (!isDidappear.equals("")) size += CodedOutputByteBufferNano.computeStringSize(58, isDidappear);
      return size; }
    @Override public LivePlayBizStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 8) liveStyle = i.readInt64();
        else if (tag == 18) sessionId = i.readString();
        else if (tag == 26) aggregationSessionId = i.readString();
        else if (tag == 32) isJalraTra = i.readBool();
        else if (tag == 42) liveStreamId = i.readString();
        else if (tag == 50) pushUrl = i.readString();
        else if (tag == 58) clientId = i.readString();
        else if (tag == 66) liveStreamHost = i.readString();
        else if (tag == 74) liveStreamIp = i.readString();
        else if (tag == 80) liveStreamType = i.readInt64();
        else if (tag == 88) playerType = i.readInt32();
        else if (tag == 96) liveRoomStatusOnEnter = i.readInt64();
        else if (tag == 104) initiativeLeave = i.readBool();
        else if (tag == 112) livePlayStartTime = i.readInt64();
        else if (tag == 120) totalDuration = i.readInt64();
        else if (tag == 128) livePlayEndTime = i.readInt64();
        else if (tag == 136) fullscreenDuration = i.readInt64();
        else if (tag == 144) portraitDuration = i.readInt64();
        else if (tag == 152) landscapeDuration = i.readInt64();
        else if (tag == 160) backgroundDuration = i.readInt64();
        else if (tag == 170) onlineCntEnterStr = i.readString();
        else if (tag == 178) onlineCntLeaveStr = i.readString();
        else if (tag == 184) isOutsideApp = i.readBool();
        else if (tag == 192) likeCnt = i.readInt64();
        else if (tag == 200) postCommentCnt = i.readInt64();
        else if (tag == 208) isBackground = i.readBool();
        else if (tag == 232) sourceType = i.readInt64();
        else if (tag == 240) referLiveSourceType = i.readInt64();
        else if (tag == 248) sourceTypeNew = i.readInt64();
        else if (tag == 256) playerStatus = i.readInt64();
        else if (tag == 264) viewStatus = i.readInt64();
        else if (tag == 272) uploadReason = i.readInt32();
        else if (tag == 280) contentType = i.readInt64();
        else if (tag == 290) sourceUrl = i.readString();
        else if (tag == 296) isAutoPlay = i.readBool();
        else if (tag == 304) switchFloatWindowReason = i.readInt64();
        else if (tag == 312) livePlayerBizType = i.readInt64();
        else if (tag == 322) searchSessionId = i.readString();
        else if (tag == 330) searchParams = i.readString();
        else if (tag == 336) showIndexPlusOne = i.readInt64();
        else if (tag == 344) liveOperationType = i.readInt64();
        else if (tag == 352) externalIcon = i.readInt64();
        else if (tag == 362) liveIconType = i.readString();
        else if (tag == 370) liveIconTextType = i.readString();
        else if (tag == 378) liveIconTextExtraInfo = i.readString();
        else if (tag == 386) liveIconReasonTextType = i.readString();
        else if (tag == 394) liveIconReasonExtraInfo = i.readString();
        else if (tag == 402) tagType = i.readString();
        else if (tag == 410) liveRecoLabel = i.readString();
        else if (tag == 416) bufferTime = i.readInt64();
        else if (tag == 424) blockCnt = i.readInt64();
        else if (tag == 432) enterAction = i.readInt64();
        else if (tag == 440) isNormalPlay = i.readBool();
        else if (tag == 448) isFollowNow = i.readBool();
        else if (tag == 458) anchorUserId = i.readString();
        else if (tag == 466) isDidappear = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class DeviceIdMappingEvent extends MessageNano {
    public String randomDeviceId;
    public String deviceId;
    public String oldDeviceId;
    public String didTag;
    public String preDeviceId;
    public String preDidTag;
    public long deviceMappingRpcType;
    private static volatile DeviceIdMappingEvent[] _emptyArray;
    public static DeviceIdMappingEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new DeviceIdMappingEvent[0]; } } return _emptyArray; }
    public DeviceIdMappingEvent() { clear(); }
    public DeviceIdMappingEvent clear() {
      randomDeviceId = "";
      deviceId = "";
      oldDeviceId = "";
      didTag = "";
      preDeviceId = "";
      preDidTag = "";
      deviceMappingRpcType = 0L;
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!randomDeviceId.equals("")) o.writeString(1, randomDeviceId);
      if (!deviceId.equals("")) o.writeString(2, deviceId);
      if (!oldDeviceId.equals("")) o.writeString(3, oldDeviceId);
      if (!didTag.equals("")) o.writeString(4, didTag);
      if (!preDeviceId.equals("")) o.writeString(5, preDeviceId);
      if (!preDidTag.equals("")) o.writeString(6, preDidTag);
      if (deviceMappingRpcType != 0L) o.writeInt64(7, deviceMappingRpcType);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!randomDeviceId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, randomDeviceId);
      if (!deviceId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, deviceId);
      if (!oldDeviceId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, oldDeviceId);
      if (!didTag.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, didTag);
      if (!preDeviceId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, preDeviceId);
      if (!preDidTag.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, preDidTag);
      if (deviceMappingRpcType != 0L) size += CodedOutputByteBufferNano.computeInt64Size(7, deviceMappingRpcType);
      return size; }
    @Override public DeviceIdMappingEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) randomDeviceId = i.readString();
        else if (tag == 18) deviceId = i.readString();
        else if (tag == 26) oldDeviceId = i.readString();
        else if (tag == 34) didTag = i.readString();
        else if (tag == 42) preDeviceId = i.readString();
        else if (tag == 50) preDidTag = i.readString();
        else if (tag == 56) deviceMappingRpcType = i.readInt64();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class CustomStatEvent extends MessageNano {
    public long biz;
    public String key;
    public String value;
    private static volatile CustomStatEvent[] _emptyArray;
    public static CustomStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new CustomStatEvent[0]; } } return _emptyArray; }
    public CustomStatEvent() { clear(); }
    public CustomStatEvent clear() {
      biz = 0L;
      key = "";
      value = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (biz != 0L) o.writeInt64(1, biz);
      if (!key.equals("")) o.writeString(2, key);
      if (!value.equals("")) o.writeString(3, value);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (biz != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, biz);
      if (!key.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, key);
      if (!value.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, value);
      return size; }
    @Override public CustomStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 8) biz = i.readInt64();
        else if (tag == 18) key = i.readString();
        else if (tag == 26) value = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class BridgeCenterEvent extends MessageNano {
    public String biz;
    public String namespace;
    public String bridge;
    public long findCost;
    public long invokeCost;
    public String findFrom;
    public String exception;
    public boolean success;
    public float ratio;
    public String pageSource;
    public String extraInfo;
    private static volatile BridgeCenterEvent[] _emptyArray;
    public static BridgeCenterEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new BridgeCenterEvent[0]; } } return _emptyArray; }
    public BridgeCenterEvent() { clear(); }
    public BridgeCenterEvent clear() {
      biz = "";
      namespace = "";
      bridge = "";
      findCost = 0L;
      invokeCost = 0L;
      findFrom = "";
      exception = "";
      success = false;
      ratio = 0.0F;
      pageSource = "";
      extraInfo = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!biz.equals("")) o.writeString(1, biz);
      if (!namespace.equals("")) o.writeString(2, namespace);
      if (!bridge.equals("")) o.writeString(3, bridge);
      if (findCost != 0L) o.writeInt64(4, findCost);
      if (invokeCost != 0L) o.writeInt64(5, invokeCost);
      if (!findFrom.equals("")) o.writeString(6, findFrom);
      if (!exception.equals("")) o.writeString(7, exception);
      if (success) o.writeBool(8, success);
      if (ratio != 0.0F) o.writeFloat(9, ratio);
      if (!pageSource.equals("")) o.writeString(10, pageSource);
      if (!extraInfo.equals("")) o.writeString(11, extraInfo);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!biz.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, biz);
      if (!namespace.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, namespace);
      if (!bridge.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, bridge);
      if (findCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, findCost);
      if (invokeCost != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, invokeCost);
      if (!findFrom.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, findFrom);
      if (!exception.equals("")) size += CodedOutputByteBufferNano.computeStringSize(7, exception);
      if (success) size += CodedOutputByteBufferNano.computeBoolSize(8, success);
      if (ratio != 0.0F) size += CodedOutputByteBufferNano.computeFloatSize(9, ratio);
      if (!pageSource.equals("")) size += CodedOutputByteBufferNano.computeStringSize(10, pageSource);
      if (!extraInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(11, extraInfo);
      return size; }
    @Override public BridgeCenterEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) biz = i.readString();
        else if (tag == 18) namespace = i.readString();
        else if (tag == 26) bridge = i.readString();
        else if (tag == 32) findCost = i.readInt64();
        else if (tag == 40) invokeCost = i.readInt64();
        else if (tag == 50) findFrom = i.readString();
        else if (tag == 58) exception = i.readString();
        else if (tag == 64) success = i.readBool();
        else if (tag == 77) ratio = i.readFloat();
        else if (tag == 82) pageSource = i.readString();
        else if (tag == 90) extraInfo = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class AudienceQoSSliceStatEvent extends MessageNano {
    public String livePlayQosInfo;
    public String boardPlatform;
    public String socName;
    private static volatile AudienceQoSSliceStatEvent[] _emptyArray;
    public static AudienceQoSSliceStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new AudienceQoSSliceStatEvent[0]; } } return _emptyArray; }
    public AudienceQoSSliceStatEvent() { clear(); }
    public AudienceQoSSliceStatEvent clear() {
      livePlayQosInfo = "";
      boardPlatform = "";
      socName = "";
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (!livePlayQosInfo.equals("")) o.writeString(1, livePlayQosInfo);
      if (!boardPlatform.equals("")) o.writeString(2, boardPlatform);
      if (!socName.equals("")) o.writeString(3, socName);
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      if (!livePlayQosInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, livePlayQosInfo);
      if (!boardPlatform.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, boardPlatform);
      if (!socName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, socName);
      return size; }
    @Override public AudienceQoSSliceStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (tag == 10) livePlayQosInfo = i.readString();
        else if (tag == 18) boardPlatform = i.readString();
        else if (tag == 26) socName = i.readString();
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
  final class ApiCostDetailStatEvent extends MessageNano {
    private static volatile ApiCostDetailStatEvent[] _emptyArray;
    public static ApiCostDetailStatEvent[] emptyArray() { if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new ApiCostDetailStatEvent[0]; } } return _emptyArray; }
    public ApiCostDetailStatEvent() { clear(); }
    public ApiCostDetailStatEvent clear() {
      cachedSize = -1; return this; }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      super.writeTo(o); }
    @Override protected int computeSerializedSize() { int size = super.computeSerializedSize();
      return size; }
    @Override public ApiCostDetailStatEvent mergeFrom(CodedInputByteBufferNano i) throws IOException {
      while (true) { int tag = i.readTag(); if (tag == 0) return this;
        else if (!WireFormatNano.parseUnknownField(i, tag)) return this; } }
  }
}

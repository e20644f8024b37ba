package com.kwai.component.photo.detail.core.log;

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
}

// Stand-in for the Wayne player SDK's build data: what a new player is to play.
package com.kwai.video.wayne.player.builder;

import com.kwai.video.player.misc.IMediaDataSource;

public class WayneBuildData {
    public IMediaDataSource mediaDataSource;
    public long startPosition;
    public int mediaCodecPolicy;
    public boolean isSlideMode;
    public String bizFt;
    public String bizType;

    public void setMediaDataSource(IMediaDataSource mediaDataSource) {
        this.mediaDataSource = mediaDataSource;
    }

    public WayneBuildData setStartPosition(long startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public WayneBuildData setMediaCodecPolicy(int mediaCodecPolicy) {
        this.mediaCodecPolicy = mediaCodecPolicy;
        return this;
    }

    public WayneBuildData setIsSlideMode(boolean isSlideMode) {
        this.isSlideMode = isSlideMode;
        return this;
    }

    public WayneBuildData setBizFt(String bizFt) {
        this.bizFt = bizFt;
        return this;
    }

    public WayneBuildData setBizType(String bizType) {
        this.bizType = bizType;
        return this;
    }
}

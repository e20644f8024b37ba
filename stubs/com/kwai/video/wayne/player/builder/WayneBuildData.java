// Stand-in for the Wayne player SDK's build data: what a new player is to play.
package com.kwai.video.wayne.player.builder;

import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.kwai.video.player.misc.IMediaDataSource;
import com.kwai.video.wayne.player.datasource.CDNListDatasource;
import com.kwai.video.wayne.player.multisource.switcher.DataSourceFetcher;

public class WayneBuildData {
    public IMediaDataSource mediaDataSource;
    public long startPosition;
    public int playIndex;
    public CDNListDatasource datasourceModule;
    public DataSourceFetcher fetcher;
    public int mediaCodecPolicy;
    public boolean isSlideMode;
    public String bizFt;
    public String bizType;
    public KwaiManifest kwaiManifest;
    public String manifest;
    public int initRepresentationId;

    public void setMediaDataSource(IMediaDataSource mediaDataSource) {
        this.mediaDataSource = mediaDataSource;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public WayneBuildData setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        return this;
    }

    public WayneBuildData setDatasourceModule(CDNListDatasource datasourceModule) {
        this.datasourceModule = datasourceModule;
        return this;
    }

    public WayneBuildData setFetcher(DataSourceFetcher fetcher) {
        this.fetcher = fetcher;
        return this;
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

    public WayneBuildData setKwaiManifest(KwaiManifest kwaiManifest) {
        this.kwaiManifest = kwaiManifest;
        return this;
    }

    public WayneBuildData setManifest(String manifest) {
        this.manifest = manifest;
        return this;
    }

    public WayneBuildData setInitRepresentationId(int initRepresentationId) {
        this.initRepresentationId = initRepresentationId;
        return this;
    }
}

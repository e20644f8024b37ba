// Stand-in for the Wayne player SDK's build data: what a new player is to play.
package com.kwai.video.wayne.player.builder;

import java.util.List;
import java.util.Map;

import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.kwai.video.player.mid.multisource.switcher.Switcher;
import com.kwai.video.player.misc.IMediaDataSource;
import com.kwai.video.wayne.player.datasource.WayneDatasource;
import com.kwai.video.wayne.player.multisource.switcher.DataSourceFetcher;

public class WayneBuildData {
    public IMediaDataSource mediaDataSource;
    public long startPosition;
    public int playIndex;
    public WayneDatasource datasourceModule;
    public DataSourceFetcher fetcher;
    public int mediaCodecPolicy;
    public boolean isSlideMode;
    public String bizFt;
    public String bizType;
    public String bizExtra;
    public boolean disableHodorCache;
    public int startPlayType;
    public int videoAlphaType;
    public String normalUrl;
    public int normalUrlType;

    public WayneBuildData() {
    }

    public WayneBuildData(String bizType) {
        this.bizType = bizType;
    }

    public WayneBuildData setBizExtra(String bizExtra) {
        this.bizExtra = bizExtra;
        return this;
    }

    public WayneBuildData setDisableHodorCache(boolean disableHodorCache) {
        this.disableHodorCache = disableHodorCache;
        return this;
    }

    public WayneBuildData setStartPlayType(int startPlayType) {
        this.startPlayType = startPlayType;
        return this;
    }

    public WayneBuildData setVideoAlphaType(int videoAlphaType) {
        this.videoAlphaType = videoAlphaType;
        return this;
    }

    public WayneBuildData setNormalUrl(String url, int type) {
        this.normalUrl = url;
        this.normalUrlType = type;
        return this;
    }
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

    public WayneBuildData setDatasourceModule(WayneDatasource datasourceModule) {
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

    public int adaptiveNetworkType;
    public String modelPath;
    public String mp4AbrModelPath;
    public float manifestSelectPrefetchedRepThreshold;
    public int maxSpeedKbps;
    public boolean enableCacheSeek;

    public WayneBuildData setAdaptiveNetworkType(int adaptiveNetworkType) {
        this.adaptiveNetworkType = adaptiveNetworkType;
        return this;
    }

    public WayneBuildData setModelPath(String modelPath) {
        this.modelPath = modelPath;
        return this;
    }

    public WayneBuildData setMp4AbrModelPath(String mp4AbrModelPath) {
        this.mp4AbrModelPath = mp4AbrModelPath;
        return this;
    }

    public WayneBuildData setManifestSelectPrefetchedRepThreshold(float threshold) {
        this.manifestSelectPrefetchedRepThreshold = threshold;
        return this;
    }

    public WayneBuildData setMaxSpeedKbps(int maxSpeedKbps) {
        this.maxSpeedKbps = maxSpeedKbps;
        return this;
    }

    public WayneBuildData setEnableCacheSeek(boolean enableCacheSeek) {
        this.enableCacheSeek = enableCacheSeek;
        return this;
    }

    public List<String> cdnList;
    public int cdnListType;
    public boolean useVodP2sp;

    /** The CDN urls to try in order, the first being the current one. */
    public WayneBuildData setCDNList(List<String> cdnList, int type) {
        this.cdnList = cdnList;
        this.cdnListType = type;
        return this;
    }

    public WayneBuildData setUseVodP2sp(boolean useVodP2sp) {
        this.useVodP2sp = useVodP2sp;
        return this;
    }

    public Map<String, String> httpHeaders;
    public int abLoopStartMs;
    public int abLoopEndMs;
    public int abLoopCount;
    public int selectManifestRepId;
    public boolean enableAccurateSeek;
    public Switcher switcher;

    public WayneBuildData setHttpHeaders(Map<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
        return this;
    }

    /** Plays from startMs to endMs, loopCount times. */
    public WayneBuildData setAbLoopCount(int startMs, int endMs, int loopCount) {
        this.abLoopStartMs = startMs;
        this.abLoopEndMs = endMs;
        this.abLoopCount = loopCount;
        return this;
    }

    public WayneBuildData setSelectManifestRepId(int repId) {
        this.selectManifestRepId = repId;
        return this;
    }

    public WayneBuildData enableEnableAccurateSeek(boolean enable) {
        this.enableAccurateSeek = enable;
        return this;
    }

    /** The switcher the player asks for other data sources; null for a single-source player. */
    public Switcher getSwitcher() {
        return switcher;
    }

    public WayneBuildData setSwitcher(Switcher switcher) {
        this.switcher = switcher;
        return this;
    }
}

package urlparams;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The params of a play stat's url package, written as "key=value" pairs joined by commas (the
 * form that the stat upload appends its own markers to).
 */
public final class UrlPackageParams {
    private final Map<String, Object> params;

    private UrlPackageParams(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                sb.append(sb.length() == 0 ? "" : ",").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return sb.toString();
    }

    public static final class Builder {
        public String userId;
        public String listLoadSequenceId;
        public String expTag;
        public int detailBrowseType;
        public int childLockState;
        public boolean shareToFollow;
        public String plcBizType;
        public long plcLlsid;
        public String feedAttribute;
        public String courseInfo;
        public boolean isAd;
        public long avgVvCount;
        public String pageSessionId;
        public String fromH5Page;
        public String fromUtmSource;
        public String sydabexSourceUrl;
        public boolean tallVideo;
        public boolean autoPlay;
        public boolean profileFeedOn;
        public String photoConsumePage;
        public boolean hasReleasePlayerBackground;
        public long trailDuration;
        public String tailoringResult;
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
        public String filterAbnormalPhotoReason;
        public boolean prefetch;
        public int cacheType;
        public int autoRetryCnt;
        public int netScore;
        public String poorNetSessionId;
        public String prefetchReason;
        public String recoTag;
        public boolean playFailed;
        public Map<String, String> garveTixUrlParamMap;
        public String feedArea;
        public Double distance;
        public int photoPlcBizType;
        public int adSourceType;
        public boolean jalraTra;
        public int consumeIndex;
        public boolean cleanScreen;
        public long cleanScreenPlayDuration;

        public Builder setTailoringResult(String tailoringResult) {
            this.tailoringResult = tailoringResult;
            return this;
        }

        public Builder setDistance(double distance) {
            this.distance = distance;
            return this;
        }

        public UrlPackageParams build() {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("userId", userId);
            p.put("listLoadSequenceId", listLoadSequenceId);
            p.put("expTag", expTag);
            p.put("detailBrowseType", detailBrowseType);
            p.put("childLockState", childLockState);
            p.put("shareToFollow", shareToFollow);
            p.put("plcBizType", plcBizType);
            p.put("plcLlsid", plcLlsid);
            p.put("feedAttribute", feedAttribute);
            p.put("courseInfo", courseInfo);
            p.put("isAd", isAd);
            p.put("avgVvCount", avgVvCount);
            p.put("pageSessionId", pageSessionId);
            p.put("fromH5Page", fromH5Page);
            p.put("fromUtmSource", fromUtmSource);
            p.put("sydabexSourceUrl", sydabexSourceUrl);
            p.put("tallVideo", tallVideo);
            p.put("autoPlay", autoPlay);
            p.put("profileFeedOn", profileFeedOn);
            p.put("photoConsumePage", photoConsumePage);
            p.put("hasReleasePlayerBackground", hasReleasePlayerBackground);
            p.put("trailDuration", trailDuration);
            p.put("tailoringResult", tailoringResult);
            p.put("firstPlayVideo", firstPlayVideo);
            p.put("fullScreenPhone", fullScreenPhone);
            p.put("blackMatrix", blackMatrix);
            p.put("subtitles", subtitles);
            p.put("cutShape", cutShape);
            p.put("takeUpTotally", takeUpTotally);
            p.put("immerseStyle", immerseStyle);
            p.put("screenScale", screenScale);
            p.put("bottombarType", bottombarType);
            p.put("hitLadder", hitLadder);
            p.put("filterAbnormalPhotoReason", filterAbnormalPhotoReason);
            p.put("prefetch", prefetch);
            p.put("cacheType", cacheType);
            p.put("autoRetryCnt", autoRetryCnt);
            p.put("netScore", netScore);
            p.put("poorNetSessionId", poorNetSessionId);
            p.put("prefetchReason", prefetchReason);
            p.put("recoTag", recoTag);
            p.put("playFailed", playFailed);
            p.put("feedArea", feedArea);
            p.put("distance", distance);
            p.put("photoPlcBizType", photoPlcBizType);
            p.put("adSourceType", adSourceType);
            p.put("jalraTra", jalraTra);
            p.put("consumeIndex", consumeIndex);
            p.put("cleanScreen", cleanScreen);
            p.put("cleanScreenPlayDuration", cleanScreenPlayDuration);
            if (garveTixUrlParamMap != null) {
                p.putAll(garveTixUrlParamMap);
            }
            return new UrlPackageParams(p);
        }
    }
}

/*
 * Builds a snapshot of the parameters of one live play from a LivePlayParamsBuilder. The
 * constructor copies the builder's values and turns null id and tag strings into "". When a feed
 * is present, it also derives logging fields from it: list position, stream id, viewer count,
 * cover widget types, a hyper-tag type, a relation tag, the log context and the exp tag. It
 * guarantees a non-null url package and reads the real-time QoS flag from a preference when the
 * builder leaves it unset. Two static helpers build a url package from a fragment and a log
 * parameter string from a feed.
 */
package app.live.player4;

import com.kuaishou.android.live.model.LiveCoverWidgetModel;
import com.kuaishou.android.live.model.LiveFloatingWindowType;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.feed.LiveStreamFeedWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.common.Distance;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.ExpTagProvider;
import com.velbeno.gifshow.log.model.FeedLogCtx;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.Map;

import app.feed7.FeedUtils;
import app.photo.model.TagMaskConfig;
import app.prefs6.PrefsHolder;
import childlock.ChildLockChecker;
import livefeed.LiveFeedUtils;
import livefeed.LiveQualityConfig;
import plugin3.ServiceLocator;
import util.text2.StringUtils;
import util.CollectionUtils;

public class LivePlayParams {

    public int sourceType;
    public int pageType;
    public int pageIndex;
    public boolean jalraTra;
    public LiveQualityConfig playConfig;
    public int sessionIndex;
    public int listPosition;
    public boolean muted;
    public boolean autoPlay;
    public boolean pipEnabled;
    public int rank;
    public String liveSessionId;
    public String sessionId;
    public String sourceTag;
    public String referTag;
    public int playFlags;
    public boolean isLivePlay;
    public LiveStreamFeed feed;
    public String extraTag;
    public int feedPosition;
    public int adminDutyType;
    public String liveStreamId;
    public int viewerCount;
    public String coverIconType;
    public String textType;
    public String textExtraParam;
    public String reasonTextType;
    public String reasonExtraParam;
    public String relationTagType;
    public String bradeRaType;
    public FeedLogCtx feedLogCtx;
    public String expTag;
    /**
     * Never null once constructed, because an empty UrlPackage is created when the builder has
     * none.
     */
    public ClientEvent.UrlPackage urlPackage;
    public boolean enableRealTimeQos;
    public LiveFloatingWindowType floatingWindowType;

    /**
     * Several fields take builder values with other names: pageType from rank, rank from
     * pageIndexValue, sourceTag from referTag, referTag from pageUrl and isLivePlay from hasCover.
     * A change on either side must follow this mapping rather than the names. If the PatchProxy
     * hook handles construction, nothing is copied.
     */
    public LivePlayParams(LivePlayParamsBuilder livePlayParamsBuilder) {
        if (PatchProxy.applyVoidOneRefs(livePlayParamsBuilder, this, LivePlayParams.class, "1")) {
            return;
        }
        sourceType = livePlayParamsBuilder.sourceType;
        pageType = livePlayParamsBuilder.rank;
        pageIndex = livePlayParamsBuilder.pageIndex;
        jalraTra = livePlayParamsBuilder.jalraTra;
        playConfig = livePlayParamsBuilder.playConfig;
        sessionIndex = livePlayParamsBuilder.sessionIndex;
        listPosition = livePlayParamsBuilder.listPosition;
        muted = livePlayParamsBuilder.muted;
        autoPlay = livePlayParamsBuilder.autoPlay;
        pipEnabled = livePlayParamsBuilder.pipEnabled;
        rank = livePlayParamsBuilder.pageIndexValue;
        // These four strings are never null afterwards, since null builder values become "".
        liveSessionId = StringUtils.emptyIfNull(livePlayParamsBuilder.liveSessionId);
        sessionId = StringUtils.emptyIfNull(livePlayParamsBuilder.sessionId);
        sourceTag = StringUtils.emptyIfNull(livePlayParamsBuilder.referTag);
        referTag = StringUtils.emptyIfNull(livePlayParamsBuilder.pageUrl);
        playFlags = livePlayParamsBuilder.playFlags;
        isLivePlay = livePlayParamsBuilder.hasCover;
        feed = livePlayParamsBuilder.feed;
        extraTag = livePlayParamsBuilder.extraTag;
        // Without a feed, every feed-derived field below keeps its default: 0 for the numbers and
        // null for the strings and the log context.
        if (feed != null) {
            // One-based position, so a feed at index 0 is logged as 1.
            feedPosition = LiveFeedUtils.getFeedIndex(feed) + 1;
            adminDutyType = feed.mLiveStreamModel.mAdminAuthorDutyType;
            liveStreamId = feed.getId();
            viewerCount = LiveFeedUtils.getViewerCount(feed, LiveFeedUtils.getFeedIndex(feed), LiveFeedUtils.getCountType(feed));

            LiveCoverWidgetModel coverWidget = feed.mLiveStreamModel.getLiveCoverWidgetModel(1);
            // Without a cover widget, the icon, text and reason fields all stay null. With one,
            // each text part is filled only when present.
            if (coverWidget != null) {
                coverIconType = String.valueOf(coverWidget.mLiveIconType);

                LiveCoverWidgetModel.TextInfo textInfo = coverWidget.mTextInfo;

                if (textInfo != null) {
                    textType = String.valueOf(textInfo.mTextType);
                    // textExtraParam becomes "" when null, while reasonExtraParam below is copied
                    // as is and can stay null.
                    textExtraParam = StringUtils.emptyIfNull(coverWidget.mTextInfo.mExtraParam);
                }

                LiveCoverWidgetModel.ReasonTextInfo reasonTextInfo = coverWidget.mReasonTextInfo;
                if (reasonTextInfo != null) {
                    reasonTextType = String.valueOf(reasonTextInfo.mTextType);
                    reasonExtraParam = coverWidget.mReasonTextInfo.mExtraParam;
                }
            }

            // Precedence when hyper tags are enabled: a valid hyper tag's type, then "YOUR_FOLLOW"
            // for a followed or requested user, then "". With a feed, bradeRaType is never null.
            if (LiveFeedUtils.isBradeRaEnabled(feed)) {
                if (feed.mBradeRa != null && feed.mBradeRa.isValid()) {
                    bradeRaType = StringUtils.emptyIfNull(feed.mBradeRa.mBradeRaType);
                } else if (feed.mUser != null && feed.mUser.isFollowingOrFollowRequesting()) {
                    bradeRaType = "YOUR_FOLLOW";
                } else {
                    bradeRaType = "";
                }
            } else {
                // With hyper tags off, the cover tag type from LiveFeedUtils is used, and null
                // becomes "".
                bradeRaType = StringUtils.emptyIfNull(LiveFeedUtils.getCoverTagType(feed));
            }

            TagMaskConfig coverCommonTags = FeedUtils.getCommonMeta(feed).mCoverCommonTags;
            // The relation tag wins over the big-head tag. If neither exists, or there are no
            // common cover tags, relationTagType stays null.
            if (coverCommonTags != null) {
                if (coverCommonTags.mAuthorRelationTag != null) {
                    relationTagType = String.valueOf(coverCommonTags.mAuthorRelationTag.tagType);
                } else if (coverCommonTags.mAuthorRelationBigHeadTag != null) {
                    relationTagType = String.valueOf(coverCommonTags.mAuthorRelationBigHeadTag.tagType);
                }
            }

            feedLogCtx = FeedUtils.getCommonMeta(feed).mFeedLogCtx;
            expTag = new LiveStreamFeedWrapper(feed).getExpTag();
        }

        ClientEvent.UrlPackage urlPackage = livePlayParamsBuilder.urlPackage;
        this.urlPackage = urlPackage != null ? urlPackage : new ClientEvent.UrlPackage();
        Boolean enable = livePlayParamsBuilder.enableRealTimeQos;
        // An explicit builder value wins, even false. Only a null Boolean falls back to the
        // "enable_real_time_qos_log" preference, which itself defaults to false.
        enableRealTimeQos = enable != null ? enable : PrefsHolder.prefs.getBoolean("enable_real_time_qos_log", false);
        floatingWindowType = livePlayParamsBuilder.floatingWindowType;
    }

    /**
     * Returns null for a null fragment. Otherwise it takes category and pages from the fragment,
     * stores extraParams verbatim as params and gets the exp tag list from the ExpTagProvider
     * found through ServiceLocator.
     */
    public static ClientEvent.UrlPackage buildUrlPackage(BaseFragment baseFragment, String extraParams) {
        Object result = PatchProxy.applyTwoRefs(baseFragment, extraParams, null, LivePlayParams.class, "2");
        if (result != PatchProxyResult.class) {
            return (ClientEvent.UrlPackage) result;
        }
        if (baseFragment == null) {
            return null;
        }
        ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
        urlPackage.category = baseFragment.getCategory();
        urlPackage.page = baseFragment.getPage();
        urlPackage.page2 = baseFragment.getPage2();
        urlPackage.subPages = baseFragment.getUrl();
        urlPackage.params = extraParams;
        urlPackage.expTagList = ((ExpTagProvider) ServiceLocator.get(235926779)).getExpTagList(baseFragment);
        return urlPackage;
    }

    /**
     * Produces comma-separated key=value pairs describing the feed, followed by "&key=value" for
     * each extra parameter. With a null feed only the extras remain, so {a=1} alone yields "&a=1",
     * and with neither the result is "". StringBuilder writes a null string as "null", so a null
     * liveSessionId appears as live_session_id=null.
     */
    public static String buildLogParams(LiveStreamFeed liveStreamFeed, String liveSessionId, String sessionId, String h5Page,
                                        String utmSource, boolean jalraTra, boolean isGameLive, String feedStringExpTagForTaskId, Map<String, String> extraParams) {
        // The hook is consulted only when PatchProxy.isSupport reports support for this class; the
        // primitives are boxed to fit its Object array.
        if (PatchProxy.isSupport(LivePlayParams.class)) {
            Object result = PatchProxy.apply(new Object[]{liveStreamFeed, liveSessionId, sessionId, h5Page, utmSource,
                    Boolean.valueOf(jalraTra), Boolean.valueOf(isGameLive), feedStringExpTagForTaskId, extraParams},
                    null, LivePlayParams.class, "3");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
        }
        StringBuilder params = new StringBuilder("");
        if (liveStreamFeed != null) {
            LiveStreamFeedWrapper liveStreamFeedWrapper = new LiveStreamFeedWrapper(liveStreamFeed);
            params.append("id=")
                    .append(liveStreamFeedWrapper.getUserId())
                    .append(",live_session_id=")
                    .append(liveSessionId)
                    .append(",liveStreamId=")
                    .append(liveStreamFeedWrapper.getLiveStreamId())
                    .append(",exptag=");
            // Uses the wrapper's exp tag when it is non-empty, otherwise the caller's fallback
            // tag.
            params.append(!StringUtils.isEmpty(liveStreamFeedWrapper.getExpTag()) ? liveStreamFeedWrapper.getExpTag() : feedStringExpTagForTaskId);
            params.append(",llsid=")
                    .append(liveStreamFeedWrapper.getListLoadSequenceID())
                    .append(",is_slide_play=")
                    .append(jalraTra)
                    .append(",is_child_lock=")
                    .append(ChildLockChecker.isChildLockEnabled());
            // utm_source is written only together with a non-empty h5_page; a utm source without
            // an h5 page is dropped.
            if (!StringUtils.isEmpty(h5Page)) {
                params.append(",h5_page=").append(h5Page);
                if (!StringUtils.isEmpty(utmSource)) {
                    params.append(",utm_source=").append(utmSource);
                }
            }
            params.append(",sessionId=").append(sessionId);
            Distance distance = FeedUtils.getCommonMeta(liveStreamFeed).mDistance;
            if (distance != null) {
                params.append(",distance=").append(distance.mDistance);
            }
            if (isGameLive) {
                params.append(",live_type=").append("game");
            }
            // multiTab is written whenever a play config exists. ks_order_id is added only for
            // multi-tab configs whose feed is a video text.
            if (liveStreamFeedWrapper.getLivePlayConfig() != null) {
                params.append(",multiTab=").append(liveStreamFeedWrapper.getLivePlayConfig().mIsLiveShowMultiTab);
                if (liveStreamFeedWrapper.getLivePlayConfig().mIsLiveShowMultiTab && liveStreamFeedWrapper.isVideoText()) {
                    params.append(",ks_order_id=").append(liveStreamFeedWrapper.getKsOrderId());
                }
            }
            // A pattern type of 2 adds the game pattern block, where game_style is 1 when
            // isGameLive is true and 0 otherwise.
            if (liveStreamFeedWrapper.getLivePlayConfig() != null && liveStreamFeedWrapper.getLivePlayConfig().mPatternType == 2) {
                params.append(",pattern_type=").append("game")
                        .append(",game_style=").append(isGameLive ? 1 : 0)
                        .append(",sub_type=").append(liveStreamFeedWrapper.getLivePlayConfig().mSubType);
            }
        }

        // Extras are appended in the map's key iteration order. Null values are written as empty
        // strings, and keys are written as is.
        if (!CollectionUtils.isEmpty(extraParams)) {
            for (String key : extraParams.keySet()) {
                params.append("&").append(key).append("=").append(StringUtils.emptyIfNull(extraParams.get(key)));
            }
        }
        return params.toString();
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Mutable builder whose public fields the LivePlayParams constructor reads directly. pageUrl,
     * rank, referTag, muted, autoPlay, playFlags, urlPackage, enableRealTimeQos and
     * floatingWindowType have no setter here, so they keep their defaults unless written as
     * fields.
     */
    public static class LivePlayParamsBuilder {
        public String pageUrl;
        public int sourceType;
        public int rank;
        public boolean jalraTra;
        public int pageIndexValue;
        public String liveSessionId;
        public String sessionId;
        public LiveQualityConfig playConfig;
        public String referTag;
        public int sessionIndex;
        public int pageIndex;
        public boolean muted;
        public boolean autoPlay;
        public boolean pipEnabled;
        public LiveStreamFeed feed;
        public boolean hasCover;
        public int listPosition;
        public int playFlags;
        public String extraTag;
        public ClientEvent.UrlPackage urlPackage;
        /**
         * Boxed so that null means unset, which sends the constructor to the preference.
         */
        public Boolean enableRealTimeQos;
        public LiveFloatingWindowType floatingWindowType;

        public LivePlayParamsBuilder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public LivePlayParamsBuilder setFeed(LiveStreamFeed liveStreamFeed) {
            feed = liveStreamFeed;
            return this;
        }

        public LivePlayParamsBuilder setSessionIndex(int sessionIndex) {
            this.sessionIndex = sessionIndex;
            return this;
        }

        public LivePlayParamsBuilder setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        /**
         * Stored as pageIndexValue, which the constructor places in rank, not in pageIndex.
         */
        public LivePlayParamsBuilder setPageIndexValue(int value) {
            pageIndexValue = value;
            return this;
        }

        public LivePlayParamsBuilder setPlayConfig(LiveQualityConfig playConfig) {
            this.playConfig = playConfig;
            return this;
        }

        public LivePlayParamsBuilder setExtraTag(String extraTag) {
            this.extraTag = extraTag;
            return this;
        }

        public LivePlayParamsBuilder setLiveSessionId(String liveSessionId) {
            this.liveSessionId = liveSessionId;
            return this;
        }

        public LivePlayParamsBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public LivePlayParamsBuilder setPipEnabled(boolean pipEnabled) {
            this.pipEnabled = pipEnabled;
            return this;
        }

        public LivePlayParamsBuilder setHasCover(boolean hasCover) {
            this.hasCover = hasCover;
            return this;
        }

        public LivePlayParamsBuilder setJalraTra(boolean jalraTra) {
            this.jalraTra = jalraTra;
            return this;
        }

        /**
         * A PatchProxy hook may return its own instance. Otherwise a new LivePlayParams copies
         * this builder's current field values, so later assignments to the builder do not reach
         * it.
         */
        public LivePlayParams build() {
            Object result = PatchProxy.apply(this, LivePlayParamsBuilder.class, "1");
            if (result != PatchProxyResult.class) {
                return (LivePlayParams) result;
            }
            return new LivePlayParams(this);
        }

        public LivePlayParamsBuilder setListPosition(int listPosition) {
            this.listPosition = listPosition;
            return this;
        }
    }
}

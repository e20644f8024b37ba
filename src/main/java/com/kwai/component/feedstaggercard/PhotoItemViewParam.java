/*
 * Holds the display options for a photo feed card, built through the nested Builder. getBuilder
 * seeds a Builder with page and feed mode on top of the defaults from Builder(). Callers may then
 * change its public fields, and the PhotoItemViewParam constructor copies them into the m-prefixed
 * fields. createParam runs both steps for callers that need only the defaults. Each step first
 * asks PatchProxy for a replacement result and returns that instead when one is given.
 */
package com.kwai.component.feedstaggercard;

import androidx.annotation.Keep;

import com.facebook.drawee.generic.RoundingParams;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;

import display.scale.DensityResources;

import feedcover.CoverRoundingUtils;

@Keep
public class PhotoItemViewParam {
    public boolean mEnableCoverPrefetch;
    public boolean mEnablePlayCoverGif;
    public boolean mShowFansTopMask;
    public boolean mShowStoryTag;

    /**
     * Set from the feedMode argument of createParam or getBuilder, and read back through
     * getFeedMode().
     */
    public int mFeedMode;
    public int mPage;
    public boolean mEnableFavorite;
    public boolean mEnableUploadProgress;
    public boolean mEnableFansTopPromote;
    public boolean mEnablePhotoReduce;

    public int mLikeIconNormalResId;

    /**
     * Holds the Builder's RoundingParams reference itself, so both share one instance.
     */
    public RoundingParams mCoverRoundingParam;
    public int mEmptyTextDrawablePaddingRight;
    public boolean mSupportLiveMateLiveHorizontalCoverSizeABTest;
    public boolean mEnablePhotoRate;

    // 垂直候补频道
    public boolean mIsVerticalChannel;

    // 关闭头像直播 - false：开启头像直播（默认） true：关闭头像直播
    public boolean mDisablePhotoAvatarWithLive;
    // 开启好友关系
    public boolean mUseCustomRelation;
    public boolean mIsAcquaintance;
    public boolean mEnableCoverLikeClick;
    public boolean mIsFoldCardAggregate;

    public boolean mIsPymiLiving;
    public boolean mEnableFeedSearchCard;
    public boolean mIsNebulaFollowLiveAggregateCard;

    // 频道 tab id
    public String mChannelTabId;

    // 是否显示直播人数，默认为true
    public boolean mShowLiveAudienceCount;

    // 是否显示更新标
    public boolean mIsShowNewTagIcon;

    // 是否禁用异步绑定
    public boolean mDisableAsyncHolder;

    // 限制描述展示的最大行数，默认-1
    public int mDescLinesLimit;

    // 是否开启自定义点击和长按事件回调
    public boolean mCustomClick;
    // 是否启用调试Debug日志信息
    public boolean mEnableDebugLogInfo;
    // 是否启用 HolderPresenterAsync
    public boolean mEnableHolderPresenterAsync;
    // 是否启用低端机器的 HolderPresenterAsync
    public boolean mEnableLowDeviceHolderPresenterAsync;
    // 关注 Feed 封面的样式
    public int mFollowFeedCoverStyle;

    // 是否开启流式化信息反馈
    public boolean mEnableFlowFeedback;
    // 是否开启NearbyFeed频道封面动画
    public boolean mEnableNearbyFeedCoverAnimation;
    // 是否开启头像点击引导
    public boolean mEnableAvatarClickGuide;
    // 是否使用新版 V4 UI
    public boolean mEnableLocalNewV4UI;
    // 是否开启封面 PLC
    public boolean mEnableCoverPlc;
    // 是否开启直播自动播放
    public boolean mEnableLiveAutoPlay;
    // 是否开启视频封面自动播放
    public boolean mEnableVideoCoverAutoPlay;
    // 是否开启直播中头像动效
    public boolean mEnableLivingAvatarAni;

    // 是否强约束封面宽高比的最小比例
    public boolean mStrictConstraintCoverRatioMin;
    // 是否强约束封面宽高比的最大比例
    public boolean mStrictConstraintCoverRatioMax;
    // 是否给头像添加边框样式
    public boolean mEnableAvatarBorder;

    /**
     * Mutable holder for the same options, named without the m prefix. Fields that Builder()
     * leaves alone keep Java defaults of false, 0 or null, so a new option added here starts off
     * unless the constructor sets it.
     */
    public static final class Builder {
        public boolean enableCoverPrefetch;
        public boolean enablePlayCoverGif;
        public boolean showFansTopMask;
        public boolean showStoryTag;

        /**
         * feedMode and page are set by getBuilder, not by Builder().
         */
        public int feedMode;
        public int page;
        public boolean enableFavorite;
        public boolean enableUploadProgress;
        public boolean enableFansTopPromote;

        public boolean enablePhotoReduce;

        public int likeIconNormalResId;

        public RoundingParams coverRoundingParam;
        // 没有封面时，播放图标与文字间的间距
        public int emptyTextDrawablePaddingRight;
        public boolean supportLiveMateLiveHorizontalCoverSizeABTest;
        public boolean enablePhotoRate;
        // 垂直候补频道
        public boolean isVerticalChannel;
        // 开启好友关系
        public boolean useCustomRelation;
        public boolean isAcquaintance;
        // true为关闭头像直播
        public boolean disablePhotoAvatarWithLive;
        public boolean enableCoverLikeClick;
        public boolean isFoldCardAggregate;

        public boolean isPymiLiving;
        public boolean enableFeedSearchCard;
        public boolean isNebulaFollowLiveAggregateCard;

        // 频道 tab id
        public String channelTabId;


        // 是否显示直播人数，默认为true
        public boolean showLiveAudienceCount;

        // 是否显示更新标
        public boolean isShowNewTagIcon;

        // 是否禁用异步绑定
        public boolean disableAsyncHolder;

        // 限制描述展示的最大行数，默认-1
        public int descLinesLimit;

        // 是否开启自定义点击和长按事件回调
        public boolean customClick;

        // 是否启用调试Debug日志信息
        public boolean enableDebugLogInfo;

        public boolean enableHolderPresenterAsync;
        public boolean enableLowDeviceHolderPresenterAsync;

        public int followFeedCoverStyle;

        public boolean enableFlowFeedback;
        // 是否开启NearbyFeed频道封面动画
        public boolean enableNearbyFeedCoverAnimation;
        // 是否开启头像点击引导
        public boolean enableAvatarClickGuide;
        // 是否使用新版 V4 UI
        public boolean enableLocalNewV4UI;

        // 是否开启封面 PLC
        public boolean enableCoverPlc;

        // 是否开启直播自动播放
        public boolean enableLiveAutoPlay;

        public boolean enableVideoCoverAutoPlay;

        public boolean enableLivingAvatarAni;

        // 是否强约束封面宽高比的最小比例
        public boolean strictConstraintCoverRatioMin;
        // 是否强约束封面宽高比的最大比例
        public boolean strictConstraintCoverRatioMax;
        // 是否给头像添加边框样式
        public boolean enableAvatarBorder;

        /**
         * Sets the values that differ from Java defaults: the like icon, the cover rounding, the
         * empty-cover padding, a description limit of -1, and true for showLiveAudienceCount and
         * enableLiveAutoPlay. If PatchProxy handles the call, the body is skipped and every field
         * keeps its zero value, including those two true flags.
         */
        public Builder() {
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }
            likeIconNormalResId = R.drawable.feed_like_bg_normal;
            // 默认封面圆角为 0
            Object proxyResult = PatchProxy.apply(null, CoverRoundingUtils.class, "7");
            // A patch on CoverRoundingUtils may supply the rounding. Otherwise every corner gets a
            // radius of 0.
            coverRoundingParam = proxyResult != PatchProxyResult.class ? (RoundingParams) proxyResult : RoundingParams.fromCornersRadius(0.0F);
            // Resolved once, when the Builder is created. Later resource changes do not update the
            // stored int.
            emptyTextDrawablePaddingRight = DensityResources.getDimensionPixelSizeCompat(AppContextHolder.getAppContext().getResources(), R.dimen.feed_photo_default_cover_play_btn_padding_right);
            isNebulaFollowLiveAggregateCard = false;
            showLiveAudienceCount = true;
            isShowNewTagIcon = false;
            descLinesLimit = -1;
            customClick = false;
            enableDebugLogInfo = false;
            enableNearbyFeedCoverAnimation = false;
            enableLocalNewV4UI = false;
            enableHolderPresenterAsync = false;
            enableLowDeviceHolderPresenterAsync = false;
            enableAvatarClickGuide = false;
            enableCoverPlc = false;
            // Live auto-play starts enabled while video cover auto-play starts disabled, so
            // callers must turn live auto-play off explicitly.
            enableLiveAutoPlay = true;
            enableVideoCoverAutoPlay = false;
            enableLivingAvatarAni = false;
        }
    }


    public int getFeedMode() {
        return mFeedMode;
    }

    /**
     * Reads the builder only here, so later edits to the builder do not reach this object, except
     * through the shared RoundingParams. A handled patch leaves every field at its Java default.
     */
    public PhotoItemViewParam(Builder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, this, PhotoItemViewParam.class, "3")) {
            return;
        }
        mEnableCoverPrefetch = builder.enableCoverPrefetch;
        mEnablePlayCoverGif = builder.enablePlayCoverGif;
        mShowFansTopMask = builder.showFansTopMask;
        mShowStoryTag = builder.showStoryTag;
        mEnablePhotoReduce = builder.enablePhotoReduce;

        mFeedMode = builder.feedMode;
        mPage = builder.page;
        mEnableFavorite = builder.enableFavorite;
        mEnableUploadProgress = builder.enableUploadProgress;
        mEnableFansTopPromote = builder.enableFansTopPromote;
        mLikeIconNormalResId = builder.likeIconNormalResId;
        mCoverRoundingParam = builder.coverRoundingParam;
        mEmptyTextDrawablePaddingRight = builder.emptyTextDrawablePaddingRight;
        mSupportLiveMateLiveHorizontalCoverSizeABTest = builder.supportLiveMateLiveHorizontalCoverSizeABTest;
        mEnablePhotoRate = builder.enablePhotoRate;
        // 垂直候补频道
        mIsVerticalChannel = builder.isVerticalChannel;
        mEnableFeedSearchCard = builder.enableFeedSearchCard;
        // 开启好友关系
        mUseCustomRelation = builder.useCustomRelation;
        mIsAcquaintance = builder.isAcquaintance;
        // true为关闭头像直播
        mDisablePhotoAvatarWithLive = builder.disablePhotoAvatarWithLive;
        mEnableCoverLikeClick = builder.enableCoverLikeClick;
        mIsFoldCardAggregate = builder.isFoldCardAggregate;
        mIsPymiLiving = builder.isPymiLiving;
        mIsNebulaFollowLiveAggregateCard = builder.isNebulaFollowLiveAggregateCard;

        // 频道 tab id
        mChannelTabId = builder.channelTabId;

        mShowLiveAudienceCount = builder.showLiveAudienceCount;

        mIsShowNewTagIcon = builder.isShowNewTagIcon;
        mDisableAsyncHolder = builder.disableAsyncHolder;
        mDescLinesLimit = builder.descLinesLimit;

        mCustomClick = builder.customClick;

        mEnableDebugLogInfo = builder.enableDebugLogInfo;

        mEnableHolderPresenterAsync = builder.enableHolderPresenterAsync;
        mEnableLowDeviceHolderPresenterAsync = builder.enableLowDeviceHolderPresenterAsync;
        mFollowFeedCoverStyle = builder.followFeedCoverStyle;
        mEnableFlowFeedback = builder.enableFlowFeedback;
        mEnableNearbyFeedCoverAnimation = builder.enableNearbyFeedCoverAnimation;
        mEnableAvatarClickGuide = builder.enableAvatarClickGuide;
        mEnableLocalNewV4UI = builder.enableLocalNewV4UI;
        mEnableCoverPlc = builder.enableCoverPlc;

        mEnableLiveAutoPlay = builder.enableLiveAutoPlay;
        mEnableVideoCoverAutoPlay = builder.enableVideoCoverAutoPlay;

        mEnableLivingAvatarAni = builder.enableLivingAvatarAni;

        // 是否强约束封面宽高比的最小比例
        mStrictConstraintCoverRatioMin = builder.strictConstraintCoverRatioMin;
        // 是否强约束封面宽高比的最大比例
        mStrictConstraintCoverRatioMax = builder.strictConstraintCoverRatioMax;
        // 是否给头像添加边框样式
        mEnableAvatarBorder = builder.enableAvatarBorder;
    }

    /**
     * Example: createParam(1, 2) yields mPage 1 and mFeedMode 2. mShowLiveAudienceCount and
     * mEnableLiveAutoPlay are true, mDescLinesLimit is -1, and the other boolean flags are false.
     * A patch can replace the whole result here or only the build step below.
     */
    public static PhotoItemViewParam createParam(int page, int feedMode) {
        Object proxyResult = PatchProxy.applyIntInt(PhotoItemViewParam.class, "1", null, page, feedMode);
        if (proxyResult != PatchProxyResult.class) {
            return (PhotoItemViewParam) proxyResult;
        }
        Builder builder = getBuilder(page, feedMode);
        // PatchProxy index "2" on Builder may supply the built object. Otherwise the constructor
        // is called directly.
        Object buildResult = PatchProxy.apply(builder, Builder.class, "2");
        return buildResult != PatchProxyResult.class ? (PhotoItemViewParam) buildResult : new PhotoItemViewParam(builder);
    }

    /**
     * Use this instead of createParam when options beyond page and feed mode must change before
     * construction. Both arguments are int, so swapping page and feedMode still compiles.
     */
    public static Builder getBuilder(int page, int feedMode) {
        Object proxyResult = PatchProxy.applyIntInt(PhotoItemViewParam.class, "2", null, page, feedMode);
        if (proxyResult != PatchProxyResult.class) {
            return (Builder) proxyResult;
        }
        Builder builder = new Builder();
        builder.feedMode = feedMode;
        builder.page = page;
        // Repeats the Builder() value, so the like icon is set even when a patch skipped the
        // Builder constructor body.
        builder.likeIconNormalResId = R.drawable.feed_like_bg_normal;
        return builder;
    }


}

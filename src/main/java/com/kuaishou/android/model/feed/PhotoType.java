package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;

public enum PhotoType {
    UNKNOWN(0),
    VIDEO(1),
    IMAGE(2),
    LIVESTREAM(3),
    TEMPLATE(4),
    ACTIVITY_TEMPLATE(5),
    AGGREGATE_LIVE_STREAM(6),
    TEXT_BANNER_TEMPLATE(7),
    INVALID_FEED(8),
    LOCAL_AGGREGATE_WEAK(9),
    CORONA_APPLET(10),
    ARTICLE_FEED(11),
    MOMENT(12),
    COMMODITY_FEED(13),
    LOCAL_FUNC_TEMPLATE_FEED(14),
    INVITE_PAGE_FEED(15),
    CHANNEL_RANK_FEED(16),
    CHANNEL_SERIAL_FEED(17),
    CHANNEL_TEMPLATE_FEED(18),
    INTEREST_LABELS_FEED(19),
    INTEREST_MANAGEMENT_FEED(20),
    INTEREST_MANAGEMENT_V3_FEED(21),
    LOCAL_COVER_AGGREGATE_FEED(22),
    NASA_FEATURED_RECOMMEND_USER(23),
    REMINDER_FRIEND_PYMK_BIGCARD_FEED(24),
    REMINDER_RECOMMEND_USER_LIST_FEED(25),
    BOUNDARY(26),
    LIVE_PLAYBACK(27),
    MOOD(28);

    public final int mType;

    PhotoType(int type) {
        mType = type;
    }

    public static PhotoType fromInt(int type) {
        for (PhotoType photoType : values()) {
            if (photoType.mType == type) {
                return photoType;
            }
        }
        return UNKNOWN;
    }

    public static PhotoType fromFeed(BaseFeed feed) {
        CommonMeta commonMeta = feed == null ? null : feed.get(CommonMeta.class);
        return commonMeta == null ? UNKNOWN : fromInt(commonMeta.mType);
    }
}

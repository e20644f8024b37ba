package livefeed;

import android.text.TextUtils;

import com.kuaishou.android.live.model.LiveStreamModel;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.mix.CommonMeta;

import app.feed7.FeedUtils;

/**
 * Reads the list position, viewer count and cover tags of a live feed.
 */
public final class LiveFeedUtils {

    public static int getFeedIndex(LiveStreamFeed feed) {
        CommonMeta meta = FeedUtils.getCommonMeta(feed);
        return meta != null ? meta.mPosition : 0;
    }

    public static int getCountType(LiveStreamFeed feed) {
        return feed.mLiveStreamModel != null ? feed.mLiveStreamModel.mCountType : 0;
    }

    /** The audience count text as a number; "1.2w" or "1.2万" count in ten thousands. */
    public static int getViewerCount(LiveStreamFeed feed, int feedIndex, int countType) {
        LiveStreamModel model = feed.mLiveStreamModel;
        if (model == null || model.mCountType != countType || TextUtils.isEmpty(model.mAudienceCount)) {
            return 0;
        }
        String count = model.mAudienceCount.trim();
        int scale = 1;
        if (count.endsWith("w") || count.endsWith("W") || count.endsWith("万")) {
            scale = 10000;
            count = count.substring(0, count.length() - 1);
        }
        try {
            return (int) (Double.parseDouble(count) * scale);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isBradeRaEnabled(LiveStreamFeed feed) {
        return feed.mLiveStreamModel != null && feed.mLiveStreamModel.mEnableBradeRa;
    }

    public static String getCoverTagType(LiveStreamFeed feed) {
        return feed.mLiveStreamModel != null ? feed.mLiveStreamModel.mCoverTagType : null;
    }
}

package app.constants2;

import com.google.gson.JsonObject;

import com.kuaishou.log.realshow.nano.ClickLogs;
import com.kuaishou.log.realshow.nano.RealShowLogs;

import feedlog.FeedLogHelper;
import util.JsonUtils;

/**
 * 默认取值为 -1L。
 */
public class ConfigDefaults {
    /**
     * It is not final, so it is read at runtime rather than inlined as a constant.
     */
    public static long unsetValue = -1L;

    /** The "type" of a log call's JSON, "" when missing. */
    public static String rhino(JsonObject data) {
        return JsonUtils.getString(data, "type", "");
    }

    /** The real-show record of a feed given as JSON (photoId, expTag); null without a photo id. */
    public static RealShowLogs.RealShowFeed buildRealShowFeed(JsonObject feed) {
        Long photoId = readPhotoId(feed);
        if (photoId == null) {
            return null;
        }
        RealShowLogs.RealShowFeed realShowFeed = new RealShowLogs.RealShowFeed();
        realShowFeed.photoId = photoId;
        realShowFeed.expTag = JsonUtils.getString(feed, "expTag", "");
        return realShowFeed;
    }

    /** The click record of a feed given as JSON (photoId, expTag); null without a photo id. */
    public static ClickLogs.ClickFeed buildClickFeed(JsonObject feed) {
        Long photoId = readPhotoId(feed);
        if (photoId == null) {
            return null;
        }
        ClickLogs.ClickFeed clickFeed = new ClickLogs.ClickFeed();
        clickFeed.photoId = photoId;
        clickFeed.expTag = JsonUtils.getString(feed, "expTag", "");
        return clickFeed;
    }

    private static Long readPhotoId(JsonObject feed) {
        try {
            return Long.valueOf(FeedLogHelper.getString(feed, "photoId"));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

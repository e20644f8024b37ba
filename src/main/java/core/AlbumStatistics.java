package core;

import java.util.Map;

import albumsdk.AlbumSdkInner;

/**
 * Album events, sent through the logger of the album configuration.
 */
public final class AlbumStatistics {

    public static void reportDeleted(boolean isVideo, long duration) {
        AlbumSdkInner.INSTANCE.ensureInitialized();
        AlbumSdkInner.configuration.logger.logCustomEvent("album_media_deleted", "{\"is_video\":" + isVideo + ",\"duration\":" + duration + "}");
    }

    public static void reportClick(int action, String name, String content, Map params, String page, String subPage) {
        AlbumSdkInner.INSTANCE.ensureInitialized();
        StringBuilder value = new StringBuilder("{\"action\":").append(action);
        if (content != null) {
            value.append(",\"content\":\"").append(content).append('"');
        }
        if (params != null) {
            for (Object key : params.keySet()) {
                value.append(",\"").append(key).append("\":\"").append(params.get(key)).append('"');
            }
        }
        value.append(",\"page\":\"").append(page).append("\",\"sub_page\":\"").append(subPage).append("\"}");
        AlbumSdkInner.configuration.logger.logCustomEvent(name, value.toString());
    }
}

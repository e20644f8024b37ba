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
            value.append(",\"content\":\"").append(escape(content)).append('"');
        }
        if (params != null) {
            for (Object key : params.keySet()) {
                value.append(",\"").append(escape(key)).append("\":\"").append(escape(params.get(key))).append('"');
            }
        }
        value.append(",\"page\":\"").append(escape(page)).append("\",\"sub_page\":\"").append(escape(subPage)).append("\"}");
        AlbumSdkInner.configuration.logger.logCustomEvent(name, value.toString());
    }

    private static String escape(Object o) {
        String s = String.valueOf(o);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
